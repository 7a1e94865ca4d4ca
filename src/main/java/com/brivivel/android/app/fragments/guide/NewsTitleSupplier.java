/*
 * Func0 bound to a NewsDetailsFragment that returns the fragment's getFeatureTitle each time it is
 * called.
 */
package com.brivivel.android.app.fragments.guide;


import rx.functions.Func0;

final class NewsTitleSupplier implements Func0 {
    private final NewsDetailsFragment fragment;

    private NewsTitleSupplier(NewsDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Func0 create(NewsDetailsFragment fragment) {
        return new NewsTitleSupplier(fragment);
    }

    @Override
    public Object call() {
        // The title is read on each call and is not cached at creation.
        return fragment.getFeatureTitle();
    }
}
