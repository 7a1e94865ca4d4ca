package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

/**
 * Sends the message on click. DebouncingClickListener drops rapid repeat clicks.
 */
class ChatFragment$$ViewBinder$3 extends DebouncingClickListener {
  final ChatFragment$$ViewBinder binder;

  final ChatFragment target;

  ChatFragment$$ViewBinder$3(ChatFragment$$ViewBinder binder, ChatFragment paramChatFragment) {
    this.binder = binder;

    target = paramChatFragment;
  }

  @Override
  public void a(View view) {
    target.send();
  }
}
