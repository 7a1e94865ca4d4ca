/*
 * Forwards each emitted Sponsor to the sponsors fragment's onSponsorClick, with the fragment bound
 * once by create.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.Sponsor;

final class SponsorClickConsumer implements rx.functions.Action1 {
    private final SponsorsFragment fragment;

    private SponsorClickConsumer(SponsorsFragment sponsorsFragment) {
        this.fragment = sponsorsFragment;
    }

    public static rx.functions.Action1 create(SponsorsFragment sponsorsFragment) {
        return new SponsorClickConsumer(sponsorsFragment);
    }

    /**
     * A value that is not a Sponsor fails the cast with ClassCastException before the fragment is
     * called.
     */
    @Override
    public void call(Object sponsor) {
        this.fragment.onSponsorClick((Sponsor) sponsor);
    }
}
