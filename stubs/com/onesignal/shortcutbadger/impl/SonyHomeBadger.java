// Stands in for the badge library's Sony launcher badger: writes counts into the launcher's badge provider.
package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import app.badge.BadgeException;
import app.badge.BadgeSetter;
import app.badge.query.BadgeQueryHandler;

import java.util.Arrays;
import java.util.List;

public class SonyHomeBadger implements BadgeSetter {
    public static final Uri PROVIDER = Uri.parse("content://com.sonymobile.home.resourceprovider/badge");

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException {
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(PROVIDER);
        if (client == null) {
            // Unlike ShortcutBadger's Sony badger, which falls back to an update broadcast to the
            // launcher when this provider is absent, this stub throws.
            throw new BadgeException("The Sony launcher's badge provider is absent: " + PROVIDER);
        }
        client.close();
        ContentValues values = new ContentValues();
        values.put("badge_count", badgeCount);
        values.put("package_name", componentName.getPackageName());
        values.put("activity_name", componentName.getClassName());
        new BadgeQueryHandler(this, context.getContentResolver()).startInsert(0, null, PROVIDER, values);
    }

    @Override
    public List<String> getPackageNames() {
        return Arrays.asList("com.sonyericsson.home", "com.sonymobile.home");
    }
}
