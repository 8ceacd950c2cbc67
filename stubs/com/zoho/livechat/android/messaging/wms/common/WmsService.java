// Stands in for the chat library's messaging services.
package com.zoho.livechat.android.messaging.wms.common;

public enum WmsService {
    LIVEDESK
}
