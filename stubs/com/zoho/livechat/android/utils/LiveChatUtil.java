// Stands in for the chat library's helpers: the session from the preferences, the stored chats and logging.
package com.zoho.livechat.android.utils;

import android.database.Cursor;
import android.util.Log;

import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.provider.ZohoLDContract;

public class LiveChatUtil {
    /** The stored chat with this id, or null. */
    public static SalesIQChat getChat(String chid) {
        try (Cursor cursor = c.b.b.a.a_2.i().query(ZohoLDContract.ChatConversation.contenturi, null, "CHID=?", new String[]{chid}, null)) {
            return cursor.moveToFirst() ? new SalesIQChat(chid, cursor.getLong(1), cursor.getLong(2)) : null;
        }
    }

    public static String getScreenName() {
        return DeviceConfig.getPreferences().getString("screenname", null);
    }

    public static String getSID() {
        return DeviceConfig.getPreferences().getString("sid", null);
    }

    public static String getAnnonID() {
        return DeviceConfig.getPreferences().getString("annonid", null);
    }

    public static String getVisitorName() {
        return DeviceConfig.getPreferences().getString("livechatname", "Visitor");
    }

    public static String getMobilistenVersionName() {
        return "1.0";
    }

    public static String getPlatformName() {
        return "Android";
    }

    public static String getString(Object value) {
        return value == null ? null : value.toString();
    }

    public static void log(String message) {
        Log.d(DeviceConfig.getLogName(), message);
    }

    public static void log(Exception e) {
        Log.e(DeviceConfig.getLogName(), String.valueOf(e.getMessage()), e);
    }
}
