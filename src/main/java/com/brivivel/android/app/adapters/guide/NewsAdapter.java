/*
 * List adapter that renders RSS entries as news rows. bindView draws a top border only on the
 * first row and shows a tinted placeholder, then starts a Picasso load of the entry image into a
 * per-holder Target, which swaps the placeholder out once a large enough bitmap arrives. Date and
 * time are formatted with the device's locale formats, and the title and snippet are rendered from
 * HTML.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.rss.RssFeed;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * News adapter.
 */
public class NewsAdapter extends ImmutableListCustomViewAdapter<RssFeed.RssEntry, NewsAdapter$ViewHolder> {

    private static final int IMAGE_MIN_SIZE = 20;
    private int mPlaceholder;
    /**
     * One Target per holder object; the map keeps each target reachable while its load runs and
     * lets the next bind of the same holder cancel it.
     */
    private final Map<NewsAdapter$ViewHolder, Target> mTargets = new HashMap<>();

    /**
     * Device date and time formats, printed below as the date, one space, then the time.
     */
    private java.text.DateFormat mDateFormat = DateFormat.getDateFormat(getContext());
    private java.text.DateFormat mTimeFormat = DateFormat.getTimeFormat(getContext());

    public NewsAdapter(Context context, int placeholderId) {
        super(context, R.layout.adapter_item_news, new ArrayList<>(), NewsAdapter$ViewHolder.class);
        mPlaceholder = placeholderId;
        final Drawable placeholder = context.getResources().getDrawable(mPlaceholder);
        placeholder.setColorFilter(context.getResources().getColor(R.color.feature_list_placeholder),
                PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void bindView(final NewsAdapter$ViewHolder holder, RssFeed.RssEntry rssEntry, int position,
                                View convertView, ViewGroup parent) {

        // Only position 0 gets a top edge; a row reused at another position must have its
        // background reset, so the choice is made on every bind.
        if (position == 0) {
            Utils.setupBackgroundResource(convertView, R.drawable.border);
        } else {
            Utils.setupBackgroundResource(convertView, R.drawable.border_without_top);
        }

        Utils.setImageViewOverrideColor(holder.placeholderImageView,
                getContext().getResources().getColor(R.color.feature_list_placeholder));

        // A recycled row may have had its placeholder hidden and a photo set by an earlier entry's
        // Target, so both are reset before the new load.
        holder.placeholderImageView.setVisibility(View.VISIBLE);
        holder.photoImageView.setImageBitmap(null);

        Picasso.with(getContext())
                .load(mPlaceholder)
                .noFade()
                .into(holder.placeholderImageView);

        // The Target is kept per holder so Picasso's weak reference stays valid, and the holder's
        // earlier request is cancelled so its late result cannot reach this row.
        final Target previousTarget = mTargets.get(holder);
        if (previousTarget != null) {
            Picasso.with(convertView.getContext()).cancelRequest(previousTarget);
        }
        final Target target = new NewsAdapter$1(this, holder);
        mTargets.put(holder, target);
        Picasso.with(convertView.getContext())
                .load(rssEntry.imageURL)
                .into(target);

        // Entries without a date hide the time view instead of keeping the text of the row's
        // previous entry.
        if (rssEntry.publishedDate != null) {
            holder.timeTextView.setVisibility(View.VISIBLE);
            holder.timeTextView.setText(String.format("%s %s", mDateFormat.format(rssEntry.publishedDate), mTimeFormat.format(rssEntry.publishedDate)));
        } else {
            holder.timeTextView.setVisibility(View.GONE);
        }
        // Html.fromHtml turns markup and entities in the feed text into styled text.
        holder.titleTextView.setText(Html.fromHtml(rssEntry.title));
        holder.descriptionTextView.setText(Html.fromHtml(rssEntry.contentSnippet));
    }
}
