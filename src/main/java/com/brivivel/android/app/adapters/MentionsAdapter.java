/*
 * Shows attendees that can be mentioned and filters them by name. The full list is kept in origin
 * while the base adapter holds the list on screen; swap replaces both, and the filter reads origin
 * and publishes its matches through the base swap only, so narrowing the rows never loses the
 * unfiltered attendees. Each row shows the name, company and position lines, each possibly hidden,
 * and an avatar loaded over a letters drawable.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.AvatarUtils$AvatarHoldersHelper;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.List;

public class MentionsAdapter extends ImmutableListCustomViewAdapter<Attendee, MentionsAdapter$MentionsViewHolder> implements Filterable {

    private final Filter mFilter;
    /**
     * Source for every filter pass; replaced by swap, but never by published filter results.
     */
    List<Attendee> origin;
    final MentionsHelper mMentionsHelper;
    private final AvatarUtils$AvatarHoldersHelper<MentionsAdapter$MentionsViewHolder>
            mLettersAvatarHelper;

    /**
     * Passed to setValueOrHide for the company line on every bind; the setter does not refresh
     * rows already on screen.
     */
    private boolean hideProfileCompany;
    private boolean hideProfilePosition;

    public static MentionsAdapter create(Context context, List<Attendee> list) {
        return new MentionsAdapter(context, list);
    }

    private MentionsAdapter(Context context, List<Attendee> list) {
        super(context, R.layout.adapter_item_mention, list, MentionsAdapter$MentionsViewHolder.class);
        mMentionsHelper = new MentionsHelper(context);
        mLettersAvatarHelper = new AvatarUtils$AvatarHoldersHelper<>();
        origin = list;
        // The filter is built after origin is set and reads the field when it runs, so lists given
        // later to swap are filtered too.
        mFilter = createFilter();
    }

    @Override
    public void swap(List<Attendee> collection) {
        origin = collection;
        super.swap(collection);
    }

    @Override
    protected void bindView(MentionsAdapter$MentionsViewHolder holder, Attendee entity, int position, View view, ViewGroup parent) {
        Utils.setValueOrHide(entity.getSafeName(), holder.name);
        Utils.setValueOrHide(entity.badge.attrs.company, holder.company, hideProfileCompany);
        Utils.setValueOrHide(entity.badge.attrs.position, holder.position, hideProfilePosition);
        // The letters avatar is built first, sized by dSize, and handed over as the default
        // drawable for the icon load.
        final BitmapDrawable defaultDrawable = mLettersAvatarHelper
                .getAvatarDrawable(getContext(), holder, holder.icon, entity.badge, holder.dSize);
        AvatarUtils.loadAvatarOrDefault(getContext(), entity.badge.attrs.icon, holder.icon, defaultDrawable);
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private Filter createFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                final List<Attendee> newList = new ArrayList<>();
                // A null constraint becomes the empty string, which every name contains, so
                // clearing the query brings back all attendees; the query "an" matches both "Anna"
                // and "Dan" after lowercasing.
                String query = constraint == null ? "" : constraint.toString().toLowerCase();
                // performFiltering runs on the Filter's worker thread and walks origin as it is at
                // that moment.
                for (Attendee attendee : origin) {
                    if (attendee.getSafeName().toLowerCase().contains(query)) {
                        newList.add(attendee);
                    }
                }
                results.count = newList.size();
                results.values = newList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // bypasses the overridden swap so the unfiltered list is kept
                MentionsAdapter.super.swap((List<Attendee>) results.values);
            }
        };
    }

    /**
     * Takes effect at the next bind of each row.
     */
    public void setHideProfileCompany(boolean hideProfileCompany) {
        this.hideProfileCompany = hideProfileCompany;
    }

    public void setHideProfilePosition(boolean hideProfilePosition) {
        this.hideProfilePosition = hideProfilePosition;
    }

    /**
     * Case-insensitive substring test of the attendee's name against the query; null matches all.
     */
    static Boolean matchesQuery(CharSequence query, Attendee attendee) {
        String q = query == null ? "" : query.toString().toLowerCase();
        return attendee.getSafeName().toLowerCase().contains(q);
    }

    /**
     * The matched attendees as the list a filter pass publishes (a copy, so origin is never shown
     * directly).
     */
    static List<Attendee> mapMentions(List<Attendee> mentions) {
        return new ArrayList<>(mentions);
    }
}
