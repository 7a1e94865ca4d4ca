/*
 * Builds the rows from the socialNetworks and tags lists, binds each row to one of filterData's
 * two live sets, and counts matching attendees with filterData.check. All four fields must be set
 * before loadFilterData or getResultCount runs, since both read them directly and a null one
 * throws NullPointerException.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.Set;

/**
 * Filter screen for the attendee list: one checkable row per social network, then one per badge
 * tag; the apply button counts the attendees the selection matches.
 */
public class AttendeeFilterFragment extends BaseFilterFragment {
    ArrayList<BadgeTag> tags;

    ArrayList<StrippedAttendee> attendees;

    AttendeeFilterData filterData;

    ArrayList<SocialNetwork> socialNetworks;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_attendee_filter;
    }

    @Override
    protected void loadFilterData() {
        final LinearLayout items = (LinearLayout) getView().findViewById(R.id.filter_items);
        // Earlier rows are cleared so that a repeated load does not add duplicates.
        items.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(items.getContext());
        for (SocialNetwork network : socialNetworks) {
            final String name = network.name();
            // Only the first letter is capitalised, for display: "twitter" becomes "Twitter",
            // while the raw name is what enters the set.
            addItem(inflater, items, name.substring(0, 1).toUpperCase() + name.substring(1),
                    filterData.socialNetworks, name);
        }
        for (BadgeTag tag : tags) {
            addItem(inflater, items, tag.name, filterData.tagIds, tag.id);
        }
    }

    private void addItem(LayoutInflater inflater, LinearLayout items, String title, final Set<String> selection,
                         final String value) {
        // Inflated with the parent for its layout params but not attached, then added explicitly
        // below.
        final CheckedTextView item = (CheckedTextView) inflater
                .inflate(android.R.layout.simple_list_item_multiple_choice, items, false);
        item.setText(title);
        // The row's first tick mirrors the current selection, so reloading keeps earlier choices
        // visible.
        item.setChecked(selection.contains(value));
        item.setOnClickListener(view -> onItemClick(item, selection, value));
        items.addView(item);
    }

    final void onItemClick(CheckedTextView item, Set<String> selection, String value) {
        // The toggle runs first, so isChecked below reads the new state.
        item.toggle();
        if (item.isChecked()) {
            selection.add(value);
        } else {
            selection.remove(value);
        }
        // This runs only after the set has changed.
        updateApplyButton();
    }

    @Override
    protected int getResultCount() {
        int result = 0;
        // Example: with three attendees and only one carrying a selected tag id, the count is 1;
        // with an empty filter it is 3.
        for (final StrippedAttendee attendee : attendees) {
            if (filterData.check(attendee)) {
                ++result;
            }
        }
        return result;
    }

    @Override
    protected AttendeeFilterData getFilterData() {
        // Returns the same object the rows edit, not a copy.
        return filterData;
    }
}
