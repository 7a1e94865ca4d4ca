package com.brivivel.android.app.fragments.create_post;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.a.b_2;

/**
 * Listener for the facebook checkbox. It forwards each change to socialButtonChanged, and the
 * finder casts the button to CheckBox first.
 */
class SendMessageFragment$$ViewBinder$2 implements CompoundButton.OnCheckedChangeListener {
  final SendMessageFragment$$ViewBinder this$0;

  final SendMessageFragment val$target;

  final b_2 val$finder;

  SendMessageFragment$$ViewBinder$2(SendMessageFragment$$ViewBinder this$0,
      SendMessageFragment target, b_2 finder) {
    this.this$0 = this$0;
    this.val$target = target;
    this.val$finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    val$target.socialButtonChanged((CheckBox) val$finder.a(button, "onCheckedChanged", 0, "socialButtonChanged", 0), checked);
  }
}
