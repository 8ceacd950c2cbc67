// Stands in for the sign-in service's account creation request.
package c.e.b.k.d0.a;

import c.e.b.k.e0.b0;

public class j extends a1 {
    public final String email, password;

    public j(String email, String password, String param) {
        this.email = email;
        this.password = password;
    }

    @Override
    public Object a(h service) throws c.e.b.e_2 {
        if (service.accounts.containsKey(email)) {
            throw new c.e.b.e_2("The email address is already in use by another account.");
        }
        service.accounts.put(email, password);
        return new b0(email, email);
    }
}
