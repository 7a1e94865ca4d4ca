/*
 * RxJava Func2 that checks a Hidden entry and a source string through
 * TimeLineAgregator.isVisibleHidden, passing the query captured by create as the first argument.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.Hidden;

import rx.functions.Func2;

final class HiddenFilter implements Func2<Hidden, String, Object> {
    private final String query;

    private HiddenFilter(String query) {
        this.query = query;
    }

    public static Func2 create(String query) {
        return new HiddenFilter(query);
    }

    @Override
    public Object call(Hidden hidden, String source) {
        return TimeLineAgregator.isVisibleHidden(query, hidden, source);
    }
}
