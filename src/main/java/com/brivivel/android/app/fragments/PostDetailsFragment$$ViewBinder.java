/*
 * Binds PostDetailsFragment's annotated fields to a view hierarchy. bind looks up each view id and
 * casts it to the field's type, attaches the send click listener and the comment text watcher,
 * then loads the send drawable, its tint list and the padding dimension from the source's context.
 * It returns an InnerUnbinder that remembers the two listener views so unbinding can clear them.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class PostDetailsFragment$$ViewBinder<T extends PostDetailsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the listener views can be stored on it while binding
    // proceeds.
    PostDetailsFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // Required lookups fail with the quoted field description when the id is absent. The optional
    // lookups further down give null instead, which the fragment's @Nullable fields allow.
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.list, "field 'mListView'"), R.id.list, "field 'mListView'");
    target.emptyView = finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.mProgressBar = finder.findRequiredView(source, R.id.progress, "field 'mProgressBar'");
    View view;
    // One lookup serves both the sendButton field and the comment click handler. The view is also
    // kept on the unbinder so unbind can remove the listener.
    view = finder.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'comment'");
    target.sendButton = finder.castView(view, R.id.sendButton, "field 'sendButton'");
    unbinder.sendButtonView = view;
    view.setOnClickListener(new PostDetailsFragment$$ViewBinder$1(this, target));
    // The same pattern applies to the comment field and its text watcher, which calls the
    // fragment's onTextChanged.
    view = finder.findRequiredView(source, R.id.messageEditText, "field 'commentEditText' and method 'onTextChanged'");
    target.commentEditText = finder.castView(view, R.id.messageEditText, "field 'commentEditText'");
    unbinder.commentEditTextView = view;
    ((TextView) view).addTextChangedListener(new PostDetailsFragment$$ViewBinder$2(this, target));
    target.mAddCommentView = finder.castView(finder.findRequiredView(source, R.id.add_comment_layout, "field 'mAddCommentView'"), R.id.add_comment_layout, "field 'mAddCommentView'");
    target.mPostTimeTextView = finder.castView(finder.findOptionalView(source, R.id.post_time_text_view, null), R.id.post_time_text_view, "field 'mPostTimeTextView'");
    target.messageTextView = finder.castView(finder.findOptionalView(source, R.id.message_text_view, null), R.id.message_text_view, "field 'messageTextView'");
    target.likesLinearLayout = finder.castView(finder.findOptionalView(source, R.id.likeBadgesLayout, null), R.id.likeBadgesLayout, "field 'likesLinearLayout'");
    target.likeButton = finder.castView(finder.findOptionalView(source, R.id.likeButton, null), R.id.likeButton, "field 'likeButton'");
    target.badgeLayout = finder.findOptionalView(source, R.id.badge_layout, null);
    target.badgeIconImageView = finder.castView(finder.findOptionalView(source, R.id.photo_image_view, null), R.id.photo_image_view, "field 'badgeIconImageView'");
    target.mBadgeBookmarksButton = finder.findOptionalView(source, R.id.bookmark_button, null);
    target.mCommentsCount = finder.castView(finder.findOptionalView(source, R.id.comments_count, null), R.id.comments_count, "field 'mCommentsCount'");
    target.badgeNameTextView = finder.castView(finder.findOptionalView(source, R.id.name_text_view, null), R.id.name_text_view, "field 'badgeNameTextView'");
    target.badgeCompanyTextView = finder.castView(finder.findOptionalView(source, R.id.company_text_view, null), R.id.company_text_view, "field 'badgeCompanyTextView'");
    target.badgePositionTextView = finder.castView(finder.findOptionalView(source, R.id.position_text_view, null), R.id.position_text_view, "field 'badgePositionTextView'");

    // Resources are resolved with the source's context and theme, so the drawable and color list
    // are themed like the screen.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.sendDrawable = Utils.getDrawable(res, theme, R.drawable.ic_send);
    target.mSendButtonColorList = Utils.getColorStateList(res, theme, R.color.color_list_chat_send_button);
    target.buttonDrawablePadding = res.getDimensionPixelSize(R.dimen.margin_small);

    return unbinder;
  }

  /**
   * This is overridable so a subclass binder can return its own unbinder subclass, which can clear
   * extra fields in clearFields.
   */
  protected PostDetailsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PostDetailsFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
