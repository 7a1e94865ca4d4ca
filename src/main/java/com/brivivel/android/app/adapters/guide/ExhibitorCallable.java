/*
 * Wraps an Exhibitor in an RxJava Func0 whose call returns ExhibitorsAdapter.getLogoUrl for it, so
 * the logo lookup runs only when call is invoked.
 */
package com.brivivel.android.app.adapters.guide;

import com.brivivel.android.app.model.features.items.Exhibitor;

import rx.functions.Func0;

final class ExhibitorCallable implements Func0 {
    private final Exhibitor exhibitor;

    private ExhibitorCallable(final Exhibitor exhibitor) {
        this.exhibitor = exhibitor;
    }

    public static Func0 create(final Exhibitor exhibitor) {
        return new ExhibitorCallable(exhibitor);
    }

    @Override
    public Object call() {
        // Any exception from the lookup is raised here, at call time, not when the wrapper is
        // created.
        return ExhibitorsAdapter.getLogoUrl(exhibitor);
    }
}
