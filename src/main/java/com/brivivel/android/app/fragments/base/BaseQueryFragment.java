/*
 * Abstract base for list screens built on the fragment_query layout. Its three view fields are the
 * ones BaseQueryFragment$$ViewBinder assigns. After the parent's onViewCreated runs, it colors the
 * pull-to-refresh spinner. onQuerySelected is an empty hook for subclasses.
 */
package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.confl01ki5.R;

public abstract class BaseQueryFragment extends BaseAppFragment {

    /**
     * Keys for fragment arguments, each prefixed with the class name.
     */
    public static final String PARAM_FEATURE_ID = "BaseQueryFragment.PARAM_FEATURE_ID";
    public static final String PARAM_FEATURE_NAME = "BaseQueryFragment.PARAM_FEATURE_NAME";
    public static final String PARAM_TYPE = "BaseQueryFragment.PARAM_TYPE";
    public static final String PARAM_ARG = "BaseQueryFragment.PARAM_ARG";
    public static final String PARAM_ID = "BaseQueryFragment.PARAM_ID";
    public static final String PARAM_ICON = "BaseQueryFragment.PARAM_ICON";

    /**
     * The binder assigns all three views by direct field access from the same package, so none of
     * them can be private.
     */
    @BindView(R.id.list) public ListView mListView;
    @BindView(R.id.progress_layout) protected ProgressLayout mProgressLayout;
    @BindView(R.id.swipe_layout) protected SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_query;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // mSwipeRefreshLayout must already be assigned once this returns, or the call below throws
        // a NullPointerException.
        super.onViewCreated(view, savedInstanceState);

        // The refresh spinner cycles through these four colors in the order given.
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);
    }

    /**
     * The default does nothing, and subclasses override it to act on the chosen query and title.
     */
    public void onQuerySelected(KeenHelper keenHelper, String title) {}
}
