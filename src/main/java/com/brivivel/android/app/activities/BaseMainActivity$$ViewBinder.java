/*
 * Looks up BaseMainActivity's no-internet view in the given source, stores it in its field, and
 * returns the unbinder that later clears it. createUnbinder is the hook that lets a subclass
 * binder get its own unbinder type back from super.bind.
 */
package com.brivivel.android.app.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class BaseMainActivity$$ViewBinder<T extends BaseMainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    BaseMainActivity$$ViewBinder$InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.no_internet_connection, "field 'mNoInternetConnectionView'");
    target.mNoInternetConnectionView = view;
    return unbinder;
  }

  protected BaseMainActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BaseMainActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
