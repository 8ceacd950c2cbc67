// Stands in for the chat library's storage helper: writes a chat into ZohoLDProvider.
package com.zoho.livechat.android.provider;

import android.content.ContentResolver;
import android.content.ContentValues;

import com.zoho.livechat.android.models.SalesIQChat;

public enum CursorUtility {
    INSTANCE;

    public void syncConversation(ContentResolver resolver, SalesIQChat chat) {
        ContentValues values = new ContentValues();
        values.put("CHID", chat.chid);
        values.put("TIMER_START", chat.timerStartTime);
        values.put("TIMER_END", chat.timerEndTime);
        resolver.insert(ZohoLDContract.ChatConversation.contenturi, values);
    }
}
