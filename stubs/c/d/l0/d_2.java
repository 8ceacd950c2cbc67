// Stands in for Facebook's callback manager: the callback for each request code.
package c.d.l0;

import android.content.Intent;

import c.d.f_2;

import java.util.HashMap;
import java.util.Map;

public class d_2 implements f_2 {
    public static final Map<Integer, a_2> b = new HashMap<>();
    public final Map<Integer, a_2> a = new HashMap<>();

    public interface a_2 {
        boolean a(int resultCode, Intent data);
    }

    public enum b_2 {
        Login(0);

        public final int offset;

        b_2(int offset) {
            this.offset = offset;
        }

        /**
         * Fixed base 0xface. Facebook's SDK uses its configurable callback offset, which defaults
         * to 0xface.
         */
        public int f() {
            return 0xface + offset;
        }
    }

    public static synchronized void a(int requestCode, a_2 callback) {
        b.put(requestCode, callback);
    }
}
