/*
 * Checkable filter list of tracks, keyed by track id. The row with id "id_all" is the header, the
 * row "id_none" shows no circle, and every other row shows a circle in its track's color.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.CheckableFilterAdapter;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.confl01ki5.R;

import java.util.Set;

public class TracksAdapter extends CheckableFilterAdapter<Track, TracksAdapter$TrackViewHolder> {

    public TracksAdapter(Context context, Set<String> selectedItems) {
        super(context, selectedItems);
    }

    @Override
    protected String getFilterValue(Track item) {
        return item.id;
    }

    @Override
    protected boolean isHeaderItem(Track item) {
        // The header row is recognised by the literal id "id_all".
        return "id_all".equals(item.id);
    }

    @Override
    public TracksAdapter$TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TracksAdapter$TrackViewHolder(LayoutInflater.from(context).inflate(
                R.layout.adapter_item_track, parent, false));
    }

    @Override
    public void onBindViewHolder(TracksAdapter$TrackViewHolder holder, int position) {
        // The base class binds first, then this method sets the title and the circle.
        super.onBindViewHolder(holder, position);

        Track item = getItem(position);
        holder.setText(item.title);

        // Visibility is set in every branch because holders are recycled. "id_all" uses GONE and
        // frees the space, while "id_none" uses INVISIBLE and keeps it.
        if ("id_all".equals(item.id)) {
            holder.tracksView.setVisibility(View.GONE);
        } else if ("id_none".equals(item.id)) {
            holder.tracksView.setVisibility(View.INVISIBLE);
        } else {
            holder.tracksView.setVisibility(View.VISIBLE);
            int itemColor = item.parseColor();
            // A one-element array gives the circle the single color parsed from the track.
            holder.tracksView.setTrackColors(new int[] {itemColor});
        }
    }
}
