/*
 * Holds the views of one attendee badge page: name, position, company and avatar icon.
 * RecentAttendeesViewHolder.bindPage fills them, and the pager adapter recycles the holder through
 * its pool.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.confl01ki5.R;

class RecentAttendeesViewHolder$PageViewHolder extends BindableViewHolder {
        public RecentAttendeesViewHolder$PageViewHolder(View rootView) {
            super(rootView);
        }

        @BindView(R.id.name_text_view) TextView nameTextView;
        @BindView(R.id.position_text_view) TextView positionTextView;
        @BindView(R.id.company_text_view) TextView companyTextView;
        @BindView(R.id.badge_icon) ImageView badgeIcon;
    }
