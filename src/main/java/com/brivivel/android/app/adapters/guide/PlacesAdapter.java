/*
 * Sectioned adapter for places. Each item row shows a name, an address, a group icon pin and a
 * bookmark button, and setPlacesGroups flattens groups into one list in which each group name is
 * followed by its places. Clicks go to itemClickListener, and a bookmark change redraws only the
 * changed row.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.confl01ki5.R;

import java.util.List;

public class PlacesAdapter extends BaseGuideSectionedAdapter<Place> {

    public PlacesAdapter(Context context, BookmarkController bookmarkCallbacks, List<Place> items) {
        this(context, bookmarkCallbacks);
        setItems(items);
    }

    public PlacesAdapter(Context context, BookmarkController bookmarkCallbacks) {
        super(context, bookmarkCallbacks);
    }

    @Override
    protected BaseGuideSectionedAdapter$BaseGuideViewHolder onCreateItemViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_place, parent, false);
        return new PlacesAdapter$PlacesViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(BaseGuideSectionedAdapter$BaseGuideViewHolder baseHolder, int position) {
        // Any other holder type is left untouched.
        if (baseHolder instanceof PlacesAdapter$PlacesViewHolder) {
            final PlacesAdapter$PlacesViewHolder holder = (PlacesAdapter$PlacesViewHolder) baseHolder;
            final Place item = getItem(position);

            Utils.setValueOrHide(item.name, holder.nameTextView);
            Utils.setValueOrHide(item.address, holder.addressTextView);

            // The pin drawable comes from the resource id that the place returns for its group.
            holder.mapPin.setImageDrawable(context.getResources().getDrawable(item.getGroupIcon(context)));

            // The listener is read at bind time, so a listener set later only applies to rows
            // bound after that.
            if (null != itemClickListener) {
                holder.itemView.setOnClickListener(v -> {
                    PlacesAdapter.this.onPlaceClicked(item, v);
                });
            }

            // The callback captures this bind's position and refreshes that adapter position.
            bookmarkController.bindBookmarkButton(item, holder.bookmarksButton, () -> {
                this.onBookmarkChanged(position);
            });
        }
    }

    private void onPlaceClicked(Place place, View v) {
        itemClickListener.call(place);
    }

    private void onBookmarkChanged(int position) {
        notifyItemChanged(position);
    }

    /**
     * items is cleared and refilled as a mixed list. For example, group A with 2 places and group
     * B with 1 gives A, p1, p2, B, p3, which is five entries. An empty list leaves the adapter
     * empty.
     */
    public void setPlacesGroups(List<Pair<Group, List<Place>>> places) {
        items.clear();

        for (Pair<Group, List<Place>> p : places) {
            items.add(p.first.name);

            for (Place place : p.second) {
                items.add(place);
            }
        }
        notifyDataSetChanged();
    }
}
