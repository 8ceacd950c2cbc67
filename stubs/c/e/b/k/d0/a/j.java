// Stands in for the sign-in service's account creation request: creates the account, then signs it in.
package c.e.b.k.d0.a;

public class j extends h0 {
    public j(String email, String password, String param) {
        super(email, password, param);
    }

    @Override
    public Object a(h service) throws c.e.b.e_2 {
        if (service.accounts.containsKey(email)) {
            throw new c.e.b.e_2("The email address is already in use by another account.");
        }
        service.accounts.put(email, password);
        return super.a(service);
    }
}
