/*
 * Keeps the signed-in user's badge as a ReactiveDataset stored under the key "my_badge". load()
 * asks SocialProvider for the badge list and reduces the response to its first entry.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeListResponse;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * The signed-in user's badge (the first of badge.list; null when there is none).
 */
public class BadgeReactiveDataset extends ReactiveDataset<Badge> {

    /**
     * Set by field injection after construction. A load() before injection dereferences null and
     * throws NullPointerException.
     */
    SocialProvider socialProvider;

    public BadgeReactiveDataset(SharedPreferences prefs, ObjectMapper mapper, Handler handler) {
        super(prefs, mapper, handler, "my_badge", mapper.getTypeFactory().constructType(Badge.class));
    }

    @Override
    Observable<Badge> load(Badge lastValue, Object arg) {
        // lastValue and arg are ignored. Each load replaces the badge with the first item of a
        // fresh server response.
        return socialProvider.badgesList().map(BadgeReactiveDataset::firstBadge);
    }

    /**
     * Null items and an empty list both give null. A response with items [A, B] yields A.
     */
    static Badge firstBadge(BadgeListResponse response) {
        return response.items == null || response.items.isEmpty() ? null : response.items.get(0);
    }
}
