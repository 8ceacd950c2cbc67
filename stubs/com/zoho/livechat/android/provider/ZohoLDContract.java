// Stands in for the chat library's storage contract: the messages and chats held by ZohoLDProvider.
package com.zoho.livechat.android.provider;

import android.net.Uri;

public class ZohoLDContract {
    public static final Uri base = Uri.parse("content://com.zoho.livechat.android.provider");

    public static class ChatMessage {
        public static final Uri contenturi = Uri.withAppendedPath(base, "message");
    }

    public static class ChatConversation {
        public static final Uri contenturi = Uri.withAppendedPath(base, "chat");
    }

    public enum MSGSTATUS {
        ONPROGRESS(1), SENT(2), FAILURE(3);

        public final int value;

        MSGSTATUS(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }
}
