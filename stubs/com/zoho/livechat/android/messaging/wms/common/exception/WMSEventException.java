// Stands in for the chat library's messaging exception.
package com.zoho.livechat.android.messaging.wms.common.exception;

public class WMSEventException extends Exception {
    public WMSEventException(String message) {
        super(message);
    }
}
