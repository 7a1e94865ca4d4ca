/*
 * Header row holder whose inflated item view is itself the TextView; a layout with any other root
 * fails the cast.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.view.View;
import android.widget.TextView;

public class PersonalScheduleAdapter$SessionHeaderViewHolder extends BaseSessionsAdapter$SessionsAdapterViewHolder {

    TextView headerTextView;

    public PersonalScheduleAdapter$SessionHeaderViewHolder(View itemView) {
        super(itemView);
        headerTextView = (TextView) itemView;
    }
}
