/*
 * Robolectric tests that run the chat request classes against the ChatService returned by
 * LiveChatExample.setUp, then check stored preferences, message statuses, posted form fields,
 * broadcasts and listener calls. GetAppStatus is driven through run, which starts it, joins it and
 * then drains the main looper; the other requests are waited on with await until a condition
 * holds. LiveChatAdapter.status is a static that each test sets by hand before sending, to pick
 * the connected or disconnected path.
 */
package com.zoho.livechat.android.comm;

import static com.zoho.livechat.android.comm.LiveChatExample.await;
import static com.zoho.livechat.android.comm.LiveChatExample.broadcasts;
import static com.zoho.livechat.android.comm.LiveChatExample.listenerCalls;
import static com.zoho.livechat.android.comm.LiveChatExample.posted;
import static com.zoho.livechat.android.comm.LiveChatExample.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.models.SalesIQMessage;
import com.zoho.livechat.android.provider.ZohoLDContract.MSGSTATUS;
import com.zoho.livechat.android.server.ChatService;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.SalesIQCache;

import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {
    ChatService service;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own service, and JUnit calls stop after every test, whether it passes
        // or fails.
        service = LiveChatExample.setUp();
    }

    @After
    public void stop() {
        service.stop();
    }

    static void run(GetAppStatus appStatus) throws InterruptedException {
        appStatus.start();
        appStatus.join();
        // join only waits for the worker thread, so idling the main looper runs any work the
        // request posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appStatusCopiesDepartmentsAndTellsTheListener() throws Exception {
        SharedPreferences preferences = DeviceConfig.getPreferences();
        // Kept so the unknown-app run can be shown to leave the stored channel exactly as it was.
        String channel = preferences.getString("android_channel", null);
        // An unknown app id must change nothing: no embedstatus key, no broadcast and no listener
        // call.
        run(new GetAppStatus("unknown-app"));
        assertEquals(channel, preferences.getString("android_channel", null));
        assertFalse(preferences.contains("embedstatus"));
        assertEquals(Collections.emptyList(), broadcasts());
        assertEquals(Collections.emptyList(), listenerCalls);

        run(new GetAppStatus("app-1"));
        assertTrue(preferences.getBoolean("embedstatus", false));
        assertEquals("{\"departments\":[{\"status\":\"true\",\"id\":\"1\"},{\"status\":\"false\",\"id\":\"2\"}]}",
                preferences.getString("android_channel", null));
        assertEquals(Arrays.asList("appstatus"), broadcasts());
        assertEquals(Arrays.asList("online"), listenerCalls);

        // With department 1 switched off in the service, the same app id now gives embedstatus
        // false and an offline call. listenerCalls is not cleared between runs, so it holds both
        // entries.
        service.departments.put("1", false);
        run(new GetAppStatus("app-1"));
        assertFalse(preferences.getBoolean("embedstatus", true));
        assertEquals(Arrays.asList("online", "offline"), listenerCalls);
    }

    @Test
    public void chatMessageStatusFollowsTheRequest() throws Exception {
        // Disconnected: the message is marked FAILURE straight after process returns and nothing
        // is posted, so no await is needed.
        LiveChatAdapter.status = LiveChatAdapter.Status.DISCONNECTED;
        new PXRSendChatMessage("c-1", "v-1", new SalesIQMessage("m-1", "v-1", "Hello", "Ann")).process();
        assertEquals(MSGSTATUS.FAILURE.value(), status("m-1"));
        assertNull(posted(service, "sendmessage.mls"));

        LiveChatAdapter.status = LiveChatAdapter.Status.CONNECTED;
        PXRSendChatMessage send = new PXRSendChatMessage("c-1", "v-1", new SalesIQMessage("m-1", "v-1", "Hello", "Ann"));
        Hashtable meta = new Hashtable();
        meta.put("page", "booking");
        send.setMeta(meta);
        send.process();
        // The connected send completes later, so the test waits until all three refreshchat
        // broadcasts have arrived before reading the status.
        await("sent", () -> broadcasts().size() == 3);
        assertEquals(MSGSTATUS.SENT.value(), status("m-1"));
        assertEquals("Hello", posted(service, "sendmessage.mls").get("msg"));
        assertEquals("{\"page\":\"booking\"}", posted(service, "sendmessage.mls").get("meta"));
        assertEquals(Arrays.asList("refreshchat c-1", "refreshchat c-1", "refreshchat c-1"), broadcasts());

        // An empty text with the same id m-1 ends in FAILURE. Broadcasts accumulate across sends,
        // so three more take the count from three to six.
        new PXRSendChatMessage("c-1", "v-1", new SalesIQMessage("m-1", "v-1", "", "Ann")).process();
        await("refused", () -> broadcasts().size() == 6);
        assertEquals(MSGSTATUS.FAILURE.value(), status("m-1"));
    }

    @Test
    public void predictMessageEndsTheChatTimer() throws Exception {
        // Disconnected predict sends post nothing, and the check runs at once.
        LiveChatAdapter.status = LiveChatAdapter.Status.DISCONNECTED;
        new PXRSendPredictMessage().process("When does the bus leave?", "c-1");
        assertNull(posted(service, "sendprdctmsg.mls"));

        LiveChatAdapter.status = LiveChatAdapter.Status.CONNECTED;
        new PXRSendPredictMessage().process("When does the bus leave?", "c-1");
        await("timer ended", () -> broadcasts().contains("endchattimer"));
        SalesIQChat chat = LiveChatUtil.getChat("c-1");
        assertEquals(0, chat.timerStartTime);
        assertEquals(0, chat.timerEndTime);
        assertEquals("When does the bus leave?", posted(service, "sendprdctmsg.mls").get("msg"));

        // The first endchattimer already satisfies contains, so for c-removed the test waits for a
        // second one to show that the broadcast still goes out.
        new PXRSendPredictMessage().process("Is it removed?", "c-removed");
        await("timer ended without the chat", () -> Collections.frequency(broadcasts(), "endchattimer") == 2);
    }

    @Test
    public void userStatusPostsStatus105() throws Exception {
        // The request is given only the chat id, yet it posts userid v-1, which must therefore
        // come from the state that setUp prepared.
        new PXRSendUserStatus().process("c-1");
        await("status sent", () -> posted(service, "sendstatus.mls") != null);
        assertEquals("105", posted(service, "sendstatus.mls").get("status"));
        assertEquals("v-1", posted(service, "sendstatus.mls").get("userid"));
    }

    @Test
    public void transferBlocksBotTransferAndRefreshesTheList() throws Exception {
        // The third argument is stored as given in SalesIQCache.botTransferBlockedAt, and the post
        // carries showalert true.
        new PXRTransferChat("v-1", "c-1", "1700000000000").request();
        await("transferred", () -> broadcasts().contains("refreshchatlist c-1"));
        assertEquals("1700000000000", SalesIQCache.botTransferBlockedAt);
        assertEquals("true", posted(service, "transferchat.ls").get("showalert"));
    }
}
