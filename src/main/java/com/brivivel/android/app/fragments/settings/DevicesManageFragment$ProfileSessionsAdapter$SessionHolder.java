package com.brivivel.android.app.fragments.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Row holder for a single session: device name, last active time and a logout control.
 */
class DevicesManageFragment$ProfileSessionsAdapter$SessionHolder extends RecyclerView.ViewHolder {

            @BindView
            TextView mDeviceName;

            @BindView
            TextView mLastActive;

            @BindView
            View mLogout;

            public DevicesManageFragment$ProfileSessionsAdapter$SessionHolder(View itemView) {
                super(itemView);
                // Views are bound once per holder and reused each time the row is recycled.
                ButterKnife.bind(this, itemView);
            }

        }
