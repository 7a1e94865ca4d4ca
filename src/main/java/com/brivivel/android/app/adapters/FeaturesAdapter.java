/*
 * Lists Feature items as rows with one highlighted entry. mSelectedIndex picks the row drawn with
 * selected colours, and setSelectedIndex changes it and asks the list to redraw. Each row's icon
 * comes from FeaturesUtils and is tinted according to whether the row is selected.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.FeaturesUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

public class FeaturesAdapter  extends ImmutableListCustomViewAdapter<Feature, FeaturesAdapter$FeatureViewHolder> {

    /**
     * Starts at 0, so the first row is drawn as selected until setSelectedIndex is called. An
     * index outside the list leaves every row unselected.
     */
    private int mSelectedIndex;

    public FeaturesAdapter(Context context) {
        super(context, R.layout.adapter_item_feature, FeaturesAdapter$FeatureViewHolder.class);
    }

    @Override
    protected void bindView(FeaturesAdapter$FeatureViewHolder holder, Feature item, int position, View convertView, ViewGroup parent) {

        if (mSelectedIndex == position) {
            Utils.setImageViewOverrideColor(holder.iconImageView, getContext().getResources().getColor(R.color.left_menu_icon_selected));
        } else {
            Utils.setImageViewOverrideColor(holder.iconImageView, getContext().getResources().getColor(R.color.left_menu_icon_normal));
        }

        holder.iconImageView.setImageResource(FeaturesUtils.getIconResource(getContext(), item));
        holder.nameTextView.setText(item.name);

        // Both branches set the background, activated state, text colour and strip colour. That
        // way a row view reused for another position drops any earlier highlight.
        if (mSelectedIndex == position) {
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.bg_left_menu_selected));
            convertView.setActivated(true);
            holder.nameTextView.setTextColor(getContext().getResources().getColor(R.color.left_menu_item_selected));
            holder.colorView.setBackgroundColor(getContext().getResources().getColor(R.color.left_menu_item_selected));
        } else {
            convertView.setBackgroundDrawable(null);
            convertView.setActivated(false);
            holder.nameTextView.setTextColor(getContext().getResources().getColor(R.color.left_menu_item_normal));
            holder.colorView.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    /**
     * notifyDataSetChanged makes the list rebind its rows, so the old and new selected rows swap
     * colours.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.mSelectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
