// Stands in for the chat library's cache: the time from which bot transfer is blocked.
package com.zoho.livechat.android.utils;

public class SalesIQCache {
    public static String botTransferBlockedAt;

    public static void blockBotTransfer(String stime) {
        botTransferBlockedAt = stime;
    }
}
