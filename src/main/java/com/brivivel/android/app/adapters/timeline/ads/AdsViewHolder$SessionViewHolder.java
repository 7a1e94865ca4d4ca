/*
 * Plain holder for the views of a sponsored session ad: title, time range, location, track colours
 * and the reminder button with its minutes label. fillSession fills these views, and they are
 * bound through Butter Knife on the sponsored container.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.widget.TracksCirclesView;
import com.brivivel.confl01ki5.R;

public class AdsViewHolder$SessionViewHolder {

    @BindView(R.id.title_text_view)
    public TextView titleTextView;
    @BindView(R.id.time_text_view)
    public TextView timeTextView;
    @BindView(R.id.location_text_view)
    public TextView locationTextView;
    @BindView(R.id.track_view)
    public TracksCirclesView trackView;
    @BindView(R.id.reminder_button)
    public ImageView reminderButton;
    @BindView(R.id.reminder_minutes_text_view)
    public TextView reminderMinutesTextView;

}
