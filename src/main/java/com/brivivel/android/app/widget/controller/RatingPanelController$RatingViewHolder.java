/*
 * Holds the rating panel's child views. The constructor has ButterKnife fill the five annotated
 * fields from the given view, which must contain every listed id.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.confl01ki5.R;

public class RatingPanelController$RatingViewHolder {
    @BindView(R.id.rating_bar) RatingBar mRatingBar;
    @BindView(R.id.rating_count_text_view)  TextView mRatingCountTextView;
    @BindView(R.id.your_rating_text_view)  TextView mYourRatingtTextView;
    @BindView(R.id.rate_and_review_text_view)  TextView mRatingAndReviewTextView;
    @BindView(R.id.stars_layout)  View mStarsLayout;

    public RatingPanelController$RatingViewHolder(View view) {
        // Binding happens once here, so the fields are set as soon as the holder exists.
        ButterKnife.bind(this, view);
    }
}
