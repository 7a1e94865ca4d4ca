/*
 * RxJava callback that casts each emitted value to Attendee and hands it to
 * PollQuestionTimeLineViewHolder.onSubmitAttendee; a value of another type throws
 * ClassCastException.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action1;

final class SubmitResultAction implements Action1 {

    private final PollQuestionTimeLineViewHolder holder;

    private SubmitResultAction(PollQuestionTimeLineViewHolder holder) {
        this.holder = holder;
    }

    public static Action1 create(PollQuestionTimeLineViewHolder holder) {
        return new SubmitResultAction(holder);
    }

    @Override
    public void call(Object o) {
        holder.onSubmitAttendee((Attendee) o);
    }
}
