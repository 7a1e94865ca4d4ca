// Stand-in for the event platform (the app's backend, which can't be had): a plain HTTP server on
// 127.0.0.1 serving the JSON-RPC endpoint, the REST config calls, RSS, images and Twitter.
package eventplatform;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import okio.Okio;

public class PlatformServer {
    public static final String RPC_PATH = "/v4/";

    private HttpServer server;
    private ExecutorService executor;
    private Store store;
    private Rpc rpc;
    private Twitter twitter;
    private String root;

    /** Starts on 127.0.0.1 (port 0: any free port); returns the RPC URL for app.server.url. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        root = "http://127.0.0.1:" + server.getAddress().getPort();
        store = new Store(root);
        rpc = new Rpc(store);
        twitter = new Twitter(store);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "eventplatform");
                thread.setDaemon(true);
                return thread;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    route(exchange);
                } catch (RuntimeException e) {
                    send(exchange, 500, "application/json", error(null, Fault.INTERNAL, String.valueOf(e)).toString());
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        return rpcUrl();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** http://127.0.0.1:port */
    public String rootUrl() {
        return root;
    }

    /** The JSON-RPC endpoint: the value of app.server.url. */
    public String rpcUrl() {
        return root + RPC_PATH;
    }

    /** The value of twitter4j.restBaseURL. */
    public String twitterBaseUrl() {
        return root + "/twitter/1.1/";
    }

    /** Serves a multi-event application (seed-multievent.json) instead of the single-event one. */
    public void serveMultiEvent() throws IOException {
        synchronized (store) {
            store.serveMultiEvent();
        }
    }

    /** Sets the application's home type (appearance.homeType: "grid" or "list"), a new snapshot. */
    public void setHomeType(String homeType) {
        synchronized (store) {
            ((ObjectNode) store.app.path("appearance")).put("homeType", homeType);
            store.app.put("snapshot", store.app.path("snapshot").asInt() + 1);
        }
    }

    /** The password reset token last mailed to this account (the mail itself is not sent). */
    public String resetToken(String email) {
        synchronized (store) {
            ObjectNode profile = store.profileByEmail(email);
            return profile == null ? null : Store.text(profile.get("resetToken"));
        }
    }

    /** The push token the device subscribed with (device.subscribe), or null. */
    public String pushToken(String deviceId) {
        synchronized (store) {
            ObjectNode device = store.devices.get(deviceId);
            return device == null ? null : Store.text(device.get("pushToken"));
        }
    }

    /** Follows the link of the verification mail to this account (the mail itself is not sent). */
    public void confirmEmail(String email) {
        synchronized (store) {
            ObjectNode profile = store.profileByEmail(email);
            if (profile != null) {
                profile.put("verified", true);
            }
        }
    }

    /** The demo requests received so far, each as the platform stored it (JSON). */
    public java.util.List<String> demoRequests() {
        synchronized (store) {
            java.util.List<String> requests = new java.util.ArrayList<>();
            for (JsonNode request : store.demoRequests) {
                requests.add(request.toString());
            }
            return requests;
        }
    }

    public static void main(String[] args) throws IOException {
        PlatformServer platform = new PlatformServer();
        String url = platform.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(url);
        System.out.println("twitter4j.restBaseURL=" + platform.twitterBaseUrl());
    }

    // ---- routing

    private void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        int at;
        if ((at = path.indexOf("/rest/hub/")) >= 0) {
            rest(ex, path.substring(at + "/rest/hub/".length()));
        } else if (path.endsWith("/feed/load")) {
            rssJson(ex);
        } else if (path.endsWith("/rss/news.xml")) {
            send(ex, 200, "application/rss+xml; charset=utf-8", rssXml());
        } else if (path.endsWith("/images/upload") && method.equals("POST")) {
            imageUpload(ex);
        } else if ((at = path.indexOf("/images/")) >= 0) {
            image(ex, path.substring(at + "/images/".length()));
        } else if ((at = path.indexOf("/twitter/1.1/")) >= 0) {
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            if (method.equals("POST")) {
                params.putAll(form(body(ex)));
            }
            Object[] answer = twitter.handle(method, path.substring(at + "/twitter/1.1/".length()), params);
            send(ex, (Integer) answer[0], "application/json; charset=utf-8", (String) answer[1]);
        } else if (method.equals("POST")) {
            rpc(ex);
        } else {
            send(ex, 404, "text/plain", "Not found");
        }
    }

    // ---- JSON-RPC

    private void rpc(HttpExchange ex) throws IOException {
        Headers h = ex.getRequestHeaders();
        String body = body(ex);
        JsonNode request;
        try {
            request = store.mapper.readTree(body);
        } catch (IOException e) {
            sendJson(ex, 400, error(null, Fault.PARSE, "Parse error"));
            return;
        }
        if (request == null || !(request.isObject() || request.isArray()) || request.size() == 0) {
            sendJson(ex, 400, error(null, Fault.INVALID_REQUEST, "Invalid request"));
            return;
        }
        // The app signs with Utils.sign over "app." + app id; that code hides its key, so only the
        // header's presence is checked.
        String signature = h.getFirst("x-kitapps-application-signature");
        if (signature == null || signature.isEmpty()) {
            sendJson(ex, 401, error(null, Fault.INVALID_REQUEST, "Missing request signature"));
            return;
        }
        Rpc.Ctx ctx = new Rpc.Ctx();
        ctx.apiKey = h.getFirst("x-kitapps-application-id");
        ctx.eventKey = h.getFirst("x-kitapps-application-event");
        ctx.deviceId = h.getFirst("x-kitapps-application-instance");
        synchronized (store) {
            ctx.event = store.event(ctx.eventKey);
        }
        if (!accessGranted(ctx.event, h.getFirst("X-Brivivel-Access-Code"), request)) {
            sendJson(ex, 403, error(null, 403, "Invalid Access Code"));
            return;
        }
        if (request.isArray()) {
            ArrayNode answers = Store.F.arrayNode();
            for (JsonNode call : request) {
                answers.add(answer(ctx, call));
            }
            sendJson(ex, 200, answers);
        } else {
            ObjectNode answer = answer(ctx, request);
            int code = answer.path("error").path("code").asInt(0);
            sendJson(ex, !answer.has("error") ? 200 : code == Fault.INTERNAL ? 500 : 400, answer);
        }
    }

    private ObjectNode answer(Rpc.Ctx ctx, JsonNode call) {
        JsonNode id = call.get("id");
        String method = Store.text(call.get("method"));
        if (method == null) {
            return error(id, Fault.INVALID_REQUEST, "Invalid request");
        }
        try {
            JsonNode result = rpc.call(ctx, method, call.get("params"));
            ObjectNode answer = Store.F.objectNode();
            answer.put("jsonrpc", "2.0");
            answer.set("id", id);
            answer.set("result", result);
            return answer;
        } catch (Fault f) {
            return error(id, f.code, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return error(id, Fault.INTERNAL, "Internal error: " + e);
        }
    }

    private static ObjectNode error(JsonNode id, int code, String message) {
        ObjectNode answer = Store.F.objectNode();
        answer.put("jsonrpc", "2.0");
        answer.set("id", id);
        answer.putObject("error").put("code", code).put("message", message);
        return answer;
    }

    // A protected event (one with an access code) wants the code with every call but hub.settings.
    private boolean accessGranted(ObjectNode event, String sent, JsonNode request) {
        String code = event == null ? null : Store.text(event.get("accessCode"));
        if (code == null) {
            return true;
        }
        boolean needed = false;
        for (JsonNode call : request.isArray() ? request : Store.F.arrayNode().add(request)) {
            needed |= !"hub.settings".equals(call.path("method").asText());
        }
        return !needed || codeMatches(sent, code);
    }

    // The app sends Utils.hashAccessCode(code); the plain code and its MD5, SHA-1 and SHA-256 hex
    // digests are taken.
    static boolean codeMatches(String sent, String code) {
        if (sent == null) {
            return false;
        }
        for (String form : new String[]{code.trim(), code.trim().toLowerCase(), code.trim().toUpperCase()}) {
            if (sent.equals(form)) {
                return true;
            }
            for (String algorithm : new String[]{"MD5", "SHA-1", "SHA-256"}) {
                if (sent.equalsIgnoreCase(hex(digest(algorithm, form)))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        for (byte b : bytes) {
            result.append(String.format("%02x", b));
        }
        return result.toString();
    }

    // ---- REST (app config, event cards, demo requests)

    private void rest(HttpExchange ex, String call) throws IOException {
        Headers h = ex.getRequestHeaders();
        String body = body(ex);
        synchronized (store) {
            if (!store.app.path("apiKey").asText().equals(h.getFirst("x-kitapps-application-key"))) {
                sendJson(ex, 400, error(null, Fault.UNKNOWN_APPLICATION, "Unknown application"));
                return;
            }
            String eventKey = h.getFirst("x-kitapps-application-event");
            ObjectNode event = store.event(eventKey);
            if (eventKey != null && event == null) {
                sendJson(ex, 404, error(null, Fault.UNKNOWN_EVENT, "Unknown event"));
                return;
            }
            // a single-event application is guarded by its event's code
            ObjectNode guard = event != null ? event
                    : "single".equals(store.app.path("capacity").asText()) ? store.event(store.app.path("event").asText()) : null;
            String code = guard == null ? null : Store.text(guard.get("accessCode"));
            if (code != null && !codeMatches(h.getFirst("X-Brivivel-Access-Code"), code)) {
                send(ex, 403, "text/plain; charset=utf-8", "Invalid Access Code");
                return;
            }
            JsonNode request;
            try {
                request = body.isEmpty() ? Store.F.objectNode() : store.mapper.readTree(body);
            } catch (IOException e) {
                sendJson(ex, 400, error(null, Fault.PARSE, "Parse error"));
                return;
            }
            if (call.equals("snapshot")) {
                ObjectNode config = event == null ? store.applicationConfig() : store.eventConfig(event);
                if (String.valueOf(config.path("snapshot").asInt()).equals(h.getFirst("x-kitapps-application-version"))) {
                    ex.sendResponseHeaders(304, -1);
                } else {
                    sendJson(ex, 200, config);
                }
            } else if (call.equals("eventCards")) {
                sendJson(ex, 200, rpc.eventCards(request.path("params").path(0)));
            } else if (call.equals("requestDemo")) {
                try {
                    rpc.requestDemo(request.path("params").isArray() ? (ArrayNode) request.path("params") : Store.F.arrayNode());
                    sendJson(ex, 200, Store.F.objectNode().put("result", "ok"));
                } catch (Fault f) {
                    sendJson(ex, 400, error(null, f.code, f.getMessage()));
                }
            } else {
                send(ex, 404, "text/plain", "Not found");
            }
        }
    }

    // ---- RSS

    private boolean isNewsFeed(String url) {
        return url != null && url.endsWith("/rss/news.xml");
    }

    // Google Feed API shape, as RssFeedResponse reads it.
    private void rssJson(HttpExchange ex) throws IOException {
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        ObjectNode body = Store.F.objectNode();
        if (!isNewsFeed(query.get("q"))) {
            body.put("responseStatus", 400).putNull("responseData");
            body.put("responseDetails", "Feed could not be loaded.");
            sendJson(ex, 200, body);
            return;
        }
        int num = query.containsKey("num") ? Integer.parseInt(query.get("num")) : 4;
        ObjectNode feed = Store.F.objectNode();
        feed.put("feedUrl", query.get("q")).put("title", store.news.path("title").asText())
                .put("description", store.news.path("description").asText())
                .put("link", store.news.path("link").asText()).put("author", store.news.path("author").asText());
        ArrayNode entries = feed.putArray("entries");
        for (JsonNode entry : store.news.path("entries")) {
            if (entries.size() < num) {
                ObjectNode copy = entry.deepCopy();
                copy.put("publishedDate", Store.millis(entry.path("publishedDate").asText()));
                entries.add(copy);
            }
        }
        body.put("responseStatus", 200).putObject("responseData").set("feed", feed);
        sendJson(ex, 200, body);
    }

    private String rssXml() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>");
        xml.append("<title>").append(escape(store.news.path("title").asText())).append("</title>");
        xml.append("<link>").append(escape(store.news.path("link").asText())).append("</link>");
        xml.append("<description>").append(escape(store.news.path("description").asText())).append("</description>");
        java.text.SimpleDateFormat rfc822 = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", java.util.Locale.US);
        rfc822.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        for (JsonNode entry : store.news.path("entries")) {
            xml.append("<item><title>").append(escape(entry.path("title").asText())).append("</title>")
                    .append("<link>").append(escape(entry.path("link").asText())).append("</link>")
                    .append("<author>").append(escape(entry.path("author").asText())).append("</author>")
                    .append("<pubDate>").append(rfc822.format(new java.util.Date(Store.millis(entry.path("publishedDate").asText()))))
                    .append("</pubDate><description>").append(escape(entry.path("content").asText()))
                    .append("</description></item>");
        }
        return xml.append("</channel></rss>\n").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- images

    // Raw image upload (badge icons): stores the bytes and answers with their URL as plain text.
    private void imageUpload(HttpExchange ex) throws IOException {
        byte[] bytes = Okio.buffer(Okio.source(ex.getRequestBody())).readByteArray();
        if (bytes.length == 0) {
            send(ex, 400, "text/plain", "Image is empty");
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String url;
        synchronized (store) {
            url = store.storeUpload("upload-" + store.nextRev(), type == null ? "image/jpeg" : type, bytes);
        }
        send(ex, 200, "text/plain; charset=utf-8", url);
    }

    private void image(HttpExchange ex, String name) throws IOException {
        if (name.startsWith("uploads/")) {
            byte[] bytes;
            String type;
            synchronized (store) {
                bytes = store.uploads.get(name.substring("uploads/".length()));
                type = store.uploadTypes.get(name.substring("uploads/".length()));
            }
            if (bytes == null) {
                send(ex, 404, "text/plain", "Not found");
            } else {
                send(ex, 200, type, bytes);
            }
        } else if (name.endsWith(".png")) {
            // one solid colour per name, mid-tone so text stays readable on it
            int hash = name.hashCode();
            int rgb = ((64 + (hash & 0x7f)) << 16) | ((64 + ((hash >> 8) & 0x7f)) << 8) | (64 + ((hash >> 16) & 0x7f));
            send(ex, 200, "image/png", png(rgb, 64, 64));
        } else {
            send(ex, 404, "text/plain", "Not found");
        }
    }

    static byte[] png(int rgb, int width, int height) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        DeflaterOutputStream deflater = new DeflaterOutputStream(pixels);
        for (int y = 0; y < height; y++) {
            deflater.write(0);
            for (int x = 0; x < width; x++) {
                deflater.write(rgb >> 16);
                deflater.write(rgb >> 8);
                deflater.write(rgb);
            }
        }
        deflater.close();
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream ihdr = new DataOutputStream(header);
        ihdr.writeInt(width);
        ihdr.writeInt(height);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream stream = new DataOutputStream(out);
        stream.writeInt(data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        stream.write(typeBytes);
        stream.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        stream.writeInt((int) crc.getValue());
    }

    // ---- HTTP helpers

    private static String body(HttpExchange ex) throws IOException {
        return Okio.buffer(Okio.source(ex.getRequestBody())).readString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String encoded) throws UnsupportedEncodingException {
        Map<String, String> params = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static void sendJson(HttpExchange ex, int status, JsonNode body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", body.toString());
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
