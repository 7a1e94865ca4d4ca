/*
 * Click listener that Butter Knife's debouncing base attaches to the add-mention button; each
 * click it lets through calls the fragment's onAddMention.
 */
package com.brivivel.android.app.fragments.create_post;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasePostFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final BasePostFragment$$ViewBinder binder;

  final BasePostFragment target;

  BasePostFragment$$ViewBinder$1(BasePostFragment$$ViewBinder binder, BasePostFragment target) {
    super();
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onAddMention();
  }
}
