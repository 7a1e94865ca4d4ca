/*
 * View holder for the header rows of the session list. The constructor binds mHeader through
 * Butter Knife, so the text view is ready as soon as the holder exists and the adapter can write
 * the header text into it.
 */
package com.brivivel.android.app.fragments.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

class DevicesManageFragment$ProfileSessionsAdapter$HeaderHolder extends RecyclerView.ViewHolder {

            @BindView(com.brivivel.confl01ki5.R.id.header_text_view)
            TextView mHeader;

            public DevicesManageFragment$ProfileSessionsAdapter$HeaderHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
