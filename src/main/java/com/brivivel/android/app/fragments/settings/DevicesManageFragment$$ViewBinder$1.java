/*
 * Click listener that DevicesManageFragment$$ViewBinder attaches to the logout-all container. It
 * calls the fragment's logoutAll(), and the Butter Knife debouncing base suppresses rapid repeat
 * clicks so a single tap starts one logout.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DevicesManageFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final DevicesManageFragment$$ViewBinder binder;
  final DevicesManageFragment target;

  DevicesManageFragment$$ViewBinder$1(DevicesManageFragment$$ViewBinder binder, DevicesManageFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.logoutAll();
  }
}
