/*
 * Wraps one character sequence as an RxJava one-argument function; each call casts its argument to
 * Attendee and returns MentionsAdapter.matchesQuery for that sequence and attendee.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.attendee.Attendee;


import rx.functions.Func1;

final class AttendeeMentionFunction implements Func1 {

    private final CharSequence sequence;

    private AttendeeMentionFunction(CharSequence sequence) {
        this.sequence = sequence;
    }

    public static Func1 create(CharSequence sequence) {
        return new AttendeeMentionFunction(sequence);
    }

    @Override
    public Object call(Object o) {
        return MentionsAdapter.matchesQuery(sequence, (Attendee) o);
    }
}
