/*
 * Click listener that captures a photo holder, a context, an image Uri and a flag at creation, and
 * on click asks the holder to retry loading that Uri.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;
import android.view.View;

final class PhotoClickListener implements View.OnClickListener {

    private final PhotoViewHolder holder;
    private final Context context;
    private final Uri uri;
    private final boolean flag;

    private PhotoClickListener(PhotoViewHolder holder, Context context, Uri uri, boolean flag) {
        this.holder = holder;
        this.context = context;
        this.uri = uri;
        this.flag = flag;
    }

    public static View.OnClickListener create(PhotoViewHolder holder, Context context, Uri uri, boolean flag) {
        return new PhotoClickListener(holder, context, uri, flag);
    }

    @Override
    public void onClick(View view) {
        // All four values are fixed at creation, so a listener kept after a rebind still retries
        // the old Uri.
        holder.retryLoad(context, uri, flag, view);
    }
}
