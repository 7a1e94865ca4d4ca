/*
 * Rx callback that passes each emitted value to AddTagFragment.onSearchTextChanged. The value is
 * cast to CharSequence, so any other type fails with ClassCastException.
 */
package com.brivivel.android.app.fragments.note;

import rx.functions.Action1;

final /* synthetic */ class SearchTextAction implements Action1 {
    private final AddTagFragment fragment;

    private SearchTextAction(AddTagFragment addTagFragment) {
        this.fragment = addTagFragment;
    }

    public static Action1 create(AddTagFragment addTagFragment) {
        return new SearchTextAction(addTagFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.onSearchTextChanged((CharSequence) obj);
    }
}
