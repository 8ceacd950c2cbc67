// Stands in for AndroidX's LocalBroadcastManager: hands on to the framework's broadcast.
package b.s.a;

import android.content.Context;
import android.content.Intent;

public class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public static a_2 a(Context context) {
        return new a_2(context.getApplicationContext());
    }

    /**
     * Global broadcast, always true; AndroidX keeps it in-process, false without receivers.
     */
    public boolean c(Intent intent) {
        context.sendBroadcast(intent);
        return true;
    }
}
