/*
 * Hosts the main screen. It has a drawer whose toggle is wired up by hand, and a navigation menu
 * whose items each carry the Intent of the screen they open. Click handlers launch the same
 * screens, rate or share the app, or sign out. signOut rebuilds Google sign-in options, makes a
 * client, and attaches LogoutCompleteListener to the result of its g() call. Back presses ask for
 * confirmation before finishing. The login screen opens this activity through startWithUsername.
 */
package com.dordavan.travels;

import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.k.h;
import b.b.k.i;
import b.w.u;

import app.auth.ui.LogoutCompleteListener;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public class MainActivity extends i {

    public DrawerLayout drawerLayout;
    public b.b.k.b_2 drawerToggle;
    public NavigationView navigationView;

    /**
     * Puts the given name under the username key and starts this activity from the caller's
     * context.
     */
    public static void startWithUsername(Context context, String username) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("username", username);
        context.startActivity(intent);
    }

    /**
     * Puts the options together the same way LoginActivity does, but takes the client id from a
     * string literal instead of a resource. It builds the client on the base context and attaches
     * LogoutCompleteListener, with mainActivity, to g().
     */
    public static void signOut(final MainActivity mainActivity) {
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.q;
        u.r(defaultOptions);
        ArrayList scopeList = defaultOptions.c;
        HashSet scopes = new HashSet<>(scopeList);
        boolean serverAuthFlag = defaultOptions.f;
        boolean forceRefreshFlag = defaultOptions.g;
        String serverClientId = defaultOptions.h;
        Account account = defaultOptions.d;
        String hostedDomain = defaultOptions.i;
        Map<Integer, c.e.a.c.b.a.d.c.a_2> extensions = GoogleSignInOptions.r(defaultOptions.j);
        String sessionId = defaultOptions.k;
        u.o("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com");
        // The check holds when the defaults carry no server client id, or carry this same literal.
        u.i(serverClientId == null || serverClientId.equals("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"),
                "two different server client ids provided");
        // After m is added the set cannot be empty, so the following condition always adds n.
        scopes.add(GoogleSignInOptions.m);
        if (scopes.contains(GoogleSignInOptions.p) && scopes.contains(GoogleSignInOptions.o)) {
            scopes.remove(GoogleSignInOptions.o);
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.n);
        }
        ArrayList requestedScopes = new ArrayList<>(scopes);
        GoogleSignInOptions gso = new GoogleSignInOptions(3, requestedScopes, account, true, serverAuthFlag,
                forceRefreshFlag, "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com", hostedDomain, extensions, sessionId);
        Context baseContext = mainActivity.getBaseContext();
        u.r(gso);

        c.e.a.c.b.a.d.a_2 googleSignInClient =
                new c.e.a.c.b.a.d.a_2(baseContext,
                        gso);

        googleSignInClient.g()
                .b(mainActivity, new LogoutCompleteListener(mainActivity));

    }

    @Override
    public void onBackPressed() {
        // The title, message and both buttons are written straight into the builder's parameter
        // object a before a() creates the dialog.
        h.a_2 alertDialogBuilder = new h.a_2(MainActivity.this);
        AlertController.b_2 dialogParams = alertDialogBuilder.a;

// Setting Dialog Title
        dialogParams.f = "Exit";

// Setting Dialog Message
        dialogParams.h = "Are Your Sure to Exit the App ?";

// Setting Positive "Yes" Button
        dialogParams.i = "Yes";
        dialogParams.j = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Yes finishes this activity. No only dismisses the dialog and shows a toast.
                finish();
            }
        };

// Setting Negative "NO" Button
        dialogParams.k = "No";
        dialogParams.l = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Toast.makeText(MainActivity.this, "Clicked No Button", Toast.LENGTH_SHORT).show();
            }
        };

// Showing Alert Message
        alertDialogBuilder.a().show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The returned analytics instance is not kept; only the call itself runs.
        FirebaseAnalytics.getInstance(this);

        drawerLayout = findViewById(R.id.activity_main);
        drawerToggle = new b.b.k.b_2(this,drawerLayout,R.string.Open,R.string.Close);

        // Register the toggle as a drawer listener
        if (drawerLayout.u == null) {
            drawerLayout.u = new ArrayList<>();
        }
        drawerLayout.u.add(drawerToggle);

        // Sync the toggle indicator with the start drawer's state
        DrawerLayout toggleLayout = drawerToggle.b;
        // The arrow position is set to fully open or closed to match the start drawer.
        View startDrawer = toggleLayout.d(Gravity.START);
        drawerToggle.e(startDrawer != null && toggleLayout.m(startDrawer) ? 1.0F : 0.0F);
        // When e is set, the description is g if the start drawer is open and f otherwise. The
        // warning is logged at most once, because h is set to true after the first time.
        if (drawerToggle.e) {
            b.b.m.a.d_2 indicator = drawerToggle.c_4;
            DrawerLayout indicatorLayout = drawerToggle.b;
            View openDrawer = indicatorLayout.d(Gravity.START);
            int descriptionRes = openDrawer != null && indicatorLayout.m(openDrawer) ? drawerToggle.g : drawerToggle.f;
            if (!drawerToggle.h && !drawerToggle.a.d()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.h = true;
            }
            drawerToggle.a.b(indicator, descriptionRes);
        }
        getSupportActionBar().o(true);
        getSupportActionBar().t(true);

        // for switch between the sub menu in navigation menu
        navigationView = findViewById(R.id.nv);
        Menu menu = navigationView.getMenu();
        // Each item carries its own Intent, so the single listener below can start any of them
        // without checking item ids.
        menu.findItem(R.id.nav_about).setIntent(new Intent(this, AboutActivity.class));
        menu.findItem(R.id.nav_contact).setIntent(new Intent(this, Contact.class));
        menu.findItem(R.id.nav_office_bus).setIntent(new Intent(this, OfficeBus.class));
        // Both entries open WebviewActivity with different extra keys, social and vehicle, and
        // each points at a bundled asset page.
        menu.findItem(R.id.nav_social).setIntent(new Intent(this, WebviewActivity.class)
                .putExtra("social", "file:///android_asset/social.html"));
        menu.findItem(R.id.nav_website).setIntent(new Intent(this, WebviewActivity.class)
                .putExtra("vehicle", "file:///android_asset/form.html"));
        navigationView.setNavigationItemSelectedListener(new NavigationView.a_2() {
            @Override
            /**
             * Start the activity of the selected item's intent, if it has one.
             */
            public boolean onNavigationItemSelected(MenuItem item) {
                // An item that is already checked, or one without an Intent, returns false and
                // starts nothing.
                if (!item.isChecked() && item.getIntent() != null) {
                    startActivity(item.getIntent());
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A home press goes to the toggle only when e is set. Null and every other item fall
        // through to the superclass.
        if (item != null && item.getItemId() == android.R.id.home && drawerToggle.e) {
            drawerToggle.f();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void logout(View view) {
        signOut(this);
    }

    public void about(View view) {
        Intent intent = new Intent(getApplicationContext(),AboutActivity.class);
        startActivity(intent);
    }
    /**
     * Tries the market: URI first. If no activity handles it, the caught ActivityNotFoundException
     * leads to the store web page instead. The flags open the store as a separate document that is
     * kept out of history.
     */
    public void rateApp(){
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }
    /**
     * Sends the share string followed by the store page address for this package as plain text. No
     * chooser is built; the ACTION_SEND intent is started directly.
     */
    public void shareApp(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share) +
                " http://play.google.com/store/apps/details?id=" + this.getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
    public void contact(View view) {
        Context context = getApplicationContext();
        Intent intent = new Intent(context,Contact.class);
        startActivity(intent);
    }

    public void officeBus(View view) {
        Intent intent = new Intent(getApplicationContext(),OfficeBus.class);
        startActivity(intent);
    }

    /**
     * rate and share adapt the View-taking click signature to the no-argument methods.
     */
    public void rate(View view) {
        rateApp();
    }
    public void share(View v) {
        shareApp();
    }


    public void social(View view) {
        Intent intent = new Intent(MainActivity.this,WebviewActivity.class);
        intent.putExtra("social","file:///android_asset/social.html");
        startActivity(intent);
    }

    public void website(View view) {
        Intent intent = new Intent(MainActivity.this,WebviewActivity.class);
        intent.putExtra("vehicle","file:///android_asset/form.html");
        startActivity(intent);
    }
    /**
     * Uses a third extra key, website, with a remote address instead of a bundled asset page.
     */
    public void websiteView(View view) {
        Intent intent = new Intent(MainActivity.this,WebviewActivity.class);
        intent.putExtra("website","https://www.bus-operator.example/");
        startActivity(intent);
    }

}
