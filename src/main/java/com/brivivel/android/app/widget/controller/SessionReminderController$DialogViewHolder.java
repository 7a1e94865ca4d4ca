/*
 * Holds the reminder dialog's four option buttons as one list, which ButterKnife fills from the
 * inflated view in the constructor. The list order follows the id order in the annotation.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.brivivel.confl01ki5.R;

import java.util.List;

/*package*/ class SessionReminderController$DialogViewHolder{
        @BindViews({R.id.reminder_10, R.id.reminder_30, R.id.reminder_60, R.id.reminder_no}) public List<View> buttons;

        SessionReminderController$DialogViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
