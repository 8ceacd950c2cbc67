// Stands in for the sign-in service's phone verification: checks the number, sends a code and retrieves it.
package c.e.b.k;

import c.e.a.c.n.i;
import c.e.b.k.d0.a.h;

import com.google.firebase.auth.FirebaseAuth;

import java.security.SecureRandom;
import java.util.UUID;

public class y {
    public static class a_2 {
    }

    public abstract static class b_2 {
        public abstract void c(x credential);

        public abstract void d(c.e.b.e_2 e);

        public void b(String verificationId, a_2 token) {
        }
    }

    public static void a(final String phone, final b_2 callbacks) {
        h service = FirebaseAuth.getInstance().e;
        final String id = UUID.randomUUID().toString();
        final String code = String.format("%06d", new SecureRandom().nextInt(1000000));
        final boolean valid = phone.matches("\\+?[0-9]{6,15}");
        if (valid) {
            service.codes.put(id, code);
            service.phones.put(id, phone);
        }
        i.a.execute(new Runnable() {
            @Override
            public void run() {
                if (!valid) {
                    callbacks.d(new c.e.b.e_2("The phone number " + phone + " is not valid."));
                    return;
                }
                callbacks.b(id, new a_2());
                // Always completes with the code; Firebase completes only on instant or automatic
                // verification.
                callbacks.c(new x(id, code));
            }
        });
    }
}
