/*
 * Relays edits in the message field to the chat fragment. Only onTextChanged forwards anything,
 * passing the field's current text, so the fragment can enable or disable the send button; the
 * before and after callbacks are left empty.
 */
package com.brivivel.android.app.fragments;

import android.text.Editable;
import android.text.TextWatcher;

class ChatFragment$$ViewBinder$2 implements TextWatcher {
  final ChatFragment$$ViewBinder binder;

  final ChatFragment target;

  ChatFragment$$ViewBinder$2(ChatFragment$$ViewBinder binder, ChatFragment paramChatFragment) {
    this.binder = binder;

    target = paramChatFragment;
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    target.onTextChanged(text);
  }
}
