// Stands in for the chat library's request exception.
package com.zoho.livechat.android.messaging.wms.common.pex;

public class PEXException extends Exception {
    public PEXException(String message) {
        super(message);
    }
}
