/*
 * Caches one feature row's icon, label and colour strip. These package-private fields are filled
 * by the matching ViewBinder and read in FeaturesAdapter.bindView.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.confl01ki5.R;

public class FeaturesAdapter$FeatureViewHolder {
        @BindView(R.id.icon_image_view)
        ImageView iconImageView;
        @BindView(R.id.name_text_view)
        TextView nameTextView;
        @BindView(R.id.color_view)
        View colorView;
    }
