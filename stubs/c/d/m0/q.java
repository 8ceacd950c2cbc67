// Stands in for Facebook's login logger: its event logger a and SDK version c_4.
package c.d.m0;

import android.os.Bundle;

import c.d.i0.w;

public class q {
    public final w a = new w();
    /** The SDK version; the stand-in has none. */
    public final String c_4 = null;

    public static Bundle b(String authId) {
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", authId);
        return bundle;
    }
}
