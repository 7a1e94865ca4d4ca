/*
 * Wraps a ContentViewHolder as an RxJava Func0, so each call asks that holder for
 * postHiddenStatus() at that moment and returns the result as an Object.
 */
package com.brivivel.android.app.adapters.timeline;

import rx.functions.Func0;

final class ContentViewHolderBinder implements Func0 {
    private final ContentViewHolder holder;

    private ContentViewHolderBinder(ContentViewHolder contentViewHolder) {
        this.holder = contentViewHolder;
    }

    public static Func0 create(ContentViewHolder contentViewHolder) {
        return new ContentViewHolderBinder(contentViewHolder);
    }

    @Override
    public Object call() {
        return holder.postHiddenStatus();
    }
}
