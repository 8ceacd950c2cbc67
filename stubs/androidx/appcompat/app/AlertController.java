// Stands in for AndroidX's AlertController: b_2 holds an alert dialog's parameters.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class b_2 {
        public final Context a;
        public CharSequence f, h, i, k;
        public DialogInterface.OnClickListener j, l;

        public b_2(Context a) {
            this.a = a;
        }
    }
}
