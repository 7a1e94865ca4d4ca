/*
 * Notification read record holding only a version.
 */
package com.brivivel.android.app.model.briefcase;

public class NotificationReadBriefcase extends Briefcase<NotificationReadBriefcase.NotificationReadAttrs> {

    public static final String NC_READ = "nc:read";

    public final String type;

    public NotificationReadBriefcase() {
        super();
        type = NC_READ;
    }

    public NotificationReadBriefcase(String version) {
        // The id is the bare "nc:read" with no suffix, so every instance built here has the same
        // id whatever the version.
        super(NC_READ, new NotificationReadAttrs(version), true);
        type = NC_READ;
    }

    public static class NotificationReadAttrs {

        public String version;

        public NotificationReadAttrs(String version) {
            this.version = version;
        }

        public NotificationReadAttrs() {
        }
    }

}
