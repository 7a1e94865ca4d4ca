/*
 * Forwards focus changes on the message field to the chat fragment. It passes only the focus flag
 * and drops the view argument.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

class ChatFragment$$ViewBinder$1 implements android.view.View.OnFocusChangeListener {
  final ChatFragment$$ViewBinder binder;

  final ChatFragment target;

  ChatFragment$$ViewBinder$1(ChatFragment$$ViewBinder binder, ChatFragment paramChatFragment) {
    this.binder = binder;

    target = paramChatFragment;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    target.onFocusChange(hasFocus);
  }
}
