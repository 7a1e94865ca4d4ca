/*
 * Fills a NotesAdapter$NoteViewHolder from one row view. bind looks up each required view by
 * resource id in source through the Finder. Where the field type is narrower than View it casts
 * the view, then stores it on the holder, and finally reads one pixel dimension. It returns an
 * unbinder that later nulls those same view fields, so bind must run before the holder's views are
 * used.
 */
package com.brivivel.android.app.adapters;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class NotesAdapter$NoteViewHolder$$ViewBinder<T extends NotesAdapter$NoteViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so it wraps the same target; if a lookup fails, bind throws and this unbinder
    // is never returned.
    NotesAdapter$NoteViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error that findRequiredView raises when the id
    // is missing from source.
    view = finder.findRequiredView(source, R.id.time, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.time, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.time_2, "field 'timeView2'");
    target.timeView2 = finder.castView(view, R.id.time_2, "field 'timeView2'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.flow_layout, "field 'tagsView'");
    target.tagsView = finder.castView(view, R.id.flow_layout, "field 'tagsView'");
    // These fields are declared as plain View, so no castView step is needed.
    target.topLineNotTag = finder.findRequiredView(source, R.id.top_line_no_tag, "field 'topLineNotTag'");
    target.topLineHasTag = finder.findRequiredView(source, R.id.top_line_has_tag, "field 'topLineHasTag'");
    target.bottomLine = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.bottomLine2 = finder.findRequiredView(source, R.id.bottom_line_2, "field 'bottomLine2'");
    target.bottomLine3 = finder.findRequiredView(source, R.id.bottom_line_3, "field 'bottomLine3'");
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.leftBarSelection = finder.findRequiredView(source, R.id.left_bar_selection, "field 'leftBarSelection'");
    target.leftBar = finder.findRequiredView(source, R.id.left_bar, "field 'leftBar'");
    view = finder.findRequiredView(source, R.id.selection_icon, "field 'selectionIcon'");
    target.selectionIcon = finder.castView(view, R.id.selection_icon, "field 'selectionIcon'");
    // getDimensionPixelSize converts the dimension to a whole pixel count for the current display
    // density.
    Resources res = finder.getContext(source).getResources();
    target.mSmallPadding = res.getDimensionPixelSize(R.dimen.extra_small_margin);
    return unbinder;
  }

  /**
   * A protected factory lets a subclass supply an unbinder that also clears its own fields.
   */
  protected NotesAdapter$NoteViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new NotesAdapter$NoteViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
