/*
 * Connects clicks on the send button to the fragment's send method.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends the message on click. DebouncingOnClickListener drops rapid repeat clicks.
 */
class ChatFragment$$ViewBinder$3 extends DebouncingOnClickListener {
  final ChatFragment$$ViewBinder binder;

  final ChatFragment target;

  ChatFragment$$ViewBinder$3(ChatFragment$$ViewBinder binder, ChatFragment paramChatFragment) {
    this.binder = binder;

    target = paramChatFragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is ignored, because send reads the message text from the fragment's own
    // field.
    target.send();
  }
}
