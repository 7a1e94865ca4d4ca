package com.brivivel.android.app.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

/**
 * Views of one notification row, plus the avatar size in pixels used for the letters placeholder.
 */
public class NotificationsAdapter$NotificationViewHolder {
    @BindDimen
    int dAvatarSize;

    @BindView
    ImageView mainIcon;

    @BindView
    ImageView smallIcon;

    @BindView
    TextView text;

    @BindView
    TextView time;
}
