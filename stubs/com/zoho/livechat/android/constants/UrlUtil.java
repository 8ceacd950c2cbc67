// Stands in for the chat library's service address: the setting livechat.serviceurl.
package com.zoho.livechat.android.constants;

public class UrlUtil {
    public static String getServiceUrl() {
        return System.getProperty("livechat.serviceurl");
    }
}
