// Stands in for the sign-in library's Task: a finished result or exception.
package c.e.a.c.n;

import android.app.Activity;

public abstract class g<T> {
    public abstract boolean l();

    public abstract Exception h();

    public abstract <X extends Throwable> T j(Class<X> type) throws X;

    public abstract g<T> b(Activity activity, c_2<T> listener);
}
