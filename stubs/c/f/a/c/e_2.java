// Stands in for the library helper that tells whether a network is connected.
package c.f.a.c;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class e_2 {
    public static boolean g(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
