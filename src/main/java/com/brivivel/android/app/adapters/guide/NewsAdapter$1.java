/*
 * Picasso Target for one news row. A loaded bitmap replaces the placeholder only when it is at
 * least 20 pixels in both width and height, so smaller images leave the placeholder showing;
 * failure and prepare do nothing.
 */
package com.brivivel.android.app.adapters.guide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class NewsAdapter$1 implements Target {
    final NewsAdapter adapter;
    final NewsAdapter$ViewHolder holder;

    NewsAdapter$1(NewsAdapter newsadapter, NewsAdapter$ViewHolder viewholder) {
        adapter = newsadapter;
        holder = viewholder;
    }

    @Override
    public void onBitmapFailed(Drawable drawable)
    {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
    {
        if (bitmap.getWidth() >= 20 && bitmap.getHeight() >= 20)
        {
            // 8 is View.GONE, which hides the placeholder view.
            holder.placeholderImageView.setVisibility(8);
            holder.photoImageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onPrepareLoad(Drawable drawable)
    {
    }
}
