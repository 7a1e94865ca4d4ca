package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

/**
 * Views of one sticky event header; kept in the header view's tag.
 */
public class NotificationsAdapter$HeaderViewHolder {
    @BindView
    ImageView icon;

    @BindView
    TextView name;

    @BindView
    View clearButton;

    @BindView
    View clearConfirmationButton;
}
