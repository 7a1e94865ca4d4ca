/*
 * Wraps a Sponsor in an RxJava Func0 whose call returns SponsorsAdapter.sponsorLogoUrl for it, so
 * the lookup is deferred until call.
 */
package com.brivivel.android.app.adapters.guide;

import com.brivivel.android.app.model.features.items.Sponsor;

import rx.functions.Func0;

final class SponsorCallable implements Func0 {
    private final Sponsor sponsor;

    private SponsorCallable(final Sponsor sponsor) {
        this.sponsor = sponsor;
    }

    public static Func0 create(final Sponsor sponsor) {
        return new SponsorCallable(sponsor);
    }

    @Override
    public Object call() {
        // SponsorsAdapter passes this to Utils.nullSafe and casts what comes back to String.
        return SponsorsAdapter.sponsorLogoUrl(sponsor);
    }
}
