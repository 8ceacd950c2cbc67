// Stands in for Facebook's login manager.
package c.d.m0;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public class u {
    public static final u instance = new u();
    public n a = n.NATIVE_WITH_FALLBACK;
    public b_2 b_4 = b_2.FRIENDS;
    public String d = "rerequest";

    public static u a() {
        return instance;
    }

    /** Whether a permission asks to publish or manage rather than to read. */
    public static boolean b(String permission) {
        // Prefixes only; Facebook also counts ads_management, create_event and rsvp_event.
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
    }

    /** Logs a finished login attempt. */
    public void c(Context context, o.e_2.b_2 result, Map<String, String> extras, Exception error, boolean wasLoginActivityTried,
                  o.d_2 request) {
        Bundle bundle = q.b(request == null ? "" : request.f);
        bundle.putString("2_result", result.name());
        if (error != null) {
            bundle.putString("5_error_message", error.getMessage());
        }
        if (c.d.n.d()) {
            new q().a.a.h("fb_mobile_login_complete", null, bundle);
        }
    }
}
