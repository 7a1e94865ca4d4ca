/*
 * Gives a RecyclerView one flat list that mixes BookmarksEvent header rows with BookmarksItemGroup
 * rows. getItemViewType picks the row kind from each item's class, onCreateViewHolder inflates the
 * matching layout and onBindViewHolder fills it. A tap on a group row goes through
 * GroupClickListener to notifyGroupClicked and then to the registered listener.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.transformation.RoundedTransformation;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class BookmarksAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_EVENT = 1;

    private Context ctx;
    private LayoutInflater inflater;
    private final RoundedTransformation roundedTransformation;

    /**
     * Starts as an empty immutable list, so getItemCount is 0 until data arrives. It is only ever
     * replaced as a whole.
     */
    private List<Object> items = Collections.emptyList();

    /**
     * Rounded once in the constructor and reused for every event whose iconUrl is APP_ICON. It
     * stays null if no icon was passed in.
     */
    private Bitmap appIcon;
    private BookmarksAdapter$BookmarksFeatureClickListener listener;

    public BookmarksAdapter(Context ctx, Bitmap appIcon) {
        this.ctx = ctx;
        this.roundedTransformation = new RoundedTransformation(
                this.ctx.getResources().getDimensionPixelSize(R.dimen.round_radius),
                this.ctx.getResources().getDimensionPixelSize(R.dimen.event_icon_border));
        if (appIcon != null) {
            this.appIcon = roundedTransformation.transform(appIcon);
        }
        this.inflater = LayoutInflater.from(this.ctx);
    }

    public void setBookmarkEvents(List<BookmarksEvent> events) {
        // For example, events A with groups g1 and g2, and B with g3, give [A, g1, g2, B, g3]. The
        // inner sources emit synchronously, so flatMap keeps this order, and the list is collected
        // on the calling thread.
        items = (List) Observable.from(events)
                .flatMap(BookmarkEventMapper.getInstance())
                .toList()
                .toBlocking()
                .first();
        notifyDataSetChanged();
    }

    // Emits the event itself followed by its item groups.
    static Observable mapBookmarkEvent(BookmarksEvent event) {
        return Observable.concat(
                        Observable.just(event),
                        Observable.from(event.items)
        );
    }

    /**
     * Copies the caller's list and adds no event header rows.
     */
    public void setItemGroups(List<BookmarksItemGroup> groups) {
        this.items = new ArrayList<Object>(groups);
        notifyDataSetChanged();
    }

    public void setBookmarksClickListener(BookmarksAdapter$BookmarksFeatureClickListener listener) {
        this.listener = listener;
        // Rebinding lets visible group rows pick up or drop their click handlers.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ?
                new BookmarksAdapter$GroupItemViewHolder(inflater.inflate(R.layout.adapter_item_bookmarks_feature, parent, false)) :
                new BookmarksAdapter$EventItemViewHolder(inflater.inflate(R.layout.adapter_item_bookmark_event, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof BookmarksAdapter$EventItemViewHolder) {
            final BookmarksAdapter$EventItemViewHolder eventItemViewHolder = (BookmarksAdapter$EventItemViewHolder) holder;
            final BookmarksEvent event = (BookmarksEvent) items.get(position);

            eventItemViewHolder.mNameTextView.setText(event.name);

            // Cancelling stops an earlier Picasso load into this recycled view from replacing the
            // app icon when that load completes.
            if (BookmarksEvent.APP_ICON.equals(event.iconUrl)) {
                Picasso.with(ctx).cancelRequest(eventItemViewHolder.mIconImageView);
                eventItemViewHolder.mIconImageView.setImageBitmap(appIcon);
            } else {
                Picasso.with(ctx)
                        .load(event.iconUrl)
                        .placeholder(R.drawable.placeholder_event)
                        .error(R.drawable.placeholder_event)
                        .fit()
                        .transform(roundedTransformation)
                        .into(eventItemViewHolder.mIconImageView);
            }
        } else if (holder instanceof BookmarksAdapter$GroupItemViewHolder) {
            final BookmarksAdapter$GroupItemViewHolder groupItemViewHolder = (BookmarksAdapter$GroupItemViewHolder) holder;
            final BookmarksItemGroup itemGroup = (BookmarksItemGroup) items.get(position);

            groupItemViewHolder.featureName.setText(itemGroup.featureName);
            // count is an int, and setText would read a bare int as a resource id, so it is turned
            // into a string first.
            groupItemViewHolder.bookmarksCount.setText(Integer.toString(itemGroup.count));

            if (listener != null) {
                groupItemViewHolder.rootView.setOnClickListener(
                        GroupClickListener.create(this, itemGroup)
                );
            } else {
                // Holders are recycled, so a handler from an earlier bind has to be cleared.
                groupItemViewHolder.rootView.setOnClickListener(null);
            }
        }
    }

    /**
     * Handlers that lead here are only attached while listener is non-null.
     */
    final void notifyGroupClicked(BookmarksItemGroup itemGroup, View clickedView) {
        listener.onBookmarksFeatureClicked(itemGroup);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a BookmarksItemGroup is treated as an event row, and
        // onBindViewHolder casts on that basis.
        return items.get(position) instanceof BookmarksItemGroup ? TYPE_GROUP : TYPE_EVENT;
    }

}
