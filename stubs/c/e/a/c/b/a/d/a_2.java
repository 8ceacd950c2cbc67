// Stands in for the Google sign-in client: its context a and options c_4.
package c.e.a.c.b.a.d;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a_2 {
    public final Context a;
    public final GoogleSignInOptions c_4;

    public a_2(Context context, GoogleSignInOptions options) {
        a = context;
        c_4 = options;
    }

    /** Which sign-in the phone offers: 1 the fallback when Play services are absent, 2 Play services. */
    public int h() {
        try {
            a.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 2;
        } catch (Exception absent) {
            return 1;
        }
    }

    /** Signs this client out; it keeps no account of its own, so the sign-out always succeeds. */
    public c.e.a.c.n.g<Void> g() {
        return c.e.a.c.d.s.g.p(null);
    }
}
