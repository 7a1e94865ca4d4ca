/*
 * Holds a notification row's views, meaning the main and small icons, text and time, plus the
 * avatar size in pixels. The matching view binder fills all of them.
 */
package com.brivivel.android.app.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.confl01ki5.R;

public class NotificationsAdapter$NotificationViewHolder {
    @BindDimen(R.dimen.left_menu_avatar_size)
    int dAvatarSize;

    @BindView(R.id.main_icon)
    ImageView mainIcon;

    @BindView(R.id.small_icon)
    ImageView smallIcon;

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.time_text_view)
    TextView time;
}
