/*
 * Checks SonyHomeBadger against the launcher provider that BadgeExample defines. The absent case
 * runs first: with nothing registered under the badger's authority, setting a count must throw a
 * BadgeException whose message mentions absent. After the provider is registered, counts 7 and
 * then 2 for the same component must both arrive, and they share one key, so the map ends with a
 * single entry.
 */
package app.badge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ComponentName;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SonyHomeBadgerTest {
    final ComponentName login = new ComponentName("com.dordavan.travels", "com.dordavan.travels.LoginActivity");

    @Test
    public void countReachesTheLauncherAndAnAbsentLauncherFails() throws Exception {
        try {
            new SonyHomeBadger().setBadgeCount(RuntimeEnvironment.getApplication(), login, 7);
            fail("no launcher provider");
        } catch (BadgeException e) {
            assertTrue(e.getMessage().contains("absent"));
        }
        Robolectric.setupContentProvider(BadgeExample.LauncherBadges.class, SonyHomeBadger.PROVIDER.getAuthority());
        BadgeExample.setAndWait(new SonyHomeBadger(), login, 7);
        BadgeExample.setAndWait(new SonyHomeBadger(), login, 2);
        assertEquals(1, BadgeExample.LauncherBadges.counts.size());
    }
}
