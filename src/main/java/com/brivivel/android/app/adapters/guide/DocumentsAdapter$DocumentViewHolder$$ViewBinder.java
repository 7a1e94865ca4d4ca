/*
 * Finds the document row's icon, name, size and root views in a source through a ButterKnife
 * Finder and stores them on the holder, returning the matching unbinder. Every lookup is required,
 * and the three typed views are cast-checked, so a layout lacking any of them or holding a view of
 * the wrong type fails during bind. The unbinder is created before the lookups and holds the same
 * target.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class DocumentsAdapter$DocumentViewHolder$$ViewBinder<T extends DocumentsAdapter$DocumentViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    DocumentsAdapter$DocumentViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'icon'"),
        R.id.icon, "field 'icon'");
    target.icon = (ImageView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'"),
        R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.size_text_view, "field 'sizeTextView'"),
        R.id.size_text_view, "field 'sizeTextView'");
    target.sizeTextView = (TextView) view;
    // The root container is kept as a plain View, so no cast check is needed.
    view = finder.findRequiredView(source, R.id.root_container, "field 'rootView'");
    target.rootView = view;
    return unbinder;
  }

  protected DocumentsAdapter$DocumentViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new DocumentsAdapter$DocumentViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
