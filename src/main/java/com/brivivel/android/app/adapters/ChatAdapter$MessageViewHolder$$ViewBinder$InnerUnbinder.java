/*
 * Clears a chat message holder's view fields on unbind; calling unbind a second time throws
 * because the target is already null.
 */
package com.brivivel.android.app.adapters;

import butterknife.Unbinder;

public class ChatAdapter$MessageViewHolder$$ViewBinder$InnerUnbinder<T extends ChatAdapter$MessageViewHolder> implements Unbinder {
    private T target;

    protected ChatAdapter$MessageViewHolder$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.icon = null;
      target.message = null;
      target.time = null;
      target.tailImageView = null;
      target.messageLayout = null;
      target.warningView = null;
    }
  }
