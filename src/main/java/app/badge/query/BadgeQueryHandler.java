/*
 * AsyncQueryHandler subclass that adds nothing beyond its constructor, which hands the
 * ContentResolver to the superclass.
 */
package app.badge.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class BadgeQueryHandler extends AsyncQueryHandler {
    public BadgeQueryHandler(SonyHomeBadger sonyHomeBadger, ContentResolver contentResolver) {super(
            contentResolver);}
}
