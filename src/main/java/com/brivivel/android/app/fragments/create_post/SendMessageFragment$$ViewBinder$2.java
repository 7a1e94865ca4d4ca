/*
 * Checked-change listener that SendMessageFragment$$ViewBinder attaches to the Facebook checkbox;
 * each change casts the button to CheckBox through the ButterKnife Finder and calls
 * socialButtonChanged on the fragment with the new state.
 */
package com.brivivel.android.app.fragments.create_post;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.internal.Finder;

class SendMessageFragment$$ViewBinder$2 implements CompoundButton.OnCheckedChangeListener {
  final SendMessageFragment$$ViewBinder this$0;

  final SendMessageFragment val$target;

  final Finder val$finder;

  SendMessageFragment$$ViewBinder$2(SendMessageFragment$$ViewBinder this$0,
      SendMessageFragment target, Finder finder) {
    this.this$0 = this$0;
    this.val$target = target;
    this.val$finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    // The strings and zero positions name the listener method and the target parameter, which
    // castParam uses to describe a failed cast.
    val$target.socialButtonChanged((CheckBox) val$finder.castParam(button, "onCheckedChanged", 0, "socialButtonChanged", 0), checked);
  }
}
