/*
 * Binds a session row holder. bind finds device_name and last_active, checking both are TextViews,
 * and the device_logout view, then returns an InnerUnbinder that nulls all three.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class DevicesManageFragment$ProfileSessionsAdapter$SessionHolder$$ViewBinder<T extends com.brivivel.android.app.fragments.settings.DevicesManageFragment$ProfileSessionsAdapter$SessionHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    DevicesManageFragment$ProfileSessionsAdapter$SessionHolder$$ViewBinder$InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.device_name, "field 'mDeviceName'");
    target.mDeviceName = (TextView) finder.castView(view, R.id.device_name, "field 'mDeviceName'");
    view = (View) finder.findRequiredView(source, R.id.last_active, "field 'mLastActive'");
    target.mLastActive = (TextView) finder.castView(view, R.id.last_active, "field 'mLastActive'");
    // The field type is View, so no castView type check is made. No click listener is attached
    // here, because the adapter sets one on each bind.
    view = (View) finder.findRequiredView(source, R.id.device_logout, "field 'mLogout'");
    target.mLogout = view;
    return inner;
  }

  protected DevicesManageFragment$ProfileSessionsAdapter$SessionHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new DevicesManageFragment$ProfileSessionsAdapter$SessionHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
