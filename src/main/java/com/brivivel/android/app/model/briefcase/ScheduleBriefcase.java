/*
 * Schedule record tying a session to an event with a reminder value; getItemId answers with the
 * session id.
 */
package com.brivivel.android.app.model.briefcase;

public class ScheduleBriefcase extends BookmarkableBriefcase<ScheduleBriefcase.SchedultAttrs> {

    public final String type;

    {
        // An initializer assigns the final field, so both constructors set it.
        this.type = "schedule";
    }

    public ScheduleBriefcase() {
        super();
    }

    public ScheduleBriefcase(String eventId, String sessionId, int reminder, boolean state) {
        // The id is "session:" plus the session id, for example "session:s3"; state false stores
        // the entry as deleted from the start.
        super("session:" + sessionId, new SchedultAttrs(eventId, sessionId, reminder), state);
    }

    @Override
    public String getEvent() {
        return attrs.event;
    }

    @Override
    public String getItemId() {
        return attrs.session;
    }

    public static class SchedultAttrs {

        public String session;
        public String event;
        public int reminder;

        public SchedultAttrs() {
        }

        public SchedultAttrs(String eventId, String sessionId, int reminder) {
            event = eventId;
            session = sessionId;
            this.reminder = reminder;
        }

    }

}
