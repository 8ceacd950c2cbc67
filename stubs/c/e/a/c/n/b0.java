// Stands in for the sign-in library's task class: holds a result or an exception and tells its listeners.
package c.e.a.c.n;

import android.app.Activity;

import java.util.concurrent.Executor;

public class b0<T> extends g<T> {
    public final T result;
    public final Exception exception;

    public b0(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean l() {
        return exception == null;
    }

    @Override
    public Exception h() {
        return exception;
    }

    @Override
    public <X extends Throwable> T j(Class<X> type) throws X {
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        if (exception != null) {
            // Play services' tasks throw RuntimeExecutionException here instead.
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public g<T> b(Activity activity, c_2<T> listener) {
        // The activity is ignored, whereas Play services drops such listeners when the activity
        // stops.
        return c(i.a, listener);
    }

    public g<T> c(Executor executor, final c_2<T> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.a(b0.this);
            }
        });
        return this;
    }
}
