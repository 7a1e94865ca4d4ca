/*
 * Binds a header holder's text view. bind finds the required header_text_view, checks that it is a
 * TextView, stores it in mHeader and returns an InnerUnbinder that clears it.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class DevicesManageFragment$ProfileSessionsAdapter$HeaderHolder$$ViewBinder<T extends com.brivivel.android.app.fragments.settings.DevicesManageFragment$ProfileSessionsAdapter$HeaderHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    DevicesManageFragment$ProfileSessionsAdapter$HeaderHolder$$ViewBinder$InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    // Throws if the inflated header layout lacks this id, so the layout and the holder must stay
    // in step.
    view = (View) finder.findRequiredView(source, R.id.header_text_view, "field 'mHeader'");
    target.mHeader = (TextView) finder.castView(view, R.id.header_text_view, "field 'mHeader'");
    return inner;
  }

  protected DevicesManageFragment$ProfileSessionsAdapter$HeaderHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new DevicesManageFragment$ProfileSessionsAdapter$HeaderHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
