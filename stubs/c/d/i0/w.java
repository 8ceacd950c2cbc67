// Stands in for Facebook's app events logger: a logs each event to the log.
package c.d.i0;

import android.os.Bundle;
import android.util.Log;

public class w {
    public final Events a = new Events();

    public static class Events {
        public void h(String name, Double value, Bundle parameters) {
            // Only logcat; Facebook's logger queues events for upload.
            Log.i("AppEvents", name + " " + parameters);
        }
    }
}
