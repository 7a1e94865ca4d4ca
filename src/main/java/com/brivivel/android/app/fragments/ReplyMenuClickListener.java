/*
 * Dialog click listener for a reply's menu. It forwards the Reply and index captured at creation
 * to PostDetailsFragment.onReplyMenuItem, together with the dialog and the clicked item.
 */
package com.brivivel.android.app.fragments;

import android.content.DialogInterface;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final class ReplyMenuClickListener implements DialogInterface.OnClickListener {
    private final PostDetailsFragment fragment;
    private final TimelineDetails.Reply reply;
    private final int index;

    private ReplyMenuClickListener(PostDetailsFragment fragment, TimelineDetails.Reply reply, int index) {
        this.fragment = fragment;
        this.reply = reply;
        this.index = index;
    }

    public static DialogInterface.OnClickListener create(PostDetailsFragment fragment, TimelineDetails.Reply reply, int index) {
        return new ReplyMenuClickListener(fragment, reply, index);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        // n is the Android "which" value, the position of the chosen item or a button constant. It
        // is kept apart from the captured index, which identifies the reply.
        this.fragment.onReplyMenuItem(this.reply, this.index, dialogInterface, n);
    }
}
