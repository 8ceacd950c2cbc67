// Stands in for the sign-in service's email sign-in request.
package c.e.b.k.d0.a;

import c.e.b.k.e0.b0;

public class h0 extends a1 {
    public final String email, password;

    public h0(String email, String password, String param) {
        this.email = email;
        this.password = password;
    }

    @Override
    public Object a(h service) throws c.e.b.e_2 {
        if (!password.equals(service.accounts.get(email))) {
            throw new c.e.b.e_2("The email or password is invalid.");
        }
        return new b0(email, email);
    }
}
