package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.attachment.Attachment;

import java.util.List;

import rx.functions.Action0;

/**
 * A local edit of a post or photo caption, shown in place of the server copy until the server has
 * it (or it fails).
 */
public class ContentEditAction {
    public final String id;
    public final boolean photo;
    /**
     * rev and text can change. A successful send replaces rev when the server returns a second id.
     */
    public String rev;
    public String text;
    public List<Attachment> attachments;
    /**
     * Starts as SENDING. LocalTimelineManager moves it to NONE on success or FAILED on error.
     */
    public SendingStatus status = SendingStatus.SENDING;

    /**
     * Set by LocalTimelineManager.edit after construction, and null until then.
     */
    Action0 retry;
    Action0 cancel;

    public ContentEditAction(String id, String rev, String text, List<Attachment> attachments, boolean photo) {
        this.id = id;
        this.rev = rev;
        this.text = text;
        this.attachments = attachments;
        this.photo = photo;
    }
}
