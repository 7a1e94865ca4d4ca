/*
 * Click listener that holds only a PostViewHolder and passes each click, with its view, to the
 * holder's onItemClick.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

final class PostClickListener implements View.OnClickListener {

    private final PostViewHolder holder;

    private PostClickListener(PostViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(PostViewHolder holder) {
        return new PostClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        holder.onItemClick(view);
    }
}
