/*
 * Holds the sticky header's views: the event icon, the event name, and the clear and
 * clear-confirmation buttons. Its matching view binder fills them from their resource ids.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.confl01ki5.R;

public class NotificationsAdapter$HeaderViewHolder {
    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.event_name)
    TextView name;

    @BindView(R.id.clear)
    View clearButton;

    @BindView(R.id.clear_confirmation)
    View clearConfirmationButton;
}
