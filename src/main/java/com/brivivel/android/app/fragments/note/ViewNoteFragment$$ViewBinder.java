/*
 * Butter Knife binder for ViewNoteFragment: bind looks up each required view in source by id,
 * casts it into the matching fragment field, wires the edit-note click and reads the tag padding
 * dimension. It returns an InnerUnbinder that keeps the edit-note view, so unbind can later detach
 * that listener and null the fields.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

import org.apmem.tools.layouts.FlowLayout;

public class ViewNoteFragment$$ViewBinder<T extends ViewNoteFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the edit-note view can be stored on it once found.
    ViewNoteFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the field for
    // that error message.
    view = finder.findRequiredView(source, R.id.day, "field 'mDayView'");
    target.mDayView = finder.castView(view, R.id.day, "field 'mDayView'");
    view = finder.findRequiredView(source, R.id.day_of_week, "field 'mDayOfWeekView'");
    target.mDayOfWeekView = finder.castView(view, R.id.day_of_week, "field 'mDayOfWeekView'");
    view = finder.findRequiredView(source, R.id.flow_layout, "field 'mTagsView'");
    target.mTagsView = finder.castView(view, R.id.flow_layout, "field 'mTagsView'");
    view = finder.findRequiredView(source, R.id.note_tag, "field 'mNoteTag'");
    target.mNoteTag = finder.castView(view, R.id.note_tag, "field 'mNoteTag'");
    view = finder.findRequiredView(source, R.id.top_line, "field 'mTopLineView'");
    target.mTopLineView = view;
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'mBottomLineView'");
    target.mBottomLineView = view;
    view = finder.findRequiredView(source, R.id.edit_note, "method 'onEditNoteClick'");
    unbinder.editNoteView = view;
    view.setOnClickListener(new ViewNoteFragment$$ViewBinder$1(this, target));
    // Resolved through the resources of the Context of source, giving a pixel size for the current
    // density.
    target.mPadding = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.extra_small_margin);
    return unbinder;
  }

  protected ViewNoteFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ViewNoteFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
