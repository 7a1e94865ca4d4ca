package com.brivivel.android.app.timeline;

import com.brivivel.android.app.AppHost;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Reads what the platform holds as another device would: the event's timeline, an account's sessions. */
public final class PlatformReader {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private PlatformReader() {
    }

    /** The platform's timeline page, as timeline.fetch answers it. */
    static JsonNode timeline() throws IOException {
        String device = call(null, "device.register", "[\"android\",\"1\",\"1\"]").asText();
        return call(device, "timeline.fetch", "[]").path("items");
    }

    /** The details (likes, replies) of one item, as the platform holds them. */
    static JsonNode thread(String type, String id) throws IOException {
        String device = call(null, "device.register", "[\"android\",\"1\",\"1\"]").asText();
        return call(device, "content." + type + ".fetchThread", "[\"" + id + "\"]");
    }

    /** The account's sessions, keyed by token, read after signing in to it from one more device. */
    public static JsonNode sessions(String email, String password) throws IOException {
        String device = call(null, "device.register", "[\"android\",\"1\",\"1\"]").asText();
        call(device, "device.loginIntoProfile", "[\"brivivel\",\"" + email + "\",\"" + password + "\"]");
        return call(device, "profile.me", "[]").path("activeSessions");
    }

    /** Hides one of the account's own items, or shows it again, from one more device. */
    static void hide(String email, String password, String id, boolean hide) throws IOException {
        String device = call(null, "device.register", "[\"android\",\"1\",\"1\"]").asText();
        call(device, "device.loginIntoProfile", "[\"brivivel\",\"" + email + "\",\"" + password + "\"]");
        call(device, hide ? "content.hide" : "content.unhide", "[\"" + id + "\"]");
    }

    /** The timeline item whose text or title is the given one, within display groups too. */
    static JsonNode find(String text) throws IOException {
        return find(timeline(), text);
    }

    private static JsonNode find(JsonNode items, String text) {
        for (JsonNode item : items) {
            JsonNode attrs = item.path("entry").path("attrs");
            if (text.equals(attrs.path("text").asText()) || text.equals(attrs.path("title").asText())) {
                return item;
            }
            JsonNode grouped = item.path("entry").isArray() ? find(item.path("entry"), text) : null;
            if (grouped != null) {
                return grouped;
            }
        }
        return null;
    }

    private static JsonNode call(String device, String method, String params) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.PLATFORM.rpcUrl()).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("x-kitapps-application-id", "confl01ki5");
        c.setRequestProperty("x-kitapps-application-event", "s_confl01ki5");
        c.setRequestProperty("x-kitapps-application-signature", "test");
        c.setRequestProperty("X-Brivivel-Access-Code", AppHost.ACCESS_CODE);
        if (device != null) {
            c.setRequestProperty("x-kitapps-application-instance", device);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            JsonNode answer = MAPPER.readTree(in);
            if (answer.has("error")) {
                throw new IOException(method + ": " + answer.path("error"));
            }
            return answer.path("result");
        }
    }
}
