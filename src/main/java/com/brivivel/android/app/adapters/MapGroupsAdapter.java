/*
 * Lists groups as checkable map filters. The base adapter keeps the filter set, while this
 * subclass picks a row layout per view type, shows each group's name and icon, and tells the base
 * which group is the header row and which id is its filter value.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.CheckableFilterAdapter;
import com.brivivel.android.app.adapters.base.FilterViewHolder;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.confl01ki5.R;

import java.util.Set;

public class MapGroupsAdapter extends CheckableFilterAdapter<Group, FilterViewHolder> {

    public MapGroupsAdapter(Context context, Set filters) {
        super(context, filters);
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 gets the plain filter row; every other type gets the group row that has a
        // pin image.
        if (viewType == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.adapter_item_filter, parent, false);
            return new FilterViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.adapter_item_group, parent, false);
            return new MapGroupsAdapter$GroupPinViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        // The base bind runs first; the name and icon set below are applied after it.
        super.onBindViewHolder(holder, position);
        Group filter = (Group) getItem(position);
        holder.setText(filter.name);
        // Only group-row holders carry a pin view, so a plain filter row shows just the name.
        if (holder instanceof MapGroupsAdapter$GroupPinViewHolder) {
            ((MapGroupsAdapter$GroupPinViewHolder) holder).groupPin.setImageDrawable(context.getResources().getDrawable(filter.iconId));
        }
    }

    /**
     * A group whose id equals "id_all" is reported to the base as the header item.
     */
    protected boolean isAllGroup(Group filter) {
        return "id_all".equals(filter.id);
    }

    protected String getGroupId(Group filter) {
        return filter.id;
    }

    @Override
    protected boolean isHeaderItem(Group item) {
        return isAllGroup((Group) item);
    }

    @Override
    protected String getFilterValue(Group item) {
        return getGroupId((Group) item);
    }
}
