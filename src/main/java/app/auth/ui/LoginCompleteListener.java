/*
 * Completion listener for a sign-in task on LoginActivity. When task.l() is true, it logs the d
 * value reached through the auth instance's f user and calls showLoggedInAndOpenMain. Otherwise it
 * logs the Throwable from task.h(), shows a toast and passes the activity to
 * LoginActivity.onSignInFailed.
 */
package app.auth.ui;

import android.util.Log;
import android.widget.Toast;

import c.e.b.k.e0.b0;
import c.e.b.k.p;

import com.dordavan.travels.LoginActivity;

public class LoginCompleteListener implements c.e.a.c.n.c_2<Object> {
    public final LoginActivity activity;

    public LoginCompleteListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.a.c.n.g<Object> task) {
        if (task.l()) {
            // Sign in success, update UI with the signed-in user's information
            Log.d("LoginActivity", "signInWithCredential:success");
            p user = activity.auth.f;
            Log.i("LoginActivity","onComplete: login completed with user: "+((b0) user).c_4.d);
            activity.showLoggedInAndOpenMain();
        } else {
            // If sign in fails, display a message to the user.
            Log.w("LoginActivity", "signInWithCredential:failure", task.h());
            Toast.makeText(activity, "Authentication failed.",
                    Toast.LENGTH_SHORT).show();
            LoginActivity.onSignInFailed(activity);
        }
    }
}
