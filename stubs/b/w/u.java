// Stands in for the libraries' shared checks and helpers.
package b.w;

import android.app.Activity;

import c.d.m0.q;

public class u {
    public static String o(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T r(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static void i(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** The Facebook login logger for this activity. */
    public static q c(Activity activity) {
        return new q();
    }

    public static Exception P(c.e.a.c.b.a.d.b_2.Status status) {
        return new c.e.a.c.d.n.b_2(status);
    }
}
