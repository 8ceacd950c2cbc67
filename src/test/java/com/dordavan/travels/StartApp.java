/*
 * Test-side launcher. launch creates each content provider the manifest declares, then builds,
 * sets up and idles the activity named by the package's launch intent and returns it; both
 * activity test classes start from it. The start test prints the shown view tree with ids, texts
 * and hints, and draws the laid-out window into a PNG under native graphics.
 */
package com.dordavan.travels;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: opens the launcher's activity as a tap on the app's icon would, prints the views it
 * shows and draws its window to target/start.png. Run it with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Plays the phone: creates the manifest's providers, as the phone does when the app's process
     * starts, then the activity that the launcher's icon opens.
     */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packages = context.getPackageManager();
        // PackageInfo.providers is null when the manifest declares none, which would throw here.
        // Each authority's client is acquired and closed straight away, because only resolving the
        // provider is needed.
        for (ProviderInfo provider : packages.getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            context.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        Intent launch = packages.getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent, so tests follow whichever activity the manifest
        // marks for the launcher. getLaunchIntentForPackage returns null when none is marked.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work the activity posted during setup before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("Started " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The decor view has a size only because setup laid it out; a zero width or height makes
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window drawn to " + png.getAbsolutePath());
    }

    static void print(View view, String indent) {
        // isShown is false for any view under a hidden parent, so a hidden view and its whole
        // subtree are skipped.
        if (!view.isShown()) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids
            // that did not come from resources, so the raw number is printed instead.
            try {
                line += " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException noName) {
                line += " #" + view.getId();
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line += " \"" + text.getText() + "\"" + (text.getHint() != null ? " hint \"" + text.getHint() + "\"" : "");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
