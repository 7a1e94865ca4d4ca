/*
 * Shows Feature items as guide list rows inflated from adapter_item_feature_guide_list, each with
 * a tinted icon and the feature's name.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.FeaturesUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

public class FeaturesGuideListAdapter extends ImmutableListCustomViewAdapter <Feature, FeaturesGuideListAdapter$FeatureViewHolder> {

    public FeaturesGuideListAdapter(Context context) {
        super(context, R.layout.adapter_item_feature_guide_list, FeaturesGuideListAdapter$FeatureViewHolder.class);
    }

    @Override
    protected void bindView(FeaturesGuideListAdapter$FeatureViewHolder holder, Feature item, int position, View convertView, ViewGroup parent) {
        // Every row gets the same icon_guide_feature_color tint, with no selected state. The icon
        // resource comes from FeaturesUtils for the item, and the label is the feature's name
        // unchanged.
        Utils.setImageViewOverrideColor(holder.iconImageView, getContext().getResources().getColor(R.color.icon_guide_feature_color));
        holder.iconImageView.setImageResource(FeaturesUtils.getIconResource(getContext(), item));
        holder.nameTextView.setText(item.name);
    }
}
