package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.FileItem;

import rx.c.f_2;

/**
 * Stateless function shared as one instance, mapping each FileItem through openDocument.
 */
final class DocumentFileFunc implements f_2 {

    private final static DocumentFileFunc instance = new DocumentFileFunc();

    private DocumentFileFunc() {

    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object x) {
        return DocumentsFragment.openDocument((FileItem) x);
    }
}
