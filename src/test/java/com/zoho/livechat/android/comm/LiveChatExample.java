/*
 * Runs the chat library's request classes against a ChatService started in the test, whose url
 * reaches the library through the livechat.serviceurl system property. setUp seeds preferences,
 * the adapter's status, a message and a chat. run then issues each request in turn and waits for
 * its effect, seen in the message table, the broadcasts or the service's received list. Afterwards
 * it prints the preferences, the listener calls, the timer, broadcasts and every request the
 * service saw.
 */
package com.zoho.livechat.android.comm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.models.SalesIQMessage;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.provider.ZohoLDContract;
import com.zoho.livechat.android.server.ChatService;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.SalesIQCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the chat library's caller: starts the service replacement, sets the library up on the
 * app's context, runs the five request classes and prints what came back. Run it with
 * mvn -q test -Dtest=LiveChatExample.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChatExample {
    /**
     * Filled by the listener given to init, one entry per online or offline call. It is static, so
     * setUp clears it to keep a rerun from inheriting old entries.
     */
    static final List<String> listenerCalls = new ArrayList<>();

    /** The session sid and annonid, a stored channel with two departments, a listener, a message m-1 and a chat c-1. */
    static ChatService setUp() throws Exception {
        ChatService service = new ChatService("app-1");
        // The service holds department 1 as true and 2 as false, the opposite of the statuses the
        // stored channel gives below.
        service.departments.put("1", true);
        service.departments.put("2", false);
        System.setProperty("livechat.serviceurl", service.url());
        listenerCalls.clear();
        ZohoLiveChat.init(RuntimeEnvironment.getApplication(), new ZohoLiveChat.Listener() {
            @Override
            public void handleOperatorsOnline() {
                listenerCalls.add("online");
            }

            @Override
            public void handleOperatorsOffline() {
                listenerCalls.add("offline");
            }
        });
        // commit writes synchronously, unlike apply, so these values are in place before any
        // request reads them.
        DeviceConfig.getPreferences().edit().putString("screenname", "dordavan").putString("sid", "s-1").putString("annonid", "v-1")
                .putString("android_channel", "{\"departments\":[{\"id\":\"1\",\"status\":\"false\"},{\"id\":\"2\",\"status\":\"true\"}]}")
                .commit();
        LiveChatAdapter.status = LiveChatAdapter.Status.CONNECTED;
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues message = new ContentValues();
        message.put("MSGID", "m-1");
        message.put("CHID", "c-1");
        resolver.insert(ZohoLDContract.ChatMessage.contenturi, message);
        CursorUtility.INSTANCE.syncConversation(resolver, new SalesIQChat("c-1", 1000, 61000));
        return service;
    }

    /** Waits up to ten seconds for the requests off the main thread, running the main looper meanwhile. */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        // The supplier is checked once more after the loop, so a condition met on the last round
        // still passes, and a failure is reported under the given name.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    static int status(String msgid) {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(ZohoLDContract.ChatMessage.contenturi, new String[]{"STATUS"}, "MSGID=?", new String[]{msgid}, null)) {
            // Returns -1 when no row has that MSGID, so waiting on a missing message keeps waiting
            // until the timeout.
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    /** Each broadcast's message, with its chid when it has one. */
    static List<String> broadcasts() {
        List<String> messages = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // A chid is appended after a space, so a refreshchatlist broadcast for chat c-1 reads
            // "refreshchatlist c-1", as run expects.
            messages.add(intent.getStringExtra("message") + (intent.hasExtra("chid") ? " " + intent.getStringExtra("chid") : ""));
        }
        return messages;
    }

    /** The fields of the last request that the service received for this name, or null. */
    static Map<String, String> posted(ChatService service, String name) {
        Map<String, String> fields = null;
        // Iterates over a copy of received. Each entry is split into at most three parts on
        // spaces: the second must end with a slash and the name, and the third, when present, is
        // parsed by ChatService.form. A later match replaces an earlier one, so the last request
        // wins, and an entry with no space throws on parts[1].
        for (String request : new ArrayList<>(service.received)) {
            String[] parts = request.split(" ", 3);
            if (parts[1].endsWith("/" + name)) {
                fields = ChatService.form(parts.length > 2 ? parts[2] : "");
            }
        }
        return fields;
    }

    @Test
    public void run() throws Exception {
        final ChatService service = setUp();
        GetAppStatus appStatus = new GetAppStatus("app-1");
        // start then join waits for the request thread itself, and the idle that follows runs what
        // it posted to the main looper before the preferences are printed.
        appStatus.start();
        appStatus.join();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Preferences after GetAppStatus: " + DeviceConfig.getPreferences().getAll());
        System.out.println("Listener: " + listenerCalls);

        new PXRSendChatMessage("c-1", "v-1", new SalesIQMessage("m-1", "v-1", "Is the 9am bus on time?", "Ann")).process();
        // m-1 is the row setUp inserted, so the send counts as done once that row's STATUS reaches
        // the SENT value.
        await("message sent", () -> status("m-1") == ZohoLDContract.MSGSTATUS.SENT.value());
        System.out.println("Message m-1 STATUS: " + status("m-1"));

        new PXRSendPredictMessage().process("When does the office bus leave?", "c-1");
        // The predict message is awaited through an endchattimer broadcast, after which the stored
        // chat's timer fields are read back.
        await("timer ended", () -> broadcasts().contains("endchattimer"));
        SalesIQChat chat = LiveChatUtil.getChat("c-1");
        System.out.println("Chat c-1 timer: " + chat.timerStartTime + " to " + chat.timerEndTime);

        new PXRSendUserStatus().process("c-1");
        // Nothing local is checked for the status request, so the wait is on the service having
        // received a sendstatus.mls request.
        await("status sent", () -> posted(service, "sendstatus.mls") != null);

        new PXRTransferChat("v-1", "c-1", "1700000000000").request();
        await("chat transferred", () -> broadcasts().contains("refreshchatlist c-1"));
        System.out.println("Bot transfer blocked at: " + SalesIQCache.botTransferBlockedAt);
        System.out.println("Broadcasts: " + broadcasts());
        System.out.println("The service received:");
        for (String request : service.received) {
            System.out.println("  " + request);
        }
        service.stop();
    }
}
