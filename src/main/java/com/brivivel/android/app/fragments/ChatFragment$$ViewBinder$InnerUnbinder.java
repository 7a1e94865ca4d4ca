/*
 * Undoes one ChatFragment binding. unbind nulls the fragment's view fields and removes the focus
 * and click listeners from the two views stored at bind time. It then drops its own reference to
 * the fragment.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class ChatFragment$$ViewBinder$InnerUnbinder<T extends ChatFragment> implements Unbinder {
  private T target;

  View messageEditTextView;

  View sendButtonView;

  protected ChatFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // Because target is nulled after clearing, a second unbind throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mOpponentBadgeLayout = null;
    target.mOpponentNameTextView = null;
    target.mOpponentPositionTextView = null;
    target.mSwipeLayout = null;
    target.mRecyclerView = null;
    // Removing listeners needs the stored view itself, since the fragment field pointing at it is
    // being nulled in the same pass.
    messageEditTextView.setOnFocusChangeListener(null);
    ((TextView) messageEditTextView).addTextChangedListener(null);
    target.messageEditText = null;
    target.mEmptyView = null;
    sendButtonView.setOnClickListener(null);
    target.sendButton = null;
  }
}
