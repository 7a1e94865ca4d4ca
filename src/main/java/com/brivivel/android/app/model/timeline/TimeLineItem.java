/*
 * Common contract for anything placed on the timeline: it has an id and a timestamp, and it
 * reports an EntryType used to tell the kinds of item apart.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.Timestamped;

public interface TimeLineItem extends Identifiable, Timestamped {
    EntryType getTimeLineType();

    enum EntryType {
        // content
        POST,
        PHOTO,
        PHOTO_GROUP,

        // stories
        LIKE_STORY,
        REPLY_STORY,
        MENTION_STORY,

        // social
        RECENT_ATTENDEES,
        RECENT_TWITTER,
        RECENT_NEWS,

        /**
         * States of a quick-poll card: the question, a thank-you, the result, and hidden.
         */
        QUICK_POLL_QUESTION,
        QUICK_POLL_THANKS,
        QUICK_POLL_RESULT,
        QUICK_POLL_HIDDEN,

        LOGIN,
        MAP,
        ABOUT,

        /**
         * Sponsor advertisement cards in simple, gallery and session forms.
         */
        SPONSOR_ADS_SIMPLE,
        SPONSOR_ADS_GALLERY,
        SPONSOR_ADS_SESSION,

        OTHER
    }
}
