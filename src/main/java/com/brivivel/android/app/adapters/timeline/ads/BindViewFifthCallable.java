/*
 * Wraps an AdsViewHolder as an RxJava Func0 whose call() reads the holder's target icon URL when
 * invoked, not at creation.
 */
package com.brivivel.android.app.adapters.timeline.ads;

final class BindViewFifthCallable implements rx.functions.Func0 {
    private final AdsViewHolder holder;

    private BindViewFifthCallable(AdsViewHolder holder) {
        this.holder = holder;
    }

    public static rx.functions.Func0 create(AdsViewHolder holder) {
        return new BindViewFifthCallable(holder);
    }

    @Override
    public Object call() {
        return holder.getTargetIconUrl();
    }
}
