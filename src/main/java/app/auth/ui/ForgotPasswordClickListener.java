/*
 * Shows a dialog asking for an email address and, on submit, sends a password-reset request
 * through the activity's FirebaseAuth instance. The submit handler validates the input and builds
 * a d0 request from the email, an a_2 settings object and the auth instance's i_2 string. It then
 * passes the request to the auth instance's e object. A listener on the returned task shows a
 * toast for either outcome and closes the dialog.
 */
package app.auth.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import b.w.u;

import c.e.a.c.g.f.w1;
import c.e.a.c.n.b0;
import c.e.a.c.n.i;
import c.e.b.k.d0.a.a1;
import c.e.b.k.d0.a.d0;
import c.e.b.k.d0.a.h;

import com.google.firebase.auth.FirebaseAuth;
import com.dordavan.travels.LoginActivity;
import com.dordavan.travels.R;

public class ForgotPasswordClickListener implements View.OnClickListener {
    /**
     * Login screen that supplies the layout inflater, the FirebaseAuth instance and the context
     * for toasts.
     */
    public final LoginActivity activity;

    public ForgotPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.forget_dialog, null);
        final TextView forgetEmail = dialogView.findViewById(R.id.fogetEmail);
        mDialog.setView(dialogView);
        mDialog.setCancelable(true);
        Button btnSub = dialogView.findViewById(R.id.btnSubmit);
        // The dialog is created before the submit listener is set, so the listener can capture
        // alertDialog and dismiss it later.
        AlertDialog alertDialog = mDialog.create();
        btnSub.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.d("tag", "button clicked");
                final String newmail = forgetEmail.getText().toString().trim();

                // Empty or whitespace-only input stops here with a toast, and the dialog stays
                // open for another attempt.
                if (TextUtils.isEmpty(newmail)) {
                    Toast.makeText(activity.getApplication(), "Enter your registered email id", Toast.LENGTH_SHORT).show();
                    return;
                }

                // send reset password instruction to user's email
                FirebaseAuth auth = activity.auth;
                u.o(newmail);
                c.e.b.k.a_2 settings = new c.e.b.k.a_2(new c.e.b.k.a_2.a_3(null));
                settings.j = w1.PASSWORD_RESET.b;
                h authApi = auth.e;
                c.e.b.d_2 app = auth.a;
                String authParam = auth.i_2;
                a1 request = new d0(newmail, settings, authParam, "sendPasswordResetEmail");
                request.c(app);
                c.e.a.c.n.g resetTask = authApi.e(authApi.d(request), request);
                ((b0) resetTask).c(i.a,new c.e.a.c.n.c_2<Void>() {
                    @Override
                    public void a(c.e.a.c.n.g<Void> task) {
                        if (task.l()) {
                            Toast.makeText(activity, "Reset password instructions has been sent to your email", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(activity, "Email doesn't exist", Toast.LENGTH_LONG).show();
                        }
                        // Dismissal runs in both branches, so the dialog closes whatever the
                        // task's outcome.
                        alertDialog.dismiss();
                    }
                });
            }
        });

        alertDialog.show();
    }
}
