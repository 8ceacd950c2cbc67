// Stands in for the chat library's device settings.
package com.zoho.livechat.android.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.zoho.livechat.android.ZohoLiveChat;

public class DeviceConfig {
    public static SharedPreferences getPreferences() {
        return ZohoLiveChat.getApplicationManager().getApplication().getSharedPreferences("livechat", Context.MODE_PRIVATE);
    }

    public static String getLogName() {
        return "Mobilisten";
    }

    public static String getUserAgentDetails() {
        return "Android " + Build.VERSION.RELEASE + "; " + Build.MODEL;
    }
}
