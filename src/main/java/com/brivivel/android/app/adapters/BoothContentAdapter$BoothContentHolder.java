/*
 * Holds the views, labels and sizes for one booth list row, filled by the matching binder from the
 * booth_item layout.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.brivivel.android.app.widget.TracksCirclesView;
import com.brivivel.confl01ki5.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BoothContentAdapter$BoothContentHolder {

        /**
         * The header is sized in code to the column width and is never cast to a narrower type.
         */
        @BindView(R.id.booth_item_header)
        View mBoothHeader;

        @BindView(R.id.booth_item_type)
        TextView mBoothType;

        @BindView(R.id.booth_item_name)
        TextView mBoothName;

        @BindView(R.id.booth_session_tracks)
        TracksCirclesView mTracks;

        @BindView(R.id.booth_item_icon)
        RoundedImageView mBoothIcon;

        /**
         * These labels are used as the type caption when an item's featureName is empty.
         */
        @BindString(R.string.speaker) String speaker;
        @BindString(R.string.exhibitor) String exhibitor;
        @BindString(R.string.sponsor) String sponsor;
        @BindString(R.string.session) String session;

        /**
         * mIconSize is the narrow column for speakers and sessions, and mLargeIconSize is the wide
         * one; mPadding insets sponsor and exhibitor logos.
         */
        @BindDimen(R.dimen.booth_icon_size) int mIconSize;
        @BindDimen(R.dimen.booth_icon_size2) int mLargeIconSize;
        @BindDimen(R.dimen.extra_extra_small_margin) int mPadding;
    }
