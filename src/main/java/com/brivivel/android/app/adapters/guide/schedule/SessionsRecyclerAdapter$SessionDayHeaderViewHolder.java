/*
 * Day header row holder for SessionsRecyclerAdapter; the inflated layout root must be the
 * TextView, since the item view is cast directly.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.view.View;
import android.widget.TextView;

public class SessionsRecyclerAdapter$SessionDayHeaderViewHolder extends BaseSessionsAdapter$SessionsAdapterViewHolder {

    TextView dayHeaderTextView;

    public SessionsRecyclerAdapter$SessionDayHeaderViewHolder(View itemView) {
        super(itemView);
        dayHeaderTextView = (TextView) itemView;
    }
}
