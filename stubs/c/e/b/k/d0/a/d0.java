// Stands in for the sign-in service's password reset request.
package c.e.b.k.d0.a;

import android.util.Log;

public class d0 extends a1 {
    public final String email;

    public d0(String email, c.e.b.k.a_2 settings, String param, String type) {
        this.email = email;
    }

    @Override
    public Object a(h service) throws c.e.b.e_2 {
        if (!service.accounts.containsKey(email)) {
            throw new c.e.b.e_2("There is no account with this email.");
        }
        Log.i("AuthService", "password reset sent to " + email);
        return null;
    }
}
