// Stands in for the chat library's connection: posts requests to the service off the caller's thread.
package com.zoho.livechat.android.comm;

import com.zoho.livechat.android.constants.UrlUtil;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXError;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXEvent;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXEventHandler;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXException;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXRequest;
import com.zoho.livechat.android.messaging.wms.common.pex.PEXResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class LiveChatAdapter {
    public enum Status {
        CONNECTED, DISCONNECTED
    }

    public static Status status = Status.DISCONNECTED;

    public static Status getStatus() {
        return status;
    }

    public static void process(final PEXRequest request) throws PEXException {
        final String serviceUrl = UrlUtil.getServiceUrl();
        if (serviceUrl == null || request.handler == null) {
            throw new PEXException("no service address or handler for " + request.path);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                PEXEventHandler handler = request.handler;
                handler.onBeforeSend(new PEXEvent(request));
                try {
                    PEXResponse response = send(serviceUrl + "/" + request.path, request);
                    boolean ok = response.code == HttpURLConnection.HTTP_OK;
                    handler.onComplete(response, ok);
                    if (ok) {
                        handler.onSuccess(response);
                    } else {
                        handler.onFailure(new PEXError(response.body));
                    }
                } catch (SocketTimeoutException e) {
                    handler.onTimeOut(new PEXEvent(request));
                } catch (IOException e) {
                    handler.onFailure(new PEXError(e.getMessage()));
                }
            }
        }).start();
    }

    public static PEXResponse send(String url, PEXRequest request) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Object key : request.params.keySet()) {
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(key.toString(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(request.params.get(key).toString(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(30 * 1000);
        connection.setReadTimeout(30 * 1000);
        connection.setRequestMethod(request.method);
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int read; in != null && (read = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, read);
        }
        return new PEXResponse(code, body.toString("UTF-8"));
    }
}
