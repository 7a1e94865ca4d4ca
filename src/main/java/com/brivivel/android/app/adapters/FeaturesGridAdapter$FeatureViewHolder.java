/*
 * Holds a feature grid cell's icon and name views.
 * FeaturesGridAdapter$FeatureViewHolder$$ViewBinder fills them and FeaturesGridAdapter reads them.
 */
package com.brivivel.android.app.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.confl01ki5.R;

public class FeaturesGridAdapter$FeatureViewHolder {
        @BindView(R.id.icon_image_view)
        ImageView iconImageView;
        @BindView(R.id.name_text_view)
        TextView nameTextView;
    }
