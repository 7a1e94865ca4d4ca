/*
 * Chat read record keyed by the two badge ids, storing the last value alongside them.
 */
package com.brivivel.android.app.model.briefcase;

public class ChatReadBriefcase extends Briefcase<ChatReadBriefcase.ChatReadAttrs> {

    public static final String CHAT_READ = "chat:read";

    public final String type;

    public ChatReadBriefcase() {
        super();
        type = CHAT_READ;
    }

    public ChatReadBriefcase(String size, String value, String my) {
        // size fills last and value fills badge, so ("m9","b1","me") gives id "chat:read:b1:me"
        // with last "m9"; the same badges always give the same id.
        super(String.format("%s:%s:%s", CHAT_READ, value, my), new ChatReadAttrs(size, value, my), true);
        type = CHAT_READ;
    }

    public static class ChatReadAttrs {

        public String last;
        public String badge;

        public String myBadge;

        public ChatReadAttrs(String last, String badge, String myBadge) {
            this.last = last;
            this.badge = badge;
            this.myBadge = myBadge;
        }

        public ChatReadAttrs() {
        }

    }

}
