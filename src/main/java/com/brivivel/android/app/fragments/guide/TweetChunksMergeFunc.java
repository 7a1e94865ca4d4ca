/*
 * Func1 that holds one ArrayList of chunks and, for each emitted List, returns appendChunk(chunks,
 * list). The same list object is passed to every call.
 */
package com.brivivel.android.app.fragments.guide;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

final class TweetChunksMergeFunc implements Func1 {
    private final ArrayList chunks;

    private TweetChunksMergeFunc(ArrayList chunks) {
        this.chunks = chunks;
    }

    public static Func1 create(ArrayList chunks) {
        return new TweetChunksMergeFunc(chunks);
    }

    @Override
    public Object call(Object x) {
        return TwitterQueryFragment.appendChunk(chunks, (List) x);
    }
}
