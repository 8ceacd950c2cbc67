// Stands in for the sign-in service's Facebook credential.
package c.e.b.k;

import c.e.b.k.d0.a.h;

public class e_2 extends f {
    public final String token;

    public e_2(String token) {
        this.token = token;
    }

    @Override
    public p a(h service) throws c.e.b.e_2 {
        return tokenUser(token);
    }
}
