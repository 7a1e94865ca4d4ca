/*
 * Creates exhibitor details fragments that carry the exhibitor as a parcelable under the key
 * "exhibitor", and reads it back into the fragment's exhibitor field.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Exhibitor;

public final class ExhibitorDetailsFragmentBuilder {
    /**
     * Both build methods attach this same Bundle instance, so fragments built from one builder
     * share their arguments.
     */
    private final Bundle mArguments = new Bundle();

    public ExhibitorDetailsFragmentBuilder(Exhibitor exhibitor) {
        mArguments.putParcelable("exhibitor", exhibitor);
    }

    public static ExhibitorDetailsFragment newExhibitorDetailsFragment(Exhibitor exhibitor) {
        return new ExhibitorDetailsFragmentBuilder(exhibitor).build();
    }

    /**
     * Must run after setArguments; missing arguments or a missing key fail with an
     * IllegalStateException instead of leaving exhibitor null.
     */
    public static final void injectArguments(ExhibitorDetailsFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("No arguments set");
        }
        if (!arguments.containsKey("exhibitor")) {
            throw new IllegalStateException("required argument exhibitor is not set");
        }
        fragment.exhibitor = (Exhibitor) arguments.getParcelable("exhibitor");
    }

    public ExhibitorDetailsFragment build() {
        ExhibitorDetailsFragment fragment = new ExhibitorDetailsFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    public <F extends ExhibitorDetailsFragment> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
