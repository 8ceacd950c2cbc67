// Stands in for the sign-in service's client: one shared instance over the in-process account table.
package com.google.firebase.auth;

import c.e.a.c.n.g;
import c.e.b.k.d0.a.a1;
import c.e.b.k.d0.a.h;
import c.e.b.k.p;

public class FirebaseAuth {
    public static final FirebaseAuth instance = new FirebaseAuth();
    public final c.e.b.d_2 a = new c.e.b.d_2();
    public final h e = new h();
    public p f;
    public String i_2;

    /** Told of the user that a request signed in; makes that user current. */
    public class d_2 {
        public void a(p user) {
            f = user;
        }
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public g<Object> a(final c.e.b.k.f credential) {
        a1 request = new a1() {
            @Override
            public Object a(h service) throws c.e.b.e_2 {
                return credential.a(service);
            }
        };
        request.c(a);
        request.f(new d_2());
        // Runs synchronously here, while Firebase completes its sign-in tasks asynchronously.
        return e.e(e.d(request), request);
    }

    public void b() {
        f = null;
    }
}
