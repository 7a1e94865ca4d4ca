/*
 * Row holder for one sponsor item. It extends the guide base holder with a rounded logo image,
 * name and level texts and a bookmark button.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.confl01ki5.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SponsorsAdapter$SponsorsViewHolder extends BaseGuideSectionedAdapter$BaseGuideViewHolder {

        @BindView(R.id.photo_image_view)
        RoundedImageView photoImageView;
        @BindView(R.id.sponsor)
        TextView sponsorTextView;
        @BindView(R.id.level)
        TextView levelTextView;
        @BindView(R.id.bookmark_button)
        ImageView bookmarksButton;

        public SponsorsAdapter$SponsorsViewHolder(final View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four annotated fields from itemView right after the base
            // constructor runs, so they are set before onBindItemViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
