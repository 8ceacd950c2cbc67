/*
 * Handles the register button by trimming the email and password inputs and rejecting empty ones
 * with field errors before any progress dialog appears. It then submits a j request built from
 * both values and the auth instance's i_2 string. The task listener dismisses the dialog. It then
 * either toasts "Registration Complete" and opens MainActivity or toasts a failure.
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
import c.e.b.k.d0.a.j;

import com.google.firebase.auth.FirebaseAuth;
import com.dordavan.travels.MainActivity;
import com.dordavan.travels.RegisterActivity;

public class RegisterClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String email = activity.emailInput.getText().toString().trim();
        String password = activity.passwordInput.getText().toString().trim();

        // Email is validated before password, so at most one field error is set per click.
        if (TextUtils.isEmpty(email)){
            activity.emailInput.setError("Email Required..");
            return;
        }

        if(TextUtils.isEmpty(password)){
            activity.passwordInput.setError("Password Required..");
            return;
        }


        activity.progressDialog.setMessage("Processing..");
        activity.progressDialog.show();
        FirebaseAuth auth = activity.firebaseAuth;
        u.o(email);
        u.o(password);
        h authApi = auth.e;
        c.e.b.d_2 app = auth.a;
        String authParam = auth.i_2;
        // The callback is an inner d_2 bound to this FirebaseAuth instance and is attached to the
        // request before submission.
        FirebaseAuth.d_2 callback = auth.new d_2();
        // build the account creation request and hand it to the auth backend
        a1 request = new j(email, password, authParam);
        request.c(app);
        request.f(callback);
        c.e.a.c.n.g registerTask = authApi.e(authApi.d(request), request);
        ((b0) registerTask).c(i.a, new c.e.a.c.n.c_2<Object>() {
            @Override
            public void a(c.e.a.c.n.g<Object> task) {
                // Both branches dismiss the progress dialog, so it does not stay up once the
                // listener runs.
                if (task.l()){
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity.getApplicationContext(),"Registration Complete",Toast.LENGTH_SHORT).show();
                    activity.startActivity(new Intent(activity.getApplicationContext(),MainActivity.class));
                }else{
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity.getApplicationContext(),"Registration Failed..",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
