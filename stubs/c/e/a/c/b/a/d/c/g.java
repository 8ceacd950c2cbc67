// Stands in for the Google sign-in helpers: the sign-in Intent and the result it returns.
package c.e.a.c.b.a.d.c;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import c.e.a.c.b.a.d.b_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class g {
    public static final Logger a = new Logger();

    public static class Logger {
        public void a(String message) {
            Log.d("GoogleSignInCommon", message);
        }
    }

    public static Intent b(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("serverClientId", options.h)
                .putExtra("idTokenRequested", options.e);
    }

    /** The account that the sign-in returned, or the failed status 12501 (cancelled) when none came back. */
    public static b_2 a(Intent data) {
        GoogleSignInAccount account = data == null ? null : (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
        return new b_2(new b_2.Status(account != null ? 0 : 12501), account);
    }
}
