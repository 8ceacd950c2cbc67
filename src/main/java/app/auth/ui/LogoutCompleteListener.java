/*
 * Runs when a sign-out task completes, whatever its outcome. It calls b() on the shared
 * FirebaseAuth instance, shows a "Logged Out" toast and returns to LoginActivity.
 */
package app.auth.ui;

import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.dordavan.travels.LoginActivity;
import com.dordavan.travels.MainActivity;

public class LogoutCompleteListener implements c.e.a.c.n.c_2<Void> {
    public final MainActivity activity;

    public LogoutCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.a.c.n.g<Void> task) {
        FirebaseAuth.getInstance().b();

        Intent intent = new Intent(activity.getBaseContext(), LoginActivity.class);
        Toast.makeText(activity.getBaseContext(), "Logged Out",
                Toast.LENGTH_LONG).show();
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing LoginActivity in the task.
        // finish() then drops MainActivity, so Back does not reopen it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);

        // closing activity. for user can't go past
        activity.finish();
    }
}
