package com.brivivel.android.app.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.e_2;

import com.brivivel.confl01ki5.R;

/**
 * Binds the no-connection view; subclasses call this first and cast the returned unbinder, so
 * createUnbinder must be overridden together with bind.
 */
public class BaseMainActivity$$ViewBinder<T extends BaseMainActivity> implements e_2<T> {
  @Override
  public Unbinder bind(b_2 finder, T target, Object source) {
    BaseMainActivity$$ViewBinder$InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.no_internet_connection, "field 'mNoInternetConnectionView'");
    target.mNoInternetConnectionView = view;
    return unbinder;
  }

  /**
   * Overridden by subclasses so the unbinder also clears their own fields.
   */
  protected BaseMainActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BaseMainActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
