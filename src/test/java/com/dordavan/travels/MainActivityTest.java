/*
 * Tests the main screen from the state signedInUserSkipsLogin sets up. A b0 is handed to the auth
 * instance, the app is launched, and MainActivity is built from the intent the login screen
 * starts. Each test then presses a menu or drawer entry by its text, reusing LoginActivityTest's
 * helpers. It checks the started intent, the loaded page, the dialog or the toast, and for the
 * opened screens builds them from their started intents too.
 */
package com.dordavan.travels;

import static com.dordavan.travels.LoginActivityTest.button;
import static com.dordavan.travels.LoginActivityTest.idle;
import static com.dordavan.travels.LoginActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.e.b.k.e0.b0;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;

    /** Signs in the app's own way, through the login screen of a user still signed in. */
    @Before
    public void signedIn() throws Exception {
        FirebaseAuth.getInstance().new d_2().a(new b0("ann@example.com", "ann@example.com"));
        // Building from the intent the login screen started keeps whatever extras it passes to
        // MainActivity.
        main = Robolectric.buildActivity(MainActivity.class, started(StartApp.launch(), MainActivity.class)).setup().get();
    }

    @Test
    public void drawerOpensClosesAndStartsItsScreens() {
        View drawer = main.navigationView;
        assertFalse(drawer.isShown());
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertTrue(drawer.isShown());
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertFalse(drawer.isShown());
        // The home item toggles the drawer, so this third press leaves it open again; its third
        // child must then start OfficeBus.
        shadowOf(main).clickMenuItem(android.R.id.home);
        main.navigationView.getChildAt(2).performClick();
        started(main, OfficeBus.class);
    }

    @Test
    public void backAsksBeforeExit() {
        // The first back press opens a confirm dialog. No is expected to close it, toast and keep
        // the activity; a second press answered with Yes finishes it.
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are Your Sure to Exit the App ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Clicked No Button", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    static CharSequence page(Activity activity) {
        // Assumes the page's content root holds a TextView as its first child. Any other layout
        // throws ClassCastException.
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText();
    }

    @Test
    public void aboutAndOfficeBusShowTheirPages() {
        button(main, "About").performClick();
        assertEquals(main.getString(R.string.about_text),
                page(Robolectric.buildActivity(AboutActivity.class, started(main, AboutActivity.class)).setup().get()));
        button(main, "Office bus").performClick();
        assertEquals(main.getString(R.string.office_bus_text),
                page(Robolectric.buildActivity(OfficeBus.class, started(main, OfficeBus.class)).setup().get()));
    }

    @Test
    public void contactPageDialsItsNumberAndShowsOfflineNotice() throws Exception {
        button(main, "Contact").performClick();
        Intent intent = started(main, Contact.class);
        Contact contact = Robolectric.buildActivity(Contact.class, intent).setup().get();
        assertEquals("file:///android_asset/contact.html", shadowOf(contact.webView).getLastLoadedUrl());
        String html = new String(contact.getAssets().open("contact.html").readAllBytes(), "UTF-8");
        // The tel link is read out of the asset itself, so the test follows whatever number the
        // page carries. (?s) lets .* span line breaks, and without a match replaceAll leaves the
        // whole HTML, which the next asserts would reject.
        String tel = html.replaceAll("(?s).*href=\"(tel:[^\"]+)\".*", "$1");
        // The client must claim the tel link by returning true and start a dial intent carrying
        // the same URI.
        assertTrue(shadowOf(contact.webView).getWebViewClient().shouldOverrideUrlLoading(contact.webView, tel));
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(tel, dial.getDataString());

        // With no active network, a fresh Contact built from the same intent is expected to load
        // the error asset and toast No Internet!.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Contact offline = Robolectric.buildActivity(Contact.class, intent).setup().get();
        assertEquals("file:///android_asset/error.html", shadowOf(offline.webView).getLastLoadedUrl());
        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPagesLoadTheUrlEachPasses() {
        // Each row pairs a menu text with the URL its WebviewActivity must load. The rows run in
        // turn on the same main activity, and each pops its own started intent.
        String[][] pages = {{"Social", "file:///android_asset/social.html"}, {"Book a vehicle", "file:///android_asset/form.html"},
                {"Website", "https://www.bus-operator.example/"}};
        for (String[] page : pages) {
            button(main, page[0]).performClick();
            WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, started(main, WebviewActivity.class)).setup().get();
            assertEquals(page[1], shadowOf(web.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void rateOpensTheStoreOrItsWebPageAndShareSendsTheLink() {
        String store = "http://play.google.com/store/apps/details?id=com.dordavan.travels";
        button(main, "Share").performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals("text/plain", share.getType());
        assertEquals(main.getString(R.string.share) + " " + store, share.getStringExtra(Intent.EXTRA_TEXT));
        button(main, "Rate").performClick();
        // The shadow package manager does not check resolvability by default, so the market URI
        // starts even though nothing handles it.
        assertEquals("market://details?id=com.dordavan.travels", shadowOf(main).getNextStartedActivity().getDataString());

        // With checks on, an intent nothing resolves throws ActivityNotFoundException. Only a
        // browser for the store's web address is registered, so Rate is expected to fall back to
        // that address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser);
        button(main, "Rate").performClick();
        assertEquals(store, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void logoutSignsOutAndReturnsToLogin() {
        button(main, "Logout").performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().f);
        assertEquals("Logged Out", ShadowToast.getTextOfLatestToast());
        // The flag is tested with a mask, so other flags may be set alongside CLEAR_TOP.
        assertTrue((started(main, LoginActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(main.isFinishing());
    }
}
