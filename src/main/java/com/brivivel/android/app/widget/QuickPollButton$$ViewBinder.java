/*
 * Finds the letter text, main text, check box and question layout of a QuickPollButton by id,
 * casts each to its field type and stores it. It then returns the unbinder that clears them.
 */
package com.brivivel.android.app.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class QuickPollButton$$ViewBinder<T extends QuickPollButton> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // A missing id or a wrong view type makes the finder throw, naming the field in its message,
    // before any unbinder is returned.
    QuickPollButton$$ViewBinder$InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    target.letterTextView = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.letter_text_view, "field 'letterTextView'"), R.id.letter_text_view, "field 'letterTextView'");
    target.mainTextView = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.main_text_view, "field 'mainTextView'"), R.id.main_text_view, "field 'mainTextView'");
    target.checkBox = (CheckBox) finder.castView(
        (View) finder.findRequiredView(source, R.id.check_box, "field 'checkBox'"), R.id.check_box, "field 'checkBox'");
    target.mQuestionLayout = (CheckableLinearLayout) finder.castView(
        (View) finder.findRequiredView(source, R.id.question_layout, "field 'mQuestionLayout'"), R.id.question_layout, "field 'mQuestionLayout'");
    return innerUnbinder;
  }

  /**
   * Protected, so a subclass binder can supply a wider unbinder.
   */
  protected QuickPollButton$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new QuickPollButton$$ViewBinder$InnerUnbinder<T>(target);
  }
}
