/*
 * Handles the login button by reading and trimming the email and password fields and rejecting
 * empty ones with field errors. It then shows a progress dialog and sends an h0 sign-in request
 * through the activity's FirebaseAuth instance. The listener on the resulting task dismisses the
 * progress dialog. It then either opens MainActivity with a success toast or shows an error toast.
 */
package app.auth.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import b.w.u;

import c.e.a.c.n.b0;
import c.e.a.c.n.i;
import c.e.b.k.d0.a.a1;
import c.e.b.k.d0.a.h;
import c.e.b.k.d0.a.h0;

import com.google.firebase.auth.FirebaseAuth;
import com.dordavan.travels.LoginActivity;
import com.dordavan.travels.MainActivity;

public class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String email = activity.emailField.getText().toString().trim();
        String password = activity.passwordField.getText().toString().trim();

        // Email is checked first, so when both fields are empty only the email field gets an
        // error. Returning early keeps the progress dialog hidden.
        if (TextUtils.isEmpty(email)){
            activity.emailField.setError("Email Required..");
            return;
        }

        if(TextUtils.isEmpty(password)){
            activity.passwordField.setError("Password Required..");
            return;
        }

        // The progress dialog stays up until the task listener dismisses it in either branch.
        activity.progressDialog.setMessage("Processing..");
        activity.progressDialog.show();

        FirebaseAuth auth = activity.auth;
        u.o(email);
        u.o(password);
        h authApi = auth.e;
        c.e.b.d_2 app = auth.a;
        String authParam = auth.i_2;
        FirebaseAuth.d_2 callback = auth.new d_2();
        // build the email/password sign-in request and hand it to the auth backend
        a1 request = new h0(email, password, authParam);
        request.c(app);
        // Before submission, the request gets a callback created as an inner d_2 of this same
        // FirebaseAuth instance.
        request.f(callback);
        c.e.a.c.n.g authTask = authApi.e(authApi.d(request), request);

        ((b0) authTask).c(i.a,new c.e.a.c.n.c_2<Object>() {
                    @Override
                    public void a(c.e.a.c.n.g<Object> task) {
                        if (task.l()){
                            activity.progressDialog.dismiss();
                            activity.startActivity(new Intent(activity.getApplicationContext(),MainActivity.class));
                            Toast.makeText(activity.getApplicationContext(),"Login Successful..",Toast.LENGTH_SHORT).show();
                        }else{
                            activity.progressDialog.dismiss();
                            Toast.makeText(activity.getApplicationContext(),"Incorrect Credentials..",Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }
}
