// Stands in for AndroidX's AlertDialog and its builder: hands on to the framework's AlertDialog.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/**
 * Wraps a framework AlertDialog instead of being a Dialog itself, as AndroidX's AlertDialog is.
 */
public class h {
    public final AlertDialog dialog;

    public h(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        public h a() {
            return new h(new AlertDialog.Builder(a.a).setTitle(a.f).setMessage(a.h)
                    .setPositiveButton(a.i, a.j).setNegativeButton(a.k, a.l).create());
        }
    }
}
