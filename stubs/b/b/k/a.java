// Stands in for AndroidX's support ActionBar: hands on to the framework's action bar.
package b.b.k;

import android.app.ActionBar;

public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    public void o(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void t(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }
}
