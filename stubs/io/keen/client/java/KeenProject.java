// Stand-in for the Keen IO Java client (io.keen:keen-client-api-java): analytics service.
package io.keen.client.java;

/**
 * A Keen project: id and keys.
 */
public class KeenProject {
    private final String projectId;
    private final String writeKey;
    private final String readKey;

    public KeenProject(String projectId, String writeKey, String readKey) {
        // A null or blank project id is accepted, unlike the Keen client, which throws.
        this.projectId = projectId;
        this.writeKey = writeKey;
        this.readKey = readKey;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getWriteKey() {
        return writeKey;
    }

    public String getReadKey() {
        return readKey;
    }
}
