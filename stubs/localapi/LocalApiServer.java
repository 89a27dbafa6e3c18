// Stand-in for the app's web APIs (promotions, horoscope, astrology, places and time zones,
// banners, offers, purchase and lead posting, shop items, radio streams), which cannot be had
// here. One small HTTP server on 127.0.0.1 only, on a free port; start() points the app's API
// setting (the system property samvat.api.url) at it. Each route answers from the request it got
// and from what it was given; the routes are the small classes beside this one.
package localapi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class LocalApiServer {
    public static final String SETTING = "samvat.api.url";
    public static final Gson GSON = new Gson();

    /**
     * One endpoint: the request's method, query or form fields and JSON body in, JSON out; a String
     * answer is a web page, served as HTML, and a Bytes answer is served as it is with its type.
     */
    public interface Route {
        Object answer(Request request) throws Exception;
    }

    /** A body that is not JSON or HTML (audio …) and its content type. */
    public static final class Bytes {
        final String type;
        final byte[] data;

        public Bytes(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final JsonObject body;

        Request(String method, String path, Map<String, String> params, JsonObject body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }

        /** A field from the query, the form or the JSON body. */
        public String get(String name) {
            if (params.containsKey(name)) return params.get(name);
            JsonElement value = body == null ? null : body.get(name);
            return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }
    }

    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();
    private static HttpServer server;

    public static synchronized void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    /** Starts the server once and returns its base URL, which the app's setting now names. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            Routes.registerAll();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", LocalApiServer::handle);
            server.start();
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(SETTING, url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route route = null;
        String best = "";
        synchronized (LocalApiServer.class) {
            for (Map.Entry<String, Route> entry : ROUTES.entrySet()) {
                if (path.startsWith(entry.getKey()) && entry.getKey().length() > best.length()) {
                    best = entry.getKey();
                    route = entry.getValue();
                }
            }
        }
        int status = 200;
        String answer = null;
        Bytes sent = null;
        try {
            if (route == null) {
                status = 404;
                answer = "{\"status\":false,\"code\":404,\"message\":\"no such endpoint\"}";
            } else {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Map<String, String> params = new LinkedHashMap<>();
                parseForm(exchange.getRequestURI().getRawQuery(), params);
                JsonObject body = null;
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.contains("application/x-www-form-urlencoded")) {
                    parseForm(text, params);
                } else if (!text.isBlank()) {
                    JsonElement parsed = JsonParser.parseString(text);
                    if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
                }
                Object result = route.answer(new Request(exchange.getRequestMethod(), path, params, body));
                if (result instanceof Bytes) sent = (Bytes) result;
                else answer = result instanceof String ? (String) result : GSON.toJson(result);
            }
        } catch (Exception e) {
            status = 500;
            answer = "{\"status\":false,\"code\":500,\"message\":" + GSON.toJson(String.valueOf(e.getMessage())) + "}";
        }
        if (sent == null) {
            sent = new Bytes((answer.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", sent.type);
        exchange.sendResponseHeaders(status, sent.data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(sent.data);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }
}
