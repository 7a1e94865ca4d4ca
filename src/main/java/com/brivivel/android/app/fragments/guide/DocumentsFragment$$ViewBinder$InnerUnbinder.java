/*
 * Undoes DocumentsFragment's binding: it removes the item click listener from the stored list
 * view, then nulls the target field. The binding can be cleared only once.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;

public class DocumentsFragment$$ViewBinder$InnerUnbinder<T extends DocumentsFragment> implements
    Unbinder {
    private T target;

    /**
     * Set by DocumentsFragment$$ViewBinder.bind to the same view as mListView, so unbind can
     * detach its listener.
     */
    View adapterView;

    protected DocumentsFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);

        target = null;
    }

    protected void unbindViews(T target) {
        ((AdapterView<?>) adapterView).setOnItemClickListener(null);

        target.mListView = null;
    }
}
