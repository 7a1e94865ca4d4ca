/*
 * Stateless rx Func1 shared as a single instance; each call casts its argument to List and returns
 * MentionsAdapter.mapMentions of it, so a non-List argument throws ClassCastException.
 */
package com.brivivel.android.app.adapters;

import java.util.List;

import rx.functions.Func1;

final class MentionsListFunction implements Func1 {

    private static final MentionsListFunction INSTANCE = new MentionsListFunction();

    private MentionsListFunction() {

    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object mentions) {
        return MentionsAdapter.mapMentions((List) mentions);
    }
}
