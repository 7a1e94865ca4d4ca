/*
 * Time header row holder showing a formatted start time, a small clock view and a top line view;
 * all three are bound during construction.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.widget.SmallClockView;
import com.brivivel.confl01ki5.R;

public class SessionsRecyclerAdapter$SessionHeaderViewHolder extends BaseSessionsAdapter$SessionsAdapterViewHolder {

    @BindView(R.id.header_text_view)
    TextView headerTextView;

    @BindView(R.id.clock_view)
    SmallClockView clockView;

    @BindView(R.id.top_line)
    View topLineView;

    public SessionsRecyclerAdapter$SessionHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
