/*
 * Holds the views of one event card row. Each @BindView field names the layout id that
 * EventCardAdapter$ViewHolder$$ViewBinder looks up, and EventCardAdapter.bindView writes each
 * row's data into these fields.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.confl01ki5.R;

public class EventCardAdapter$ViewHolder {
    @BindView(R.id.icon_image_view)
    public ImageView icon;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.location)
    public TextView location;
    @BindView(R.id.checkined_image_view)
    public View checkinedImageView;
    @BindView(R.id.unlocked_image_view)
    public View unlockedImageView;
    @BindView(R.id.eventbrite_image_view)
    public View eventbriteImageView;
}
