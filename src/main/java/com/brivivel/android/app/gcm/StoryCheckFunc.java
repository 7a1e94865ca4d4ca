package com.brivivel.android.app.gcm;

import com.brivivel.android.app.model.attendee.AbstractStory;

import rx.functions.Func1;

/**
 * Adapter binding a user id so each story is passed to GcmIntentService's per-story check.
 */
final class StoryCheckFunc implements Func1 {
    private final String userId;

    private StoryCheckFunc(String userId) {
        this.userId = userId;
    }

    public static Func1 create(String userId) {
        return new StoryCheckFunc(userId);
    }

    @Override
    public Object call(Object story) {
        return GcmIntentService.isStoryAbout(this.userId, (AbstractStory) story);
    }
}
