/*
 * A click listener that keeps a FileItem and a Context and, on each click, passes them with the
 * clicked view to DocumentsAdapter.downloadItem.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.View;

import com.brivivel.android.app.model.features.items.FileItem;

final class FileItemClickListener implements View.OnClickListener {
    private final Context context;
    private final FileItem item;

    private FileItemClickListener(final FileItem item, final Context context) {
        this.item = item;
        this.context = context;
    }

    /**
     * The constructor is private, so this factory is the only way to get one; both references are
     * held for as long as the listener lives.
     */
    public static View.OnClickListener create(final FileItem item, final Context context) {
        return new FileItemClickListener(item, context);
    }

    @Override
    public void onClick(final View view) {
        DocumentsAdapter.downloadItem(item, context, view);
    }
}
