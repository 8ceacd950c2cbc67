// Stands in for the sign-in service: an in-process table of accounts and of sent phone codes.
package c.e.b.k.d0.a;

import c.e.a.c.n.b0;
import c.e.b.k.p;

import java.util.HashMap;
import java.util.Map;

public class h {
    /** Password of each email account. */
    public final Map<String, String> accounts = new HashMap<>();
    /** Code and phone number sent for each verification id. */
    public final Map<String, String> codes = new HashMap<>(), phones = new HashMap<>();

    public b0<Object> d(a1 request) {
        try {
            return new b0<>(request.a(this), null);
        } catch (c.e.b.e_2 e) {
            return new b0<>(null, e);
        }
    }

    public b0<Object> e(b0<Object> task, a1 request) {
        if (task.l() && task.result != null && request.callback != null) {
            request.callback.a((p) task.result);
        }
        return task;
    }
}
