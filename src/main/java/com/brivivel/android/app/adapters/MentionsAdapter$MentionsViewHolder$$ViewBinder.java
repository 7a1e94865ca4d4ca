/*
 * Fills a MentionsViewHolder from a row view: it looks up the icon, name, position and company
 * views by id, each one required, then reads the small photo size through the source's context,
 * and returns an unbinder that later nulls the views.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class MentionsAdapter$MentionsViewHolder$$ViewBinder<T extends MentionsAdapter$MentionsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first but is only returned once every required view has been found.
    MentionsAdapter$MentionsViewHolder$$ViewBinder$InnerUnbinder<T> binding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.position, "field 'position'");
    target.position = finder.castView(view, R.id.position, "field 'position'");
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = finder.castView(view, R.id.company, "field 'company'");
    // getDimensionPixelSize converts the dimension to whole pixels for the current device density.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.dSize = res.getDimensionPixelSize(R.dimen.small_photo_size);
    return binding;
  }

  protected MentionsAdapter$MentionsViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MentionsAdapter$MentionsViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
