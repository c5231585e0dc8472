/*
 * Stand-in for the app's backend server, which can't be had: a small HTTP server (the JDK's
 * com.sun.net.httpserver and Gson) keeping its state in memory. It serves each app.net.api call
 * the app makes, as form posts, and answers what the callers parse: plain numbers or JSON of the
 * app's models. Run it alone with `main <port>`; tests and StartApp start it in-process on a free
 * loopback port.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class BackendServer {
    final Gson gson = new Gson();
    final Accounts accounts = new Accounts(this);
    final Results results = new Results(this);
    final Series series = new Series(this);
    /** The number of the coming draw. */
    int currentDraw = results.lastDraw() + 1;
    private final HttpServer http;

    private BackendServer(HttpServer http) {
        this.http = http;
    }

    /** Starts the server on the loopback address; port 0 picks a free one. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http);
        server.accounts.register();
        server.results.register();
        server.series.register();
        new Sales(server).register();
        server.route("current_draw", form -> server.currentDraw);
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Serves /path: the form fields (and query) in, the handler's answer out as JSON. A null answer
     * is a refusal, sent as an HTTP error (409).
     */
    void route(String path, Function<Map<String, String>, Object> handler) {
        http.createContext("/" + path, exchange -> {
            Map<String, String> form = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), form);
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
            Object answer;
            synchronized (this) {
                answer = handler.apply(form);
            }
            byte[] body = gson.toJson(answer == null ? 0 : answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer == null ? 409 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.parseInt(args[0]));
        System.out.println("backend stand-in serving at " + server.baseUrl());
    }
}
