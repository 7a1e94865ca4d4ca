/*
 * Shows the fragment's empty view when the adapter holds no items and hides it otherwise. This
 * reacts only to full-change notifications.
 */
package com.brivivel.android.app.fragments;

import android.support.v7.widget.RecyclerView.AdapterDataObserver;
import android.view.View;

class ChatFragment$2 extends AdapterDataObserver {
  final ChatFragment fragment;

  ChatFragment$2(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged() {
    super.onChanged();
    if (fragment.mAdapter.getItemCount() != 0) fragment.mEmptyView.setVisibility(View.GONE);
    else fragment.mEmptyView.setVisibility(View.VISIBLE);
  }
}
