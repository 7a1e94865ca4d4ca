/*
 * Wraps ContentViewHolder.entryHiddenStatus for one timeline entry as an RxJava Func0, so the
 * lookup can be passed around and run later.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;

import rx.functions.Func0;

final class ButtonsCallable implements Func0 {

    private final AbstractTimeLineContentEntry entry;

    private ButtonsCallable(AbstractTimeLineContentEntry entry) {
        this.entry = entry;
    }

    public static Func0 create(AbstractTimeLineContentEntry entry) {
        return new ButtonsCallable(entry);
    }

    @Override
    public Object call() {
        // The status is looked up again on each call; nothing is cached.
        return ContentViewHolder.entryHiddenStatus(entry);
    }
}
