// Stands in for the chat library's request handler.
package com.zoho.livechat.android.messaging.wms.common.pex;

public interface PEXEventHandler {
    void onBeforeSend(PEXEvent event);

    void onProgress(PEXResponse response);

    void onComplete(PEXResponse response, boolean status);

    void onSuccess(PEXResponse response);

    void onFailure(PEXError error);

    void onTimeOut(PEXEvent event);
}
