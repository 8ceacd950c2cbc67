/*
 * Completion listener for a task started on PhoneOtp. When task.l() is true, it shows a success
 * toast and opens MainActivity. Otherwise it toasts the message of task.h().
 */
package app.auth.ui;

import android.content.Intent;
import android.widget.Toast;

import com.dordavan.travels.MainActivity;
import com.dordavan.travels.PhoneOtp;

public class PhoneSignUpListener implements c.e.a.c.n.c_2<Object> {
    public final PhoneOtp activity;

    public PhoneSignUpListener(PhoneOtp activity) {this.activity = activity;}

    @Override
    public void a(c.e.a.c.n.g<Object> task) {
        if (task.l()) {
            Toast.makeText(activity, "Your Account has been created successfully!",
                    Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            // NEW_TASK with CLEAR_TASK clears the existing task so MainActivity becomes its root,
            // and Back cannot return to the OTP screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, task.h().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
