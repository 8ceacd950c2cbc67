// Stands in for the chat library's request event.
package com.zoho.livechat.android.messaging.wms.common.pex;

public class PEXEvent {
    public final PEXRequest request;

    public PEXEvent(PEXRequest request) {
        this.request = request;
    }
}
