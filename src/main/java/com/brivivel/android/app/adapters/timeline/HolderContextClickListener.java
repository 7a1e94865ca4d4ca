/*
 * Click listener that captures a PhotoViewHolder and a Context at creation and, on click, asks the
 * holder to open its detailed screen with that context and the clicked view.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.View;

final class HolderContextClickListener implements View.OnClickListener {

    private final PhotoViewHolder holder;
    private final Context context;

    private HolderContextClickListener(PhotoViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public static View.OnClickListener create(PhotoViewHolder holder, Context context) {
        return new HolderContextClickListener(holder, context);
    }

    @Override
    public void onClick(View view) {
        holder.openDetailedScreenOnClick(context, view);
    }
}
