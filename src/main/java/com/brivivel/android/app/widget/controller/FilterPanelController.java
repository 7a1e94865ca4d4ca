/*
 * Drives the filter results panel. After binding its views, it tints the root view a darker shade
 * of the activity color. It shows the formatted result count, and on clear it hides the panel and
 * then runs the caller's listener.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

public class FilterPanelController {

    @BindView(R.id.filter_results_layout)
    View mPanelLayout;

    @BindView(R.id.results_count_text_view)
    TextView mResultsCountTextView;

    private BaseAppActivity mBaseAppActivity;
    private Runnable mOnClearListener;

    public FilterPanelController(BaseAppActivity activity, View v, Runnable onClearFilterListener) {
        mOnClearListener = onClearFilterListener;
        mBaseAppActivity = activity;

        // Binding must come before any use of the two view fields, which stay null until then.
        ButterKnife.bind(this, v);

        v.setBackgroundColor ( Utils.darkerColor(activity.getAppColor()) );
    }

    @OnClick(R.id.clear_button)
    public void clear() {
        // The panel is hidden before the listener runs, so the listener sees it already gone.
        mPanelLayout.setVisibility(View.GONE);

        mOnClearListener.run();
    }

    public void setFilteredResultCount(int count) {
        mResultsCountTextView.setText(mBaseAppActivity.getString(R.string.d_results, count));
    }
}
