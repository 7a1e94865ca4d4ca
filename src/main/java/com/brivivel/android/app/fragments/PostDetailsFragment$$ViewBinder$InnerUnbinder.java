/*
 * Undoes the fragment's view bindings. unbind clears every bound view field on the fragment and
 * detaches the send button's click listener, so the fragment no longer points into the old view
 * hierarchy. The view binder fills the two View fields during bind so the listener views can be
 * reached here.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class PostDetailsFragment$$ViewBinder$InnerUnbinder<T extends PostDetailsFragment> implements Unbinder {
  private T target;

  View sendButtonView;

  View commentEditTextView;

  protected PostDetailsFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mListView = null;
    target.emptyView = null;
    target.mProgressBar = null;

      // The listener holds the fragment, so removing it stops the old button from keeping the
      // fragment reachable.
      sendButtonView.setOnClickListener(null);
    target.sendButton = null;

      ((TextView)commentEditTextView).addTextChangedListener(null);
    target.commentEditText = null;

    target.mAddCommentView = null;
    target.mPostTimeTextView = null;
    target.messageTextView = null;
    target.likesLinearLayout = null;
    target.likeButton = null;
    target.badgeLayout = null;
    target.badgeIconImageView = null;
    target.mBadgeBookmarksButton = null;
    target.mCommentsCount = null;
    target.badgeNameTextView = null;
    target.badgeCompanyTextView = null;
    target.badgePositionTextView = null;
  }
}
