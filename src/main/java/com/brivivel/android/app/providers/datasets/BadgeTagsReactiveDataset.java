/*
 * Caches the list of selectable badge tags under the key "badge_tags". load() fetches the tags
 * through SocialProvider and turns a missing list into an empty one. SocialProvider arrives
 * through the constructor, so it is already set before any load can run.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.profile.tags.BadgeTagsListResponse;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The badge tags attendees can pick (badge.listTags).
 */
public class BadgeTagsReactiveDataset extends ReactiveDataset<List<BadgeTag>> {

    private final SocialProvider socialProvider;

    public BadgeTagsReactiveDataset(SharedPreferences prefs, SocialProvider socialProvider,
                                    ObjectMapper mapper, Handler handler) {
        // The Jackson collection type for ArrayList<BadgeTag> is handed to the base class together
        // with the storage key.
        super(prefs, mapper, handler, "badge_tags",
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, BadgeTag.class));
        this.socialProvider = socialProvider;
    }

    @Override
    Observable<List<BadgeTag>> load(List<BadgeTag> lastValue, Object arg) {
        // lastValue and arg are ignored. Every load asks the server for the full list again.
        return socialProvider.badgeTagsList().map(BadgeTagsReactiveDataset::tags);
    }

    /**
     * A null items field gives a new empty list, so load never emits null. A non-null list is
     * passed through unchanged.
     */
    static List<BadgeTag> tags(BadgeTagsListResponse response) {
        return response.items != null ? response.items : new ArrayList<BadgeTag>();
    }
}
