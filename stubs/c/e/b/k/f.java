// Stands in for the sign-in service's credential: signs a user in against the service.
package c.e.b.k;

import android.text.TextUtils;

import c.e.b.k.d0.a.h;
import c.e.b.k.e0.b0;

public abstract class f {
    public abstract p a(h service) throws c.e.b.e_2;

    /** The user that a provider's token stands for; an empty token is refused. */
    public static p tokenUser(String token) throws c.e.b.e_2 {
        if (TextUtils.isEmpty(token)) {
            throw new c.e.b.e_2("The supplied auth credential is empty.");
        }
        return new b0(token, token);
    }
}
