package app.badge;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host: registers a small badge provider under the Sony launcher's authority, as the
 * phone's launcher would, then sets two counts and prints what the provider holds. Run it with
 * mvn -q test -Dtest=BadgeExample.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgeExample {
    /** The launcher's badge provider: one count for each package and activity. */
    public static class LauncherBadges extends ContentProvider {
        /**
         * Static so the test reads the same map the provider instance writes. It is concurrent
         * because setAndWait polls it while inserts arrive.
         */
        public static final Map<String, Integer> counts = new ConcurrentHashMap<>();

        @Override
        public boolean onCreate() {
            // Cleared whenever a provider is created, so counts from an earlier registration don't
            // carry into the next one.
            counts.clear();
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The key is package/activity, so a later count for the same activity replaces the
            // earlier one. For example, 7 then 3 leaves one entry holding 3.
            counts.put(values.getAsString("package_name") + "/" + values.getAsString("activity_name"), values.getAsInteger("badge_count"));
            return uri;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Nothing is served back; only inserts are recorded.
            return null;
        }

        @Override
        public String getType(Uri uri) {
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

    /** Sets the count and waits up to ten seconds for the launcher to hold it. */
    static void setAndWait(BadgeSetter setter, ComponentName component, int count) throws Exception {
        setter.setBadgeCount(RuntimeEnvironment.getApplication(), component, count);
        // This must match the key LauncherBadges.insert builds, or the wait never succeeds.
        String key = component.getPackageName() + "/" + component.getClassName();
        // 1000 tries of 10 ms give the ten-second limit. Integer.equals also copes with the key
        // still being absent (null).
        for (int i = 0; i < 1000 && !Integer.valueOf(count).equals(LauncherBadges.counts.get(key)); i++) {
            Thread.sleep(10);
        }
        assertEquals(Integer.valueOf(count), LauncherBadges.counts.get(key));
    }

    @Test
    public void run() throws Exception {
        // Registered before any count is set. Without it, setBadgeCount throws a BadgeException,
        // as SonyHomeBadgerTest shows.
        Robolectric.setupContentProvider(LauncherBadges.class, SonyHomeBadger.PROVIDER.getAuthority());
        BadgeSetter badger = new SonyHomeBadger();
        System.out.println("Launcher packages: " + badger.getPackageNames());
        ComponentName login = new ComponentName("com.dordavan.travels", "com.dordavan.travels.LoginActivity");
        setAndWait(badger, login, 7);
        System.out.println("After 7: " + LauncherBadges.counts);
        setAndWait(badger, login, 3);
        System.out.println("After 3: " + LauncherBadges.counts);
    }
}
