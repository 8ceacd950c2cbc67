// Stands in for AndroidX's ActionBarDrawerToggle: the action bar's home button opens and closes the start drawer.
package b.b.k;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Opening or closing resets both the indicator and the description, with no enabled check.
 * AndroidX's toggle then changes only the description, and only while its indicator is enabled.
 */
public class b_2 implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final DrawerLayout b;
    public final b.b.m.a.d_2 c_4 = new b.b.m.a.d_2();
    public boolean e = true;
    public final int f, g;
    public boolean h;

    /** Shows the toggle's indicator and description on the activity's action bar. */
    public static class Delegate {
        public final Activity activity;

        public Delegate(Activity activity) {
            this.activity = activity;
        }

        public boolean d() {
            ActionBar bar = activity.getActionBar();
            return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        public void b(Drawable indicator, int descriptionRes) {
            ActionBar bar = activity.getActionBar();
            if (bar != null) {
                bar.setHomeAsUpIndicator(indicator);
                bar.setHomeActionContentDescription(descriptionRes);
            }
        }
    }

    public b_2(Activity activity, DrawerLayout layout, int openDescriptionRes, int closeDescriptionRes) {
        a = new Delegate(activity);
        b = layout;
        f = openDescriptionRes;
        g = closeDescriptionRes;
    }

    public void e(float position) {
        c_4.setPosition(position);
    }

    public void f() {
        View drawer = b.d(Gravity.START);
        if (drawer != null && b.m(drawer)) {
            b.closeDrawer(drawer);
        } else if (drawer != null) {
            b.openDrawer(drawer);
        }
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1.0F);
        a.b(c_4, g);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0.0F);
        a.b(c_4, f);
    }
}
