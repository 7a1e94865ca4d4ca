/*
 * Turns each EventCardTuple into an event card row. bindView writes the name, date span and venue
 * from the tuple's second element, loads the cover image through Picasso and shows the check-in
 * mark from the first element. Each static helper reads a deep field chain, and bindView hands it
 * to Utils.nullSafe, in two cases with false as the fallback value.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EventCardAdapter extends ImmutableListCustomViewAdapter<ReactiveDataFacade.EventCardTuple, EventCardAdapter$ViewHolder> {

    public EventCardAdapter(Context context, List<ReactiveDataFacade.EventCardTuple> initialItems) {
        super(context, R.layout.adapter_item_event_card, initialItems, EventCardAdapter$ViewHolder.class);
    }

    @Override
    protected void bindView(EventCardAdapter$ViewHolder holder, ReactiveDataFacade.EventCardTuple item, int position, View convertView, ViewGroup parent) {

        Utils.setValueOrHide(item.second.name, holder.name);

        String dateSpan = Utils.getDateSpan(getContext(), item.second.startDate, item.second.endDate);
        // The flag is true when the end date lies before today. In that case the end year is
        // appended after a comma.
        boolean isEventCurrent = Utils.nullSafe(() -> endedTuple(item), false);

        if (isEventCurrent) {
            dateSpan = dateSpan + ", " + item.second.endDate.getYear();
        }

        Utils.setValueOrHide(dateSpan, holder.date);
        Utils.setValueOrHide(item.second.venue, holder.location);

        // nullIfEmptyString turns an empty crop URL into null before it reaches Picasso, which
        // then shows the placeholder_event drawable.
        String cropUrl = Utils.nullSafe(() -> cropUrl(item));
        cropUrl = Utils.nullIfEmptyString(cropUrl);

        Picasso.with(getContext())
                .load(cropUrl)
                .placeholder(R.drawable.placeholder_event)
                .fit().into(holder.icon);

        // by default all extra images are gone
        holder.checkinedImageView.setVisibility(View.GONE);
        holder.unlockedImageView.setVisibility(View.GONE);
        holder.eventbriteImageView.setVisibility(View.GONE);

        // Only the check-in mark can become visible again here. It needs both a checked-in
        // attendee and access set to true. The unlocked and eventbrite views stay hidden for every
        // row this method binds.
        boolean showCheckedIn = Utils.nullSafe(() -> checkedInAccessible(item), false);
        holder.checkinedImageView.setVisibility(showCheckedIn ? View.VISIBLE : View.GONE);
    }

    static Boolean endedTuple(ReactiveDataFacade.EventCardTuple e) {
        return e.second.endDate.isBefore(org.threeten.bp.LocalDate.now());
    }

    static String cropUrl(ReactiveDataFacade.EventCardTuple icon) {
        return icon.second.icon.origin.cropUrl;
    }

    static Boolean checkedInAccessible(ReactiveDataFacade.EventCardTuple c) {
        return c.first.attendee.checkedIn && c.first.access;
    }
}
