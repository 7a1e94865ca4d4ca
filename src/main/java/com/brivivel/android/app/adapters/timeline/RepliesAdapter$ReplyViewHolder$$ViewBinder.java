/*
 * Fills a ReplyViewHolder's view fields and avatar size from the inflated source view, and returns
 * an unbinder that later clears those fields.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class RepliesAdapter$ReplyViewHolder$$ViewBinder<T extends RepliesAdapter.ReplyViewHolder> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first and holds the same target whose fields are filled below.
        Unbinder view$InnerUnbinder = createUnbinder(target);
        // findRequiredView fails with the quoted field description if the id is absent, and
        // castView checks that the view is an ImageView here and a TextView for the next three.
        target.icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
        target.message = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'");
        target.author = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.author, "field 'author'"), R.id.author, "field 'author'");
        target.time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.post_time_text_view, "field 'time'"), R.id.post_time_text_view, "field 'time'");
        // replyLayout is a plain View, so no cast is needed.
        target.replyLayout = (View) finder.findRequiredView(source, R.id.reply_layout, "field 'replyLayout'");
        // getDimensionPixelSize turns the avatar dimension into whole pixels.
        target.dSize = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.comment_avatar_size);
        return view$InnerUnbinder;
    }

    protected RepliesAdapter$ReplyViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new RepliesAdapter$ReplyViewHolder$$ViewBinder$InnerUnbinder<>(target);
    }
}
