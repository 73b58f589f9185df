/*
 * Runs a JDK HttpServer on the loopback address at a port the system picks, and answers the cloud
 * paths the tests use with fixed JSON or one HTML page. The constructor starts the server, url
 * gives its base address with a trailing slash, and close stops it. Every request goes through
 * handle, which merges form body and query into one map and then picks an answer by path.
 */
package com.garnovex.southcloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A stand-in for the cloud server, on loopback: one account (phone and password) that can log in
 * by password, its menu permissions, and a web page. Licence and activation requests are refused.
 */
public class CloudStandIn implements AutoCloseable {
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "right-pass";
    public static final String TOKEN = "token-1";

    private final HttpServer server;

    public CloudStandIn() throws IOException {
        // Port 0 lets the system choose a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        // Body and query are joined with & and split, and later puts win, so a query key overrides
        // the same body key. Pairs with no = or an empty name (eq of 0 or -1) are skipped.
        // Example: body account=1&password=x with no query gives account=1 and password=x.
        for (String pair : (body + "&" + (query == null ? "" : query)).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String json;
        String type = "application/json";
        if (path.equals("/admin/login/password")) {
            // Only the exact PHONE and PASSWORD pair gets code 0 with TOKEN and expiresIn 7200;
            // anything else gets code 1 and the refusal message the login test waits for.
            json = PHONE.equals(form.get("account")) && PASSWORD.equals(form.get("password"))
                    ? "{\"code\":0,\"msg\":\"ok\",\"accessToken\":\"" + TOKEN + "\",\"refreshToken\":\"refresh-1\",\"expiresIn\":7200,"
                    + "\"userInfo\":{\"phone\":\"" + PHONE + "\",\"mail\":\"\"}}"
                    : "{\"code\":1,\"msg\":\"Wrong account or password\"}";
        } else if (path.equals("/admin/user/checkRegister")) {
            json = PHONE.equals(form.get("account")) ? "{\"code\":0,\"data\":{\"account\":\"" + PHONE + "\"}}" : "{\"code\":0,\"data\":null}";
        } else if (path.equals("/admin/menu/permissions")) {
            // The Authorization header must be exactly "Bearer " followed by TOKEN; any other
            // value gets code 401 in the JSON.
            json = ("Bearer " + TOKEN).equals(exchange.getRequestHeaders().getFirst("Authorization"))
                    ? "{\"code\":0,\"data\":[\"cloud-project\"]}" : "{\"code\":401,\"msg\":\"Not logged in\"}";
        } else if (path.equals("/admin/oauth/checkToken")) {
            try {
                Thread.sleep(300); // the check answers a moment later
            } catch (InterruptedException e) {
                // Restores the interrupt flag on the server thread; the answer is still sent.
                Thread.currentThread().interrupt();
            }
            json = TOKEN.equals(form.get("token")) ? "{\"code\":0}" : "{\"code\":400,\"msg\":\"Token expired\"}";
        } else if (path.startsWith("/grant/")) {
            json = "{\"code\":403,\"msg\":\"No licence for this device\"}";
        } else if (path.equals("/page.html")) {
            json = "<html><body>cloud page</body></html>";
            type = "text/html";
        } else {
            json = "{\"code\":404,\"msg\":\"Unknown path\"}";
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type);
        // Every answer, errors included, goes out as HTTP 200 with the error in the JSON code
        // field, and with the exact byte length as the content length.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }
}
