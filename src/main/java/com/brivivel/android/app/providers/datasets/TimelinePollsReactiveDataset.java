/*
 * Keeps the quick polls linked to the timeline as a persisted list under the key timeline_polls,
 * loaded from the social provider's poll response. Unlike the attendee and profile datasets, the
 * social provider arrives through the constructor, assigned right after the superclass has
 * registered load.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The quick polls shown on the timeline (poll.linkedToTimeline).
 */
public class TimelinePollsReactiveDataset extends ReactiveDataset<List<QuickPollTimeLineItem>> {

    private final SocialProvider socialProvider;

    public TimelinePollsReactiveDataset(SharedPreferences prefs, ObjectMapper mapper, Handler handler,
                                        SocialProvider socialProvider) {
        // The Jackson type is an ArrayList of QuickPollTimeLineItem, so stored JSON reads back as
        // a list with that element type.
        super(prefs, mapper, handler, "timeline_polls",
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, QuickPollTimeLineItem.class));
        this.socialProvider = socialProvider;
    }

    @Override
    Observable<List<QuickPollTimeLineItem>> load(List<QuickPollTimeLineItem> lastValue, Object arg) {
        return socialProvider.pollsForTimeline().map(TimelinePollsReactiveDataset::polls);
    }

    /**
     * A response whose items are null yields a new empty list, so the mapped value is never null;
     * a non-null list is passed on as it is.
     */
    static List<QuickPollTimeLineItem> polls(PollsListResponse response) {
        return response.items != null ? response.items : new ArrayList<QuickPollTimeLineItem>();
    }
}
