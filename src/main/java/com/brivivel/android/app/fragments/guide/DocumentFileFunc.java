/*
 * Stateless Func1 singleton that casts each argument to FileItem and returns the static sortKey
 * result for it, so one shared instance serves every caller.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.FileItem;

import rx.functions.Func1;

final class DocumentFileFunc implements Func1 {

    private final static DocumentFileFunc instance = new DocumentFileFunc();

    private DocumentFileFunc() {

    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object x) {
        return DocumentsFragment.sortKey((FileItem) x);
    }
}
