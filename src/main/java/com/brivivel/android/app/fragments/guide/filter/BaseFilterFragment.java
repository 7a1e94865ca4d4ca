/*
 * Base for filter-editing screens. Each subclass supplies a layout, a FilterData, a view loader
 * and a result count. The shared frame wraps the subclass layout, and its apply button returns the
 * filter to the calling activity as the "filter" extra with RESULT_OK. Reset clears the filter and
 * refreshes the views and the button label.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.confl01ki5.R;

/**
 * For {@link BaseFilteredListFragment}
 */
public abstract class BaseFilterFragment<T extends FilterData> extends BaseAppFragment {
    public static final String RESULT_FILTER = "filter";

    @BindView(R.id.apply_button)
    Button mApplyButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_filter_base, container, false);

        FrameLayout mContentLayout = (FrameLayout) rootView.findViewById(R.id.content_frame);
        // The subclass layout is inflated into content_frame before binding, so bound views in
        // both layouts are found.
        inflater.inflate(getLayoutResId(), mContentLayout, true);

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are loaded before the label is updated, so the label reflects the loaded filter.
        loadFilterData();
        updateApplyButton();
    }

    @OnClick
    protected void showResults() {
        Intent data = new Intent();
        data.putExtra(RESULT_FILTER, getFilterData());
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.filter);
    }

    @OnClick
    protected void reset() {
        getFilterData().clear();
        loadFilterData();
        updateApplyButton();
    }

    protected void updateApplyButton() {
        // A non-empty filter with, say, 12 matches fills show_d_results with 12. An empty filter
        // uses show_all instead of a count.
        if (!getFilterData().isEmpty()) {
            mApplyButton.setText(getString(R.string.show_d_results, getResultCount()));
        } else {
            mApplyButton.setText(R.string.show_all);
        }
    }

    protected abstract int getLayoutResId();

    protected abstract void loadFilterData();

    protected abstract int getResultCount();

    protected abstract T getFilterData();
}
