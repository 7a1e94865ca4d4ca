/*
 * Binds DocumentsFragment's list view and routes its item clicks to the fragment's onItemClick.
 * The view is kept in the unbinder so the listener can be removed later.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class DocumentsFragment$$ViewBinder<T extends DocumentsFragment>
    implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        DocumentsFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // One lookup serves both the field and the click method, so the error message names both.
        view = finder.findRequiredView(source, R.id.list, "field 'mListView' and method 'onItemClick'");
        target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
        unbinder.adapterView = view;
        ((AdapterView<?>) view).setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
              @Override public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The anonymous listener captures target, which is why that parameter is final; it
                // forwards all four arguments unchanged.
                target.onItemClick(parent, itemView, position, id);
              }
            });
        return unbinder;
    }

    protected DocumentsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new DocumentsFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}
