/*
 * Sends the visitor's question to sendprdctmsg.mls for one chat and, on a successful completion,
 * clears that chat's timer. process stores chid on the instance first, because onComplete reads it
 * later to find the chat. Only onComplete acts; the other callbacks are empty. When the adapter is
 * not connected, nothing is sent and at most one missing value among chid, annonid and sid is
 * logged.
 */
package com.zoho.livechat.android.comm;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import c.b.b.a.a_2;

import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.messaging.wms.common.WmsService;
import com.zoho.livechat.android.messaging.wms.common.exception.WMSEventException;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXError;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXEvent;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXEventHandler;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXException;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXRequest;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXResponse;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.Hashtable;

public class PXRSendPredictMessage implements PEXEventHandler {
    /**
     * Set by process and read in onComplete. Reusing an instance for another chat overwrites it
     * before the earlier response arrives.
     */
    public String chid = null;

    @Override
    public void onBeforeSend(PEXEvent pexEvent) {

    }

    @Override
    public void onProgress(PEXResponse pexResponse) {

    }

    @Override
    public void onComplete(PEXResponse pexResponse, boolean status) {
        // Acts only with a non-null response and a true status; otherwise the timer is left as it
        // is.
        if (pexResponse != null && status) {
            ContentResolver contentResolver = a_2.i();
            // A chat removed meanwhile has no timer to reset; the broadcast still goes out.
            SalesIQChat chat = LiveChatUtil.getChat(chid);
            if (chat != null) {
                // Start and end are both reset to 0, then syncConversation saves the chat through
                // the resolver.
                chat.setTimerStartTime(0L);
                chat.setTimerEndTime(0);
                CursorUtility.INSTANCE.syncConversation(contentResolver, chat);
            }
            Intent intent = new Intent("receivelivechat");
            intent.putExtra("message", "endchattimer");
            b.s.a.a_2.a(ZohoLiveChat.getApplicationManager().getApplication()).c(intent);
        }
    }

    @Override
    public void onSuccess(PEXResponse pexResponse) {
    }

    @Override
    public void onFailure(PEXError pexError) {

    }

    @Override
    public void onTimeOut(PEXEvent pexEvent) {

    }

    public void process(String question, String chid) {
      this.chid = chid;
      try {
        SharedPreferences prefs = DeviceConfig.getPreferences();
        // prefs is read here but used only in the not-connected branch for the diagnostic log.
        if (LiveChatAdapter.getStatus() == LiveChatAdapter.Status.CONNECTED) {

            Hashtable http = new Hashtable();
            http.put("chid", chid);
            http.put("sender", LiveChatUtil.getAnnonID());
            http.put("sid", LiveChatUtil.getSID());
            http.put("msg", question);
            http.put("dname", LiveChatUtil.getVisitorName());

            PEXRequest request = new PEXRequest(WmsService.LIVEDESK, LiveChatUtil.getScreenName() + "/sendprdctmsg.mls", http);
            request.addHeader("X-Pex-Agent", DeviceConfig.getUserAgentDetails());
            request.addHeader("X-Mobilisten-Version-Name", LiveChatUtil.getMobilistenVersionName());
            request.addHeader("X-Mobilisten-Platform", LiveChatUtil.getPlatformName());
            request.setMethod("POST");
            request.setHandler(this);

            LiveChatAdapter.process(request);
        } else {
            // The checks run in order, so only the first missing value is logged. If all three are
            // present, for example when simply disconnected, nothing is logged.
            if (chid == null) {
                Log.i(DeviceConfig.getLogName(), "missing chid in send predict message");
            } else if (!prefs.contains("annonid")) {
                Log.i(DeviceConfig.getLogName(), "missing annonid in send predict message");
            } else if (!prefs.contains("sid")) {
                Log.i(DeviceConfig.getLogName(), "missing sid in send predict message");
            }
        }
        } catch (PEXException pe) {
            // A PEXException from building or sending the request is logged. A WMSEventException
            // goes to LiveChatUtil.log instead, and neither reaches the caller.
            Log.e(DeviceConfig.getLogName(), pe.getMessage());
        }catch(WMSEventException we){
          LiveChatUtil.log(we);
        }
    }

}
