/*
 * Wraps an AdsViewHolder as an RxJava Func0 whose call() reads the holder's target subtitle when
 * invoked, not at creation time.
 */
package com.brivivel.android.app.adapters.timeline.ads;

final class BindViewSecondCallable implements rx.functions.Func0 {
    private final AdsViewHolder holder;

    private BindViewSecondCallable(AdsViewHolder holder) {
        this.holder = holder;
    }

    public static rx.functions.Func0 create(AdsViewHolder holder) {
        return new BindViewSecondCallable(holder);
    }

    @Override
    public Object call() {
        return holder.getTargetSubtitle();
    }
}
