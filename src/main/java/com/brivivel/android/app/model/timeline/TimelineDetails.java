/*
 * Full view of one timeline item. Unlike the summary entries, it holds the actual Like and Reply
 * lists instead of counts, and its attrs arrive as a plain string map instead of a typed class.
 * Like and Reply share their identity, owner, timestamps and visibility through LikeOrReply, and
 * only Reply adds text.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TimelineDetails {

    public String id;

    public String rev;

    public Attendee owner;

    /**
     * Untyped attribute map, so a post's text or a photo's URL is read by its key.
     */
    public HashMap<String, String> attrs;

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date createdAt;

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date updatedAt;

    public String event;

    public String apikey;

    public boolean isReplied;

    public boolean isLiked;

    public List<Attachment> attachments;

    public List<Like> likes;

    public List<Reply> replies;

    public Hidden hidden;

    /**
     * Adds nothing to the shared fields. It exists as its own type so the list can hold Likes.
     */
    public static class Like extends LikeOrReply {
    }

    public abstract static class LikeOrReply {

        public String id;

        public String rev;

        public Attendee owner;

        /**
         * Holds the owner's id next to the owner object, so the id is available even when no owner
         * object is present.
         */
        public String ownerId;

        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date createdAt;

        @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
        public Date updatedAt;

        public Hidden hidden;
    }

    public static class Reply extends LikeOrReply {

        public String text;
    }
}
