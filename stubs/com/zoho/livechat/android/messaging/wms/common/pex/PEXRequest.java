// Stands in for the chat library's request: a path on the service, its form fields, headers and handler.
package com.zoho.livechat.android.messaging.wms.common.pex;

import com.zoho.livechat.android.messaging.wms.common.WmsService;
import com.zoho.livechat.android.messaging.wms.common.exception.WMSEventException;

import java.util.Hashtable;

public class PEXRequest {
    public final WmsService service;
    public final String path;
    public final Hashtable params;
    public final Hashtable<String, String> headers = new Hashtable<>();
    public String method = "GET";
    public PEXEventHandler handler;

    public PEXRequest(WmsService service, String path, Hashtable params) {
        this.service = service;
        this.path = path;
        this.params = params;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setHandler(PEXEventHandler handler) {
        this.handler = handler;
    }

    public void addHeader(String name, String value) throws WMSEventException {
        if (name == null || value == null) {
            throw new WMSEventException("header " + name + " has no value");
        }
        headers.put(name, value);
    }
}
