/*
 * Holds the body of a story: who acted (actor), what verb was used, the timeline content that was
 * acted on (target), and the like or reply itself (object). AbstractStory reads its timestamp from
 * createdAt and its event from target.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

public class StoryEntry<T extends TimelineDetails.LikeOrReply> {
    public String id;
    public String rev;
    public String verb;

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date createdAt;

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date updatedAt;

    public Attendee actor;
    public AbstractTimeLineContentEntry target;
    /**
     * Typed by the story subclass, so LikeStory gets a Like here and ReplyStory and MentionStory
     * get a Reply.
     */
    public T object;

    public Hidden hidden;
}
