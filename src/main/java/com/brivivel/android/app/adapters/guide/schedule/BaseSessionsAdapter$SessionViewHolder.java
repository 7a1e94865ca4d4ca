/*
 * Holds the views of one session row, filled in by its generated binder when the base holder
 * constructor runs ButterKnife.bind. The binder treats startTimeTextView and mSessionNowView as
 * optional, so they can be null for layouts without them. Every other field is required and is set
 * once construction finishes.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.widget.SessionNowView;
import com.brivivel.android.app.widget.TracksCirclesView;
import com.brivivel.confl01ki5.R;

class BaseSessionsAdapter$SessionViewHolder extends BaseSessionsAdapter$SessionsAdapterViewHolder {

    @BindView(R.id.title_text_view)
    public TextView titleTextView;

    @BindView(R.id.start_time_text_view)
    public TextView startTimeTextView;

    @BindView(R.id.end_time_text_view)
    public TextView endTimeTextView;

    @BindView(R.id.location_text_view)
    public TextView locationTextView;

    @BindView(R.id.tracks_view)
    public TracksCirclesView tracksView;

    @BindView(R.id.reminder_button)
    public ImageView reminderButton;

    @BindView(R.id.reminder_minutes_text_view)
    public TextView reminderMinutesTextView;

    @BindView(R.id.now_view)
    public SessionNowView mSessionNowView;

    public BaseSessionsAdapter$SessionViewHolder(View itemView) {
        super(itemView);
    }
}
