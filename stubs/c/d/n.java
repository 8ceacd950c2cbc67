// Stands in for Facebook's SDK settings; as a provider in the manifest it takes the application context at start-up.
package c.d;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public class n extends ContentProvider {
    public static Context context;

    @Override
    public boolean onCreate() {
        context = getContext().getApplicationContext();
        return false;
    }

    public static Context a() {
        return context;
    }

    public static Bundle metaData() {
        try {
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data != null ? data : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    /** The application id from the manifest. */
    public static String b() {
        // Returns the manifest value as written and re-reads it on every call. Facebook's SDK
        // reads it once and drops a leading fb.
        return metaData().getString("com.facebook.sdk.ApplicationId");
    }

    /** Whether app events are logged. */
    public static boolean d() {
        return metaData().getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
