/*
 * Follow record for a profile, sponsor, speaker, exhibitor or map place; getEvent and getItemId
 * read their answers from its attrs.
 */
package com.brivivel.android.app.model.briefcase;

public class FollowBriefcase extends BookmarkableBriefcase<FollowBriefcase.FollowAttrs> {

    public final String type;

    {
        // An initializer assigns the final field, so both constructors get it without repeating
        // the value.
        type = "follow";
    }

    public FollowBriefcase() {
        super();
    }

    public FollowBriefcase(String attendeeEvent, String attendeeId, FollowType followType, boolean state) {
        // The id uses only the target id, for example "follow:42" whatever the event or follow
        // type; state false stores the entry as deleted from the start.
        super("follow:" + attendeeId, new FollowAttrs(attendeeEvent, followType, attendeeId), state);
    }

    @Override
    public String getEvent() {
        return attrs.event;
    }

    @Override
    public String getItemId() {
        return attrs.targetId;
    }

    public static class FollowAttrs {

        public String event;
        public FollowType followType;
        //can be any related to followType obj id
        public String targetId;

        public FollowAttrs() {
        }

        public FollowAttrs(String attendeeEvent, FollowType profile, String attendeeId) {
            event = attendeeEvent;
            followType = profile;
            targetId = attendeeId;
        }
    }

    public enum FollowType {
        profile,
        sponsor,
        speaker,
        exhibitor,
        mapPlace,
    }
}
