/*
 * Asks the service to transfer the visitor's chat through transferchat.ls. When the request
 * completes with a true status, it blocks further bot transfer for stime and hands a
 * "refreshchatlist" intent with chid to a_2. The constructor values are split by use: visitorid
 * goes into the request, while chid and stime are read only in onComplete.
 */
package com.zoho.livechat.android.comm;

import android.content.Intent;
import android.util.Log;

import b.s.a.a_2;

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
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.SalesIQCache;

import java.util.Hashtable;

public class PXRTransferChat implements PEXEventHandler {

    public String visitorid;
    /**
     * chid and stime are never sent. They are used only after a successful completion.
     */
    public String chid;
    public String stime;

    public PXRTransferChat(String visitorid, String chid, String stime) {
        this.visitorid = visitorid;
        this.chid = chid;
        this.stime = stime;
    }

    /**
     * The parameter table is built first, but it is sent only when the adapter is CONNECTED;
     * otherwise request returns without any callback.
     */
    public void request() {
        Hashtable data = new Hashtable();
        data.put("visitorid", visitorid);
        // Always "true" for this request.
        data.put("showalert", "true");

        if (LiveChatAdapter.getStatus() == LiveChatAdapter.Status.CONNECTED) {
            try {
                PEXRequest request = new PEXRequest(WmsService.LIVEDESK, LiveChatUtil.getScreenName() + "/transferchat.ls", data);
                request.addHeader("X-Pex-Agent", DeviceConfig.getUserAgentDetails());
                request.addHeader("X-Mobilisten-Version-Name", LiveChatUtil.getMobilistenVersionName());
                request.addHeader("X-Mobilisten-Platform", LiveChatUtil.getPlatformName());
                request.setMethod("POST");
                request.setHandler(this);

                LiveChatAdapter.process(request);
            } catch (PEXException pe) {
                Log.e(DeviceConfig.getLogName(), pe.getMessage());
            } catch (WMSEventException e) {
                Log.e(DeviceConfig.getLogName(), e.getMessage());
            }
        }
    }

    @Override
    public void onBeforeSend(PEXEvent event) {

    }

    @Override
    public void onProgress(PEXResponse response) {

    }

    @Override
    public void onComplete(PEXResponse response, boolean status) {
        // The status is logged for both outcomes, which is the only trace a failed transfer
        // leaves. onFailure and onTimeOut do nothing.
        LiveChatUtil.log("transferchat.ls | status: "+status);
        if (status) {
            //block bot transfer
            SalesIQCache.blockBotTransfer(stime);

            Intent chatIntent = new Intent("receivelivechat");
            chatIntent.putExtra("message", "refreshchatlist");
            chatIntent.putExtra("chid", chid);
            a_2.a(ZohoLiveChat.getApplicationManager().getApplication()).c(chatIntent);
        }
    }

    @Override
    public void onSuccess(PEXResponse response) {

    }

    @Override
    public void onFailure(PEXError error) {

    }

    @Override
    public void onTimeOut(PEXEvent event) {

    }
}
