// Stands in for the sign-in library's task executors: a runs work on the main thread.
package c.e.a.c.n;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i {
    public static final Executor a = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
