/*
 * Looks up the about-section holder's views in a source through a ButterKnife Finder and stores
 * them on its fields, returning an unbinder that can null them again. Each lookup is required, so
 * a layout without either view fails during bind.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class AboutAdapter$AboutSectionViewHolder$$ViewBinder<T extends AboutAdapter$AboutSectionViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup. A subclass binder may override createUnbinder to
    // return an unbinder of its own.
    AboutAdapter$AboutSectionViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = view;
    // castView checks the found view against TextView and names the field if the type differs.
    view = finder.castView(finder.findRequiredView(source, R.id.text, "field 'textView'"),
        R.id.text, "field 'textView'");
    target.textView = (TextView) view;
    return unbinder;
  }

  protected AboutAdapter$AboutSectionViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new AboutAdapter$AboutSectionViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
