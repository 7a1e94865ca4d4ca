/*
 * Holds one ad's attribute set and exposes it as an RxJava zero-argument function, so nothing is
 * computed when the wrapper is built.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import com.brivivel.android.app.model.ads.Advertisement;

/**
 * Defers the static AdsViewHolder.getImageCropUrl(attrs) until invoked, keeping attrs fixed at
 * creation.
 */
final class AdAttrsCallable implements rx.functions.Func0 {
    private final Advertisement.AdAttrs attrs;

    private AdAttrsCallable(Advertisement.AdAttrs attrs) {
        this.attrs = attrs;
    }

    /**
     * The constructor is private, so this factory is the only way to obtain an instance.
     */
    public static rx.functions.Func0 create(Advertisement.AdAttrs attrs) {
        return new AdAttrsCallable(attrs);
    }

    @Override
    public Object call() {
        return AdsViewHolder.getImageCropUrl(attrs);
    }
}
