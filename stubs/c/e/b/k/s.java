// Stands in for the sign-in service's Google credential.
package c.e.b.k;

import c.e.b.k.d0.a.h;

public class s extends f {
    public final String idToken, accessToken;

    public s(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public p a(h service) throws c.e.b.e_2 {
        return tokenUser(idToken);
    }
}
