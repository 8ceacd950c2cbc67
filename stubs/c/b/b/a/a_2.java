// Stands in for the chat library's access to the application's ContentResolver.
package c.b.b.a;

import android.content.ContentResolver;

import com.zoho.livechat.android.ZohoLiveChat;

public class a_2 {
    public static ContentResolver i() {
        return ZohoLiveChat.getApplicationManager().getApplication().getContentResolver();
    }
}
