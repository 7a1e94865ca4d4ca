/*
 * Shows a list of strings as dropdown rows and highlights the row at the selected index with a
 * light background.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.confl01ki5.R;

import java.util.List;

public class NavigatorDropdownAdapter extends ImmutableListCustomViewAdapter<String, NavigatorDropdownAdapter$ViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until setSelectedIndex is called; an index
     * outside the list highlights no row.
     */
    private int mSelectedIndex = 0;

    public NavigatorDropdownAdapter(Context context, List<String> list) {
        super(context, R.layout.widget_navigator_dropdown, list, NavigatorDropdownAdapter$ViewHolder.class);
    }

    @Override
    protected void bindView(NavigatorDropdownAdapter$ViewHolder holder, String entity, int position, View view, ViewGroup parent) {
        holder.text.setText(entity);
        if (mSelectedIndex == position) {
            view.setBackgroundColor(0xFFF2F5F7);
        } else {
            view.setBackgroundColor(0xFFFFFFFF);
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        // Rebinds every visible row so the previous selection goes back to white.
        notifyDataSetChanged();
    }
}
