/*
 * Chat clear record keyed by the two badge ids, holding a version value alongside them.
 */
package com.brivivel.android.app.model.briefcase;

public class ChatClearBriefcase extends Briefcase<ChatClearBriefcase.ChatClearAttrs> {

    public static final String CHAT_CLEAR = "chat:clear";

    public final String type;

    public ChatClearBriefcase() {
        super();
        type = CHAT_CLEAR;
    }

    public ChatClearBriefcase(String size, String newVal, String id) {
        // The argument order differs from the attrs: size becomes badge and newVal becomes
        // version. So ("b1","v2","me") gives id "chat:clear:b1:me" with version "v2", badge "b1"
        // and myBadge "me".
        super(String.format("%s:%s:%s", CHAT_CLEAR, size, id), new ChatClearAttrs(newVal, size, id), true);
        type = CHAT_CLEAR;
    }

    public String getBadgeId() {
        return attrs.badge;
    }

    public static class ChatClearAttrs {

        public String version;
        public String badge;

        public String myBadge;

        public ChatClearAttrs(String version, String badge, String myBadge) {
            this.version = version;
            this.badge = badge;
            this.myBadge = myBadge;
        }

        public ChatClearAttrs() {
        }

    }

}
