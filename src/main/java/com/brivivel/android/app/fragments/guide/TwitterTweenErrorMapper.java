package com.brivivel.android.app.fragments.guide;

/**
 * Maps an error to a value, so the stream can go on instead of ending with the error.
 */
final class TwitterTweenErrorMapper implements rx.c.f_2 {
    private static final TwitterTweenErrorMapper instance = new TwitterTweenErrorMapper();

    private TwitterTweenErrorMapper() {
    }

    public static rx.c.f_2 create() {
        return instance;
    }

    @Override
    public Object call(Object error) {
        return TwitterQueryFragment._lambda$onNewTweenClicked$14((Throwable) error);
    }
}
