/*
 * Fills a chat message holder from its item view. Five views must exist and are cast to their
 * field types. The warning view is looked up as optional, and the avatar size is read from
 * resources. The returned unbinder later clears the view fields.
 */
package com.brivivel.android.app.adapters;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class ChatAdapter$MessageViewHolder$$ViewBinder<T extends ChatAdapter$MessageViewHolder> implements ViewBinder<T> {
    /**
     * The unbinder is created before the lookups, so it holds the same target whose fields are
     * assigned here.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
      ChatAdapter$MessageViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
      View view;
      view = finder.findRequiredView(source, R.id.icon_image_view, "field 'icon'");
      target.icon = finder.castView(view, R.id.icon_image_view, "field 'icon'");
      view = finder.findRequiredView(source, R.id.message, "field 'message'");
      target.message = finder.castView(view, R.id.message, "field 'message'");
      view = finder.findRequiredView(source, R.id.time, "field 'time'");
      target.time = finder.castView(view, R.id.time, "field 'time'");
      view = finder.findRequiredView(source, R.id.tail_image_view, "field 'tailImageView'");
      target.tailImageView = finder.castView(view, R.id.tail_image_view, "field 'tailImageView'");
      view = finder.findRequiredView(source, R.id.message_layout, "field 'messageLayout'");
      target.messageLayout = finder.castView(view, R.id.message_layout, "field 'messageLayout'");
      // findOptionalView returns null instead of throwing when warning_view is absent from the
      // inflated layout, so warningView can be null.
      view = finder.findOptionalView(source, R.id.warning_view, null);
      target.warningView = view;
      Resources res = finder.getContext(source).getResources();
      // Read once per holder and passed as the size of the letter avatar.
      target.dSize = res.getDimensionPixelSize(R.dimen.chat_avatar_size);
      return unbinder;
    }

    protected ChatAdapter$MessageViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
      return new ChatAdapter$MessageViewHolder$$ViewBinder$InnerUnbinder<>(target);
    }
  }
