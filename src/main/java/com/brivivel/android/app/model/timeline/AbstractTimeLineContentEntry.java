/*
 * Base type for a timeline item's payload. Jackson uses the "type" property to choose the
 * subclass: "post" maps to TimeLinePostContentEntry and "photo" maps to TimeLinePhotoContentEntry.
 * Fields shared by both are the owner, timestamps, like and reply counts, flags for the viewer's
 * own activity, visibility and attachments.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;
import java.util.List;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
)
@JsonSubTypes({
        @JsonSubTypes.Type(value = TimeLinePostContentEntry.class, name = "post"),
        @JsonSubTypes.Type(value = TimeLinePhotoContentEntry.class, name = "photo")
})
public abstract class AbstractTimeLineContentEntry {

    public String id;

    public String rev;

    public Attendee owner;

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date createdAt;

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public Date updatedAt;

    // A count only. TimelineDetails carries the full list of likes instead.
    public int likes;

    // A count only. TimelineDetails carries the full list of replies instead.
    public int replies;

    public String event;

    public String apikey;

    public boolean isReplied;

    public boolean isLiked;

    public Hidden hidden;

    public List<Attachment> attachments;
}
