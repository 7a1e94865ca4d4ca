/*
 * Binds HelpEmailFragment's views from a source object. bind looks up the required help_email
 * view, stores it in the fragment and in a fresh unbinder, and wires its clicks to emailSupport;
 * it then looks up and casts help_text. The returned unbinder reverses these steps.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class HelpEmailFragment$$ViewBinder<T extends HelpEmailFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    HelpEmailFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.help_email, "field 'mHelpEmailBtn' and method 'emailSupport'");
    target.mHelpEmailBtn = view;
    // Handed to the unbinder so the click listener set below can be removed on unbind.
    unbinder.emailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.emailSupport();
      }
    });
    view = finder.findRequiredView(source, R.id.help_text, "field 'mHelpTextView'");
    target.mHelpTextView = finder.castView(view, R.id.help_text, "field 'mHelpTextView'");
    return unbinder;
  }

  protected HelpEmailFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new HelpEmailFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
