/*
 * Sends one chat message to sendmessage.mls and tracks its delivery in the local message table.
 * process builds the POST parameters from the SalesIQMessage and optional meta, then sets this
 * object as the request's handler. The PEX callbacks then move the stored row's STATUS to
 * ONPROGRESS and finally to SENT or FAILURE. Every status change goes through handleStatus, which
 * updates the row by MSGID and hands a "refreshchat" intent carrying chid to a_2.
 */
package com.zoho.livechat.android.comm;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import c.b.b.a.a_2;

import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.messaging.wms.common.HttpDataWraper;
import com.zoho.livechat.android.messaging.wms.common.WmsService;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXError;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXEvent;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXEventHandler;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXException;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXRequest;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXResponse;
import com.zoho.livechat.android.models.SalesIQMessage;
import com.zoho.livechat.android.provider.ZohoLDContract;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.Hashtable;

public class PXRSendChatMessage implements PEXEventHandler {

    public String chid;
    public String visitorid;
    public SalesIQMessage message;
    /**
     * Optional. It must be set through setMeta before process to be sent as the "meta" parameter.
     */
    public Hashtable meta;

    public PXRSendChatMessage(String chid, String visitorid, SalesIQMessage message) {
        this.chid = chid;
        this.visitorid = visitorid;
        this.message = message;
    }

    public void setMeta(Hashtable meta) {
        this.meta = meta;
    }

    /**
     * Updates every row whose MSGID equals msgid through the ContentResolver returned by a_2.i(),
     * then builds the intent. All status paths, including the local failure paths in process, come
     * here.
     */
    private void handleStatus(String msgid, ZohoLDContract.MSGSTATUS status) {
        ContentResolver contentResolver = a_2.i();
        ContentValues values = new ContentValues();
        values.put("STATUS", status.value());
        contentResolver.update(ZohoLDContract.ChatMessage.contenturi, values, "MSGID=?", new String[]{msgid});
        Intent intent = new Intent("receivelivechat");
        intent.putExtra("message", "refreshchat");
        intent.putExtra("chid", chid);
        b.s.a.a_2.a(ZohoLiveChat.getApplicationManager().getApplication()).c(intent);
    }

    @Override
    public void onBeforeSend(PEXEvent pexEvent) {
        // Marks the row ONPROGRESS before the request leaves, so it is never left in an earlier
        // state while in flight.
        handleStatus(message.getMsgid(), ZohoLDContract.MSGSTATUS.ONPROGRESS);
    }

    @Override
    public void onProgress(PEXResponse pexResponse) {

    }

    @Override
    public void onComplete(PEXResponse pexResponse, boolean status) {
        // SENT is written only when status is true. onFailure and onTimeOut also write FAILURE, so
        // a failed send may write the same value more than once with the same end result.
        handleStatus(message.getMsgid(), status ? ZohoLDContract.MSGSTATUS.SENT : ZohoLDContract.MSGSTATUS.FAILURE);
    }

    @Override
    public void onSuccess(PEXResponse pexResponse) {

    }

    @Override
    public void onFailure(PEXError pexError) {
        handleStatus(message.getMsgid(), ZohoLDContract.MSGSTATUS.FAILURE);
    }

    @Override
    public void onTimeOut(PEXEvent pexEvent) {
        handleStatus(message.getMsgid(), ZohoLDContract.MSGSTATUS.FAILURE);
    }

    /**
     * Only CONNECTED sends. DISCONNECTED marks the message FAILURE at once, and any other adapter
     * status leaves the row unchanged.
     */
    public void process() {
        if (LiveChatAdapter.getStatus() == LiveChatAdapter.Status.CONNECTED) {
            Hashtable http = new Hashtable();
            http.put("chid", chid);
            http.put("sender", message.getSender());
            http.put("sid", LiveChatUtil.getSID());
            http.put("msg", message.getText());
            http.put("msgid", message.getMsgid());
            http.put("dname", message.getDname());

            // Always sent as "true" by this request.
            http.put("isbotchat", "true");
            // visitorid is included only when it is non-null and non-empty.
            if (!TextUtils.isEmpty(visitorid)) {
                http.put("visitorid", visitorid);
            }

            if (meta != null) {
                // The meta table is serialized to a string with HttpDataWraper before it is sent.
                http.put("meta", HttpDataWraper.getString(meta));
            }

            try {
                PEXRequest request = new PEXRequest(WmsService.LIVEDESK, LiveChatUtil.getScreenName() + "/sendmessage.mls", http);
                request.setMethod("POST");
                request.setHandler(this);

                // On PEXException the message is marked FAILURE.
                LiveChatAdapter.process(request);
            } catch (PEXException pe) {
                Log.e(DeviceConfig.getLogName(), pe.getMessage());
                handleStatus(message.getMsgid(), ZohoLDContract.MSGSTATUS.FAILURE);
            }
        } else if (LiveChatAdapter.getStatus() == LiveChatAdapter.Status.DISCONNECTED) {
            handleStatus(message.getMsgid(), ZohoLDContract.MSGSTATUS.FAILURE);
        }
    }
}
