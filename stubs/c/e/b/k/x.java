// Stands in for the sign-in service's phone credential: a verification id and its code c.
package c.e.b.k;

import c.e.b.k.d0.a.h;
import c.e.b.k.e0.b0;

public class x extends f {
    public final String verificationId, c;

    public x(String verificationId, String c) {
        this.verificationId = verificationId;
        this.c = c;
    }

    @Override
    public p a(h service) throws c.e.b.e_2 {
        String sent = service.codes.get(verificationId);
        if (sent == null || !sent.equals(c)) {
            throw new c.e.b.e_2("The verification code is invalid.");
        }
        String phone = service.phones.get(verificationId);
        return new b0(phone, phone);
    }
}
