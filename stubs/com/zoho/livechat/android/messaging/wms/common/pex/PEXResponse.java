// Stands in for the chat library's response: the service's status code and body.
package com.zoho.livechat.android.messaging.wms.common.pex;

public class PEXResponse {
    public final int code;
    public final String body;

    public PEXResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
