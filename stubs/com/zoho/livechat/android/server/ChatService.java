// Replaces the chat service, which can't be had here: a small HTTP server on a free loopback port.
package com.zoho.livechat.android.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers isavail.ls for its app id from its table of departments, and takes the chat requests' POSTs: each needs its
 * fields filled, else it is answered 400. What arrived is kept in received.
 */
public class ChatService implements HttpHandler {
    public static final Map<String, String[]> required = new HashMap<>();

    static {
        required.put("sendmessage.mls", new String[]{"chid", "sid", "msg", "msgid"});
        required.put("sendprdctmsg.mls", new String[]{"chid", "sid", "msg"});
        required.put("sendstatus.mls", new String[]{"chid", "status"});
        required.put("transferchat.ls", new String[]{"visitorid"});
    }

    public final String appId;
    /** Whether each department, by id, has an operator online. */
    public final Map<String, Boolean> departments = new LinkedHashMap<>();
    public final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    public final HttpServer server;

    public ChatService(String appId) throws IOException {
        this.appId = appId;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(exchange.getRequestMethod() + " " + path + (query != null ? "?" + query : "") + (body.isEmpty() ? "" : " " + body));
        if (name.equals("isavail.ls")) {
            if (!appId.equals(form(query).get("lsid"))) {
                answer(exchange, 404, "{\"error\":\"unknown app\"}");
                return;
            }
            StringBuilder list = new StringBuilder();
            for (Map.Entry<String, Boolean> department : departments.entrySet()) {
                list.append(list.length() == 0 ? "" : ",").append("{\"id\":\"").append(department.getKey())
                        .append("\",\"status\":").append(department.getValue()).append('}');
            }
            answer(exchange, 200, "[{\"objString\":{\"department\":[" + list + "]}}]");
            return;
        }
        String[] fields = required.get(name);
        if (fields == null || !exchange.getRequestMethod().equals("POST")) {
            answer(exchange, 404, "{\"error\":\"no such request\"}");
            return;
        }
        Map<String, String> values = form(body);
        for (String field : fields) {
            String value = values.get(field);
            if (value == null || value.isEmpty()) {
                answer(exchange, 400, "{\"error\":\"missing " + field + "\"}");
                return;
            }
        }
        answer(exchange, 200, "{\"code\":0}");
    }

    public static Map<String, String> form(String text) {
        Map<String, String> values = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int equals = pair.indexOf('=');
                values.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8),
                        equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    public static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
