/*
 * A Jackson-bound poll model. getType picks one of four timeline entry types from the status,
 * voted and isPublic fields plus a locally set vote time.
 */
package com.brivivel.android.app.model.timeline.quickpoll;

import android.text.format.DateUtils;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.timeline.TimeLineItem.EntryType;
import com.brivivel.android.app.utils.JsonUtils.FullDateDeserializer;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class QuickPollEntry {

    public String id;
    public String rev;
    public String question;
    public String status;

    public boolean isPublic;

    @JsonDeserialize(as = Date.class, using = FullDateDeserializer.class)
    public Date createdAt;
    @JsonDeserialize(as = Date.class, using = FullDateDeserializer.class)
    public Date updatedAt;

    @JsonDeserialize(as = Date.class, using = FullDateDeserializer.class)
    public Date publishedAt;

    public List<String> options;

    public int votes;
    public int voted;

    /**
     * Not read from JSON and 0 until app code sets it. At 0 the elapsed time equals the full
     * current epoch time, so the thanks window has already passed.
     */
    @JsonIgnore
    public long votedAt = 0;

    public HashMap<Integer, Integer> stat;

    public Hidden hidden;

    public EntryType getType() {
        // An open poll with voted 0 is shown as a question. Otherwise a public poll shows results,
        // and a private one shows thanks for ten minutes after votedAt, then hidden.
        if ("open".equals(status) && voted == 0) {
            return EntryType.QUICK_POLL_QUESTION;
        } else if (isPublic) {
            return EntryType.QUICK_POLL_RESULT;
        } else {
            // Example: a vote 9 minutes ago gives 540000 ms, within the 600000 ms window, so
            // THANKS. At 11 minutes the result becomes HIDDEN.
            if (System.currentTimeMillis() - votedAt <= DateUtils.MINUTE_IN_MILLIS * 10) {
                return EntryType.QUICK_POLL_THANKS;
            } else {
                return EntryType.QUICK_POLL_HIDDEN;
            }
        }
    }

}
