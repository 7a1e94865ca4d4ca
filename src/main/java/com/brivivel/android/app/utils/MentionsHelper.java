/*
 * Converts attendee mentions between two forms. In post data a mention is an attachment with an
 * attendee id, a start offset and a length. In edited text it is an MentionsHelper$AttendeeSpan
 * plus a colour span over the same range. buildEditableText and mentionForAttendee create the
 * spans, findMentions reads them back as sorted attachments, and markMentions turns attachments
 * into spans for display. Any attachment whose range falls outside the text is skipped, not
 * clamped.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.Mention;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Attendee mentions in post texts: while editing they are MentionsHelper$AttendeeSpan spans, in
 * posts they are Mention attachments (offset and length in the text).
 */
public class MentionsHelper {

    /**
     * Used only to resolve the mention colour resource.
     */
    private final Context context;

    public MentionsHelper(Context context) {
        this.context = context;
    }

    /**
     * The text as a mention of the attendee, for inserting into the edit field.
     */
    public CharSequence mentionForAttendee(String attendeeId, String text) {
        SpannableString mention = new SpannableString(text);
        // The spans cover the whole text, from 0 to its length.
        setMentionSpans(mention, attendeeId, 0, text.length());
        return mention;
    }

    /**
     * The post text for editing, with its mentions turned back into spans.
     */
    public CharSequence buildEditableText(String text, List<Attachment> attachments) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (attachments != null) {
            for (Attachment attachment : attachments) {
                if (attachment instanceof Mention) {
                    Mention mention = (Mention) attachment;
                    // The builder's length is checked because the attachments may not match the
                    // current text.
                    if (fits(mention, builder.length())) {
                        // The end is start plus length. For example, textStart 6 and textLength 4
                        // cover chars 6 to 9.
                        setMentionSpans(builder, mention.id, mention.textStart, mention.textStart + mention.textLength);
                    }
                }
            }
        }
        return builder;
    }

    /**
     * Two spans over one range. The attendee span carries the id for findMentions, and the colour
     * span only paints it. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the
     * mention.
     */
    private void setMentionSpans(Spannable text, String attendeeId, int start, int end) {
        text.setSpan(new MentionsHelper$AttendeeSpan(attendeeId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.brivivel_blue)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The mentions of the edited text, in text order.
     */
    public static List<Mention> findMentions(Spanned text) {
        List<Mention> mentions = new ArrayList<>();
        // getSpans gives no text-order guarantee, which is why the list is sorted below.
        MentionsHelper$AttendeeSpan[] spans = text.getSpans(0, text.length(), MentionsHelper$AttendeeSpan.class);
        for (MentionsHelper$AttendeeSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // The length is stored as end minus start, so a span shrunk by edits yields a shorter
            // mention, and a fully deleted one a zero length.
            mentions.add(new Mention(span.attendeeId, start, end - start));
        }
        // Sorting by start offset gives mentions in reading order.
        java.util.Collections.sort(mentions, Utils.compareBy(MentionsHelper::mentionStart));
        return mentions;
    }

    static Integer mentionStart(Mention mention) {
        return mention.textStart;
    }

    /**
     * The post text with each mention as a link to the attendee's profile. Mentions outside the
     * text are skipped.
     */
    public static CharSequence markMentions(String text, List<Attachment> attachments, BaseAppActivity activity) {
        // Null text gives an empty string rather than a null the caller would have to check.
        if (text == null) {
            return "";
        }
        SpannableString result = new SpannableString(text);
        if (attachments == null) {
            return result;
        }
        Resources resources = activity.getResources();
        for (Attachment attachment : attachments) {
            if (attachment instanceof Mention) {
                Mention mention = (Mention) attachment;
                if (fits(mention, text.length())) {
                    // Each fitting mention gets a span built from the activity, the mention and
                    // the resources, covering its range.
                    result.setSpan(new MentionsHelper$1(activity, mention, resources), mention.textStart,
                            mention.textStart + mention.textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return result;
    }

    private static boolean fits(Mention mention, int length) {
        // For text of length 10, start 6 with length 4 fits (10 <= 10), while length 5 (11) does
        // not. A zero length or a negative start is rejected too.
        return mention.textStart >= 0 && mention.textLength > 0 && mention.textStart + mention.textLength <= length;
    }
}
