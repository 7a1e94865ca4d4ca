/*
 * View holder for one session row, holding the device name label, the last-active label and the
 * per-row logout control. The constructor binds all three through Butter Knife, so a missing id in
 * the row layout makes construction throw.
 */
package com.brivivel.android.app.fragments.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

class DevicesManageFragment$ProfileSessionsAdapter$SessionHolder extends RecyclerView.ViewHolder {

            @BindView(com.brivivel.confl01ki5.R.id.device_name)
            TextView mDeviceName;

            @BindView(com.brivivel.confl01ki5.R.id.last_active)
            TextView mLastActive;

            @BindView(com.brivivel.confl01ki5.R.id.device_logout)
            View mLogout;

            public DevicesManageFragment$ProfileSessionsAdapter$SessionHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
