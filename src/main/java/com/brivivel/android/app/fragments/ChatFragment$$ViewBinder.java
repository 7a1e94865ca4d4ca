/*
 * Fills ChatFragment's view fields, listeners and resources from a view source and returns an
 * unbinder that can clear them later. Each view is looked up by id with findRequiredView, which
 * fails with the given description when the view is absent, and is then cast to the field's type.
 * The message field and send button views are also stored in the unbinder so their listeners can
 * be detached later. Focus and text events on the message field and clicks on the send button are
 * forwarded to the fragment's handler methods. Finally, the send icon and the button color list
 * are loaded through the source's context with its theme.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class ChatFragment$$ViewBinder<T extends ChatFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view that gets a listener can be recorded on it as
    // soon as it is found.
    ChatFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mOpponentBadgeLayout = finder.castView(finder.findRequiredView(source, R.id.badge_layout, "field 'mOpponentBadgeLayout'"), R.id.badge_layout, "field 'mOpponentBadgeLayout'");
    target.mOpponentNameTextView = finder.castView(finder.findRequiredView(source, R.id.opponent_name_text_view, "field 'mOpponentNameTextView'"), R.id.opponent_name_text_view, "field 'mOpponentNameTextView'");
    target.mOpponentPositionTextView = finder.castView(finder.findRequiredView(source, R.id.opponent_position_text_view, "field 'mOpponentPositionTextView'"), R.id.opponent_position_text_view, "field 'mOpponentPositionTextView'");
    target.mSwipeLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeLayout'"), R.id.swipe_layout, "field 'mSwipeLayout'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    View view;
    // One lookup serves the field and both handler methods, so the description names all three for
    // the failure message.
    view = finder.findRequiredView(source, R.id.messageEditText, "field 'messageEditText', method 'onFocusChange', and method 'onTextChanged'");
    target.messageEditText = finder.castView(view, R.id.messageEditText, "field 'messageEditText'");
    // Stored so clearFields can remove the focus listener from this exact view.
    unbinder.messageEditTextView = view;
    ((View) view).setOnFocusChangeListener(new ChatFragment$$ViewBinder$1(this, target));
    ((TextView) view).addTextChangedListener(new ChatFragment$$ViewBinder$2(this, target));
    // No cast is needed here because mEmptyView is declared as a plain View.
    target.mEmptyView = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'send'");
    target.sendButton = finder.castView(view, R.id.sendButton, "field 'sendButton'");
    unbinder.sendButtonView = view;
    view.setOnClickListener(new ChatFragment$$ViewBinder$3(this, target));
    // Resources and theme come from the source's context so theme attributes inside the drawable
    // and color list resolve.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.sendDrawable = butterknife.internal.Utils.getDrawable(res, theme, R.drawable.ic_send);
    target.mSendButtonColorList = butterknife.internal.Utils.getColorStateList(res, theme, R.color.color_list_chat_send_button);
    return unbinder;
  }

  /**
   * A subclass binder can override this to return an unbinder that also clears its own fields.
   */
  protected ChatFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ChatFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
