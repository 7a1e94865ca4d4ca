/*
 * Wraps an AdsViewHolder as an RxJava Func0 whose call() reads the holder's target subsubtitle
 * when invoked, not at creation time.
 */
package com.brivivel.android.app.adapters.timeline.ads;

final class BindViewThirdCallable implements rx.functions.Func0 {
    private final AdsViewHolder holder;

    private BindViewThirdCallable(AdsViewHolder holder) {
        this.holder = holder;
    }

    public static rx.functions.Func0 create(AdsViewHolder holder) {
        return new BindViewThirdCallable(holder);
    }

    @Override
    public Object call() {
        return holder.getTargetSubsubtitle();
    }
}
