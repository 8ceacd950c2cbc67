// Stands in for the sign-in service's request: run against the account table.
package c.e.b.k.d0.a;

import com.google.firebase.auth.FirebaseAuth;

public abstract class a1 {
    public c.e.b.d_2 app;
    public FirebaseAuth.d_2 callback;

    public void c(c.e.b.d_2 app) {
        this.app = app;
    }

    public void f(FirebaseAuth.d_2 callback) {
        this.callback = callback;
    }

    /** Runs the request; the result is the signed-in user, or null when nobody signs in. */
    public abstract Object a(h service) throws c.e.b.e_2;
}
