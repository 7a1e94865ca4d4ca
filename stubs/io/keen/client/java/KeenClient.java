// Stand-in for the Keen IO Java client (io.keen:keen-client-api-java): analytics service.
// Events are not sent anywhere; they are recorded in memory.
package io.keen.client.java;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Events are kept in memory rather than sent to Keen IO, and addEvent checks neither the default
 * project nor the collection name, as the real client does before sending.
 */
public class KeenClient {
    private static KeenClient sClient;

    private KeenProject defaultProject;
    private Map<String, Object> globalProperties;
    private String baseUrl;
    private final List<Map<String, Object>> events = new ArrayList<>();

    protected KeenClient() {
    }

    public static void initialize(KeenClient client) {
        if (client == null) {
            throw new IllegalArgumentException("Client must not be null");
        }
        sClient = client;
    }

    public static KeenClient client() {
        if (sClient == null) {
            throw new IllegalStateException("Please call KeenClient.initialize() before requesting the client.");
        }
        return sClient;
    }

    public static boolean isInitialized() {
        return sClient != null;
    }

    public KeenProject getDefaultProject() {
        return defaultProject;
    }

    public void setDefaultProject(KeenProject defaultProject) {
        this.defaultProject = defaultProject;
    }

    public void setGlobalProperties(Map<String, Object> globalProperties) {
        this.globalProperties = globalProperties;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Records the event, with the global properties and the collection name added.
     */
    public void addEvent(String eventCollection, Map<String, Object> event) {
        Map<String, Object> recorded = new HashMap<>();
        if (globalProperties != null) {
            recorded.putAll(globalProperties);
        }
        if (event != null) {
            recorded.putAll(event);
        }
        recorded.put("keen.collection", eventCollection);
        synchronized (events) {
            events.add(recorded);
        }
    }

    /**
     * The events recorded so far (stand-in only).
     */
    public List<Map<String, Object>> getRecordedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    public static class Builder {
        protected KeenClient newClient() {
            return new KeenClient();
        }

        public KeenClient build() {
            return newClient();
        }
    }
}
