// Stands in for the chat library's request error.
package com.zoho.livechat.android.messaging.wms.common.pex;

public class PEXError {
    public final String message;

    public PEXError(String message) {
        this.message = message;
    }
}
