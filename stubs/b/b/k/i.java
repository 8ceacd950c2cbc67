// Stands in for AndroidX's AppCompatActivity: a framework Activity with the support action bar.
package b.b.k;

import android.app.Activity;

public class i extends Activity {
    /**
     * Never null, unlike AndroidX; a missing bar leaves null inside the wrapper.
     */
    public a getSupportActionBar() {
        return new a(getActionBar());
    }
}
