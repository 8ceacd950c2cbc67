/*
 * Posts the fixed status "105" for a chat to sendstatus.mls for the current visitor, with the same
 * agent, version and platform headers as the other requests. Every handler callback is empty, so
 * the result of the request changes nothing here.
 */
package com.zoho.livechat.android.comm;

import android.util.Log;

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

import java.util.Hashtable;

/**
 * Registers itself as the handler only to satisfy PEXEventHandler; none of the callbacks act.
 */
public class PXRSendUserStatus implements PEXEventHandler {

    @Override
    public void onBeforeSend(PEXEvent pexEvent) {

    }

    @Override
    public void onProgress(PEXResponse pexResponse) {

    }

    @Override
    public void onComplete(PEXResponse pexResponse, boolean status) {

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

    /**
     * Sends only when the adapter is CONNECTED and does nothing otherwise, with no retry.
     */
    public void process(String chid) {
        try {
            if (LiveChatAdapter.getStatus() == LiveChatAdapter.Status.CONNECTED) {
                Hashtable http = new Hashtable();
                http.put("chid", chid);
                // The visitor is identified by the annon ID under the key "userid".
                http.put("userid", LiveChatUtil.getAnnonID());
                http.put("sid", LiveChatUtil.getSID());
                http.put("status", "105");
                http.put("dname",LiveChatUtil.getVisitorName());
                PEXRequest request = new PEXRequest(WmsService.LIVEDESK, LiveChatUtil.getScreenName() + "/sendstatus.mls", http);
                request.addHeader("X-Pex-Agent", DeviceConfig.getUserAgentDetails());
                request.addHeader("X-Mobilisten-Version-Name", LiveChatUtil.getMobilistenVersionName());
                request.addHeader("X-Mobilisten-Platform", LiveChatUtil.getPlatformName());
                request.setMethod("POST");
                request.setHandler(this);
                LiveChatAdapter.process(request);
            }
        } catch (PEXException pe) {
            // A WMSEventException is caught with no action, so process never throws either checked
            // exception.
            Log.e(DeviceConfig.getLogName(), pe.getMessage());
        } catch (WMSEventException e) {

        }
    }
}
