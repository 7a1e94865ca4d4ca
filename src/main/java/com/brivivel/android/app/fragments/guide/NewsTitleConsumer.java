/*
 * Forwards each emitted value to the news fragment's updateEmptyText; the fragment is fixed when
 * create is called, and the value is cast to String before the call.
 */
package com.brivivel.android.app.fragments.guide;

final class NewsTitleConsumer implements rx.functions.Action1 {
    private final NewsQueryFragment fragment;

    private NewsTitleConsumer(NewsQueryFragment newsQueryFragment) {
        this.fragment = newsQueryFragment;
    }

    public static rx.functions.Action1 create(NewsQueryFragment newsQueryFragment) {
        return new NewsTitleConsumer(newsQueryFragment);
    }

    @Override
    public void call(Object title) {
        this.fragment.updateEmptyText((String) title);
    }
}
