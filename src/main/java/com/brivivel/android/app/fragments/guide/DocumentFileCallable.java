/*
 * Func0 bound to one FileItem; each call returns the result of the static lowerCaseName for that
 * item, so the work waits until call runs.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.FileItem;

import rx.functions.Func0;

final class DocumentFileCallable implements Func0 {
    private final FileItem item;

    private DocumentFileCallable(FileItem item) {
        this.item = item;
    }

    public static Func0 create(FileItem item) {
        return new DocumentFileCallable(item);
    }

    @Override
    public Object call() {
        return DocumentsFragment.lowerCaseName(item);
    }
}
