/*
 * Holds the final pager page and its five avatar icons.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindViews;

import com.brivivel.confl01ki5.R;

import java.util.List;

class RecentAttendeesViewHolder$LastPageViewHolder extends BindableViewHolder {
        /**
         * Order matters: index 0 is the centre icon, and the indices decide which icons
         * setIconVisibility shows.
         */
        @BindViews({R.id.center_icon, R.id.left_icon, R.id.right_icon, R.id.most_left_icon, R.id.most_right_icon}) List<ImageView> iconsList;

        public RecentAttendeesViewHolder$LastPageViewHolder(View view) {
            super(view);
        }
    }
