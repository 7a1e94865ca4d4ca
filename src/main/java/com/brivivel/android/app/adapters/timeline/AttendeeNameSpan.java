/*
 * A clickable span for the attendee badge name inside a story line: tapping it asks the holder to
 * open that attendee's profile, and it draws the name in the brand blue with no underline.
 */
package com.brivivel.android.app.adapters.timeline;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.brivivel.confl01ki5.R;

class AttendeeNameSpan extends ClickableSpan {

    final LikeReplyStoryViewHolder holder;
    final TextView view;

    AttendeeNameSpan(LikeReplyStoryViewHolder holder, TextView view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onClick(View widget) {
        holder.openAttendee();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(view.getResources().getColor(R.color.brivivel_blue));
        ds.setUnderlineText(false);
    }
}
