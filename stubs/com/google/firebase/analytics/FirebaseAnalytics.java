// Stands in for the analytics service: a plain stand-in that collects nothing.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) {
        // A new object on each call, unlike the library's single shared instance.
        return new FirebaseAnalytics();
    }
}
