// Stands in for the sign-in library's Tasks: tasks already done with a result or an exception.
package c.e.a.c.d.s;

import c.e.a.c.n.b0;

public class g {
    public static <T> c.e.a.c.n.g<T> p(T result) {
        return new b0<>(result, null);
    }

    public static <T> c.e.a.c.n.g<T> o(Exception exception) {
        return new b0<>(null, exception);
    }
}
