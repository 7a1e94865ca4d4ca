/*
 * A span that forwards clicks on its text to the given click listener, so plain sentence text acts
 * like the row; it removes the underline and, because it does not call the default, applies no
 * link color.
 */
package com.brivivel.android.app.adapters.timeline;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class ListenerClickableSpan extends ClickableSpan {
    final LikeReplyStoryViewHolder holder;
    final View.OnClickListener listener;

    ListenerClickableSpan(LikeReplyStoryViewHolder holder, View.OnClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
