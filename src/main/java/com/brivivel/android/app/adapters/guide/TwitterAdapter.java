/*
 * Adapter that shows a fixed list of twitter4j Status objects, one adapter_item_twitter row each.
 * The base class is given the layout, the items and the holder class, and it calls bindView for
 * every row. For a retweet, every field except the retweet line shows the original tweet.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import twitter4j.Status;

public class TwitterAdapter extends ImmutableListCustomViewAdapter<Status, TwitterAdapter$ViewHolder> {
    public TwitterAdapter(final Context context, final List<Status> items) {
        super(context, R.layout.adapter_item_twitter, items, TwitterAdapter$ViewHolder.class);
    }

    @Override
    protected void bindView(final TwitterAdapter$ViewHolder holder, final Status status, final int pos, final View convertView, final ViewGroup parent) {
        final Status content;
        // For a retweet, the text, author, avatar and time come from the original status, not from
        // the wrapping one.
        if (status.isRetweet()) {
            content = status.getRetweetedStatus();
        } else {
            content = status;
        }
        holder.usernameRt.setVisibility(status.isRetweet() ? View.VISIBLE : View.GONE);
        // The text is set even when the line is hidden, and it uses the outer status's user, who
        // is the one who retweeted.
        holder.usernameRt.setText(getContext().getString(R.string.retweeted_by_s, status.getUser().getName()));

        holder.text.setText(content.getText());
        // fit() scales the avatar to the ImageView's measured size; the context comes from the row
        // view.
        Picasso.with(convertView.getContext()).load(content.getUser().getBiggerProfileImageURL()).fit().into(holder.imageView);
        // The creation time is passed on in epoch milliseconds.
        holder.time.setText(Utils.getRelativeTimeSpanString(content.getCreatedAt().getTime(), getContext()));
        holder.username.setText(content.getUser().getName().trim());
        // For example, the screen name jdoe shows as @jdoe.
        holder.source.setText("@" + content.getUser().getScreenName());
    }
}
