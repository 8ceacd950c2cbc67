// Stands in for Facebook's login screen: a plain activity; the host hands its result back.
package com.facebook;

import android.app.Activity;

public class FacebookActivity extends Activity {
}
