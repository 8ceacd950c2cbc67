// Stands in for Facebook's login callback: reads the login screen's result and tells the callback.
package c.d.m0;

import android.app.Activity;
import android.content.Intent;

import c.d.a_2;
import c.d.h;
import c.d.j;
import c.d.l0.d_2;

public class r implements d_2.a_2 {
    public final u manager;
    public final h<w> callback;

    public r(u manager, h<w> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        String token = data == null ? null : data.getStringExtra("access_token");
        o.e_2.b_2 result = resultCode == Activity.RESULT_CANCELED ? o.e_2.b_2.CANCEL
                : token == null ? o.e_2.b_2.ERROR : o.e_2.b_2.SUCCESS;
        j error = result == o.e_2.b_2.ERROR ? new j("Login returned no access token") : null;
        manager.c(c.d.n.a(), result, null, error, true, null);
        if (result == o.e_2.b_2.SUCCESS) {
            a_2.current = new a_2(token);
        }
        if (callback != null) {
            if (result == o.e_2.b_2.SUCCESS) {
                callback.onSuccess(new w(a_2.current));
            } else if (result == o.e_2.b_2.CANCEL) {
                callback.onCancel();
            } else {
                callback.onError(error);
            }
        }
        return true;
    }
}
