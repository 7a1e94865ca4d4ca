/*
 * Notification clear record, one id per event, holding a version.
 */
package com.brivivel.android.app.model.briefcase;

public class NotificationClearBriefcase extends Briefcase<NotificationClearBriefcase.NotificationClearAttrs> {

    public static final String NC_CLEAR = "nc:clear";

    public final String type;

    public NotificationClearBriefcase() {
        super();
        type = NC_CLEAR;
    }

    public NotificationClearBriefcase(String event, String version) {
        // The id is the prefix plus the event, for example "nc:clear:e7"; the constructor and the
        // attrs take their two values in opposite order.
        super(NC_CLEAR + ":" + event, new NotificationClearAttrs(version, event), true);
        type = NC_CLEAR;
    }

    public static class NotificationClearAttrs {

        public String version;
        public String event;

        public NotificationClearAttrs(String version, String event) {
            this.version = version;
            this.event = event;
        }

        public NotificationClearAttrs() {
        }

    }

}
