/*
 * Base for screens that show one app feature inside a pull-to-refresh shell with a sticky section
 * header. create stores the feature id and name in the arguments, and onCreate reads the id back.
 * onCreateView builds the shell around the subclass layout and binds its views, and onViewCreated
 * wires refreshing and subscribes to the application config. onAppConfigLoaded looks up the id in
 * a config and either passes the feature to onFeatureLoaded or falls back to the time line.
 * Subclasses can also get a layout manager that drives the sticky header and an observer that
 * toggles the empty-state text and search.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.RxStateLinearLayoutManager;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.confl01ki5.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public abstract class AbstractFeatureFragment<T extends Feature> extends SearchableFragment implements
        AppStageInjectable {


    private static final String PARAM_TITLE = "AbstractFeatureFragment.PARAM_TITLE";
    private static final String ARG_FEATURE_ID = "featureId";

    /**
     * Set in onCreate from the arguments; it is null before that, and also null if the arguments
     * lack the key.
     */
    protected String featureId;

    @BindView(R.id.empty_text)
    protected TextView mEmptyTextView;
    @BindView(R.id.no_content)
    protected TextView mNoContentTextView;
    /**
     * Unlike the annotated fields, these two are assigned by hand in onCreateView, not by the
     * binder.
     */
    protected View contentView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.sticky_header_layout)
    public StickyHeaderLayout mStickyHeaderLayout;

    /**
     * Neither this nor the three fields below is assigned in this class; houstonProvider must be
     * set before onViewCreated runs, and hubSettingsDataset before refreshApp.
     */
    protected HoustonProvider houstonProvider;

    @BriefcaseEventId
    protected String briefcaseEventId;
    BookmarkController bookmarkController;
    HubSettingsReactiveDataset hubSettingsDataset;

    /**
     * Instantiates the fragment with the <code>feature</code>'s id and name as title
     */
    public static <T extends Feature, F extends AbstractFeatureFragment<T>> F create(T feature, Class<F> fragmentClass, Context context) {
        Bundle args = new Bundle();
        args.putString(ARG_FEATURE_ID, feature.id);
        args.putString(PARAM_TITLE, feature.name);
        // Fragment.instantiate builds the class by reflection and attaches the arguments, so each
        // subclass needs a public no-argument constructor.
        return (F) Fragment.instantiate(context, fragmentClass.getName(), args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null for a fragment that was neither made through create nor otherwise
        // given arguments, and this line then throws.
        featureId = getArguments().getString(ARG_FEATURE_ID);
    }

    private Unbinder mUnbinder;
    /**
     * Remembered by createEmptyStateObserver so that onDestroyView can detach the observer from
     * the adapter that outlives the view.
     */
    private RecyclerView.Adapter mEmptyStateAdapter;
    private RecyclerView.AdapterDataObserver mEmptyStateObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_abstract_feature, container, false);
        // The subclass layout is inflated without a parent and then placed inside the swipe
        // layout, so getLayoutResource decides what the refresh gesture wraps.
        contentView = inflater.inflate(getLayoutResource(), null);
        swipeRefreshLayout = (SwipeRefreshLayout) ButterKnife.findById(view, R.id.swipe_layout);
        swipeRefreshLayout.addView(contentView);

        ViewGroup stickyContent = (ViewGroup) ButterKnife.findById(view, R.id.sticky_content);
        View mStickyHeader = inflater.inflate(R.layout.guide_section_header, stickyContent, false);
        stickyContent.addView(mStickyHeader);

        // Binding runs over the whole shell once the content and header are in place; the returned
        // unbinder is kept so onDestroyView can clear the fields.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view, so the view's empty-state observer is removed with it.
        if (mEmptyStateObserver != null) {
            mEmptyStateAdapter.unregisterAdapterDataObserver(mEmptyStateObserver);
            mEmptyStateObserver = null;
        }

        if (mUnbinder != null)
            mUnbinder.unbind();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.list;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString(PARAM_TITLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The refresh spinner travels from the top down to 64 dp, converted to pixels for this
        // activity's density.
        swipeRefreshLayout.setProgressViewOffset(true, 0, Utils.dipToPixels(getBaseActivity(),64));
        swipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_green,
                R.color.appearance_yellow, R.color.appearance_red);
        swipeRefreshLayout.setOnRefreshListener(FeatureRefreshListener.create(this));
        // Each emitted application config goes to an action built around this fragment; the
        // subscription is handed to unsubscribeOnDestroyView.
        unsubscribeOnDestroyView(houstonProvider.getApplicationConfig()
                .subscribe(FeatureConfigAction.create(this)));

        mStickyHeaderLayout.setVisibility(View.GONE);
    }

    /**
     * Refreshes two sources. The hub settings update goes to a no-op subscriber tied to
     * unsubscribeOnDestroy, and the provider refresh goes to unsubscribeOnDestroyView because its
     * action holds the swipe layout, which belongs to the view.
     */
    final void refreshApp() {
        Log.d("feature_fragment", "refreshing app");
        unsubscribeOnDestroy(hubSettingsDataset.update()
                .subscribe(RxUtils.nop()));
        unsubscribeOnDestroyView(houstonProvider.refresh()
                .subscribe(SwipeRefreshingAction.create(swipeRefreshLayout)));
    }

    /**
     * The lookup by featureId decides between the subclass hook and a switch to a new
     * TimeLineFragment when the config no longer contains this feature.
     */
    final void onAppConfigLoaded(AppStageConfig appConfig) {
        Feature f = appConfig.data.getFeatureById(featureId);
        if (f == null) {
            // switching to time line fragment as default fragment
            getBaseActivity().switchContent(new TimeLineFragment(), Source.FRAGMENT, true);
        } else {
            // The id must name a feature of the subclass's type T, because this cast is unchecked.
            onFeatureLoaded((T) f, appConfig);

        }
    }

    /**
     * Builds a layout manager whose layout-state stream drives the sticky header. States must pass
     * StickyHeaderStateFunc, each one is held back until the observable from
     * StickyHeaderLayoutFunc emits, and then it moves to the main thread for
     * StickyHeaderStateAction. Each call adds one more subscription that lasts as long as the
     * view.
     */
    protected LinearLayoutManager getStickyHeaderLayoutManager(final RecyclerView recyclerView,
            final StickyHeaderSectionIndexer indexer) {
        final RxStateLinearLayoutManager layoutManager = new RxStateLinearLayoutManager(getActivity());

        unsubscribeOnDestroyView(layoutManager.layoutStates
                .filter(StickyHeaderStateFunc.create())
                .delay(StickyHeaderLayoutFunc.create(recyclerView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StickyHeaderStateAction.create(this, recyclerView, indexer)));

        return layoutManager;
    }

    /**
     * True for a real layout pass and false for the pre-layout pass that RecyclerView runs before
     * predictive animations.
     */
    static Boolean isNotPreLayout(final RecyclerView.State state) {
        return !state.isPreLayout();
    }

    /**
     * Emits the first 50 ms interval tick that passes StickyHeaderCountFunc for this list and then
     * completes; the ticks run on RxJava's computation scheduler, and nothing is emitted while no
     * tick passes.
     */
    static Observable waitForIdleLayout(final RecyclerView recyclerView, final RecyclerView.State state) {
        return Observable.interval(50L, TimeUnit.MILLISECONDS)
                .filter(StickyHeaderCountFunc.create(recyclerView))
                .first();
    }

    /**
     * True only when the list is neither animating items nor in the middle of a layout
     * computation.
     */
    static Boolean isLayoutIdle(final RecyclerView recyclerView, final Long tick) {
        return !recyclerView.isAnimating() && !recyclerView.isComputingLayout();
    }

    final void applyStickyHeader(final RecyclerView recyclerView, final StickyHeaderSectionIndexer indexer,
            final RecyclerView.State state) {
        // Passes the list and the section indexer to the sticky header layout.
        mStickyHeaderLayout.doTheStickyThing(recyclerView, indexer);
    }

    protected abstract void onFeatureLoaded(T f, AppStageConfig appConfig);

    /**
     * Builds an observer that keeps the empty-state views and the search control in step with the
     * adapter's item count. The caller must register the returned observer on this same adapter,
     * because onDestroyView unregisters it and RecyclerView throws when asked to remove an
     * observer it never registered.
     */
    protected RecyclerView.AdapterDataObserver createEmptyStateObserver(final RecyclerView.Adapter adapter) {

        RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                int itemCount = adapter.getItemCount();
                // Both texts are hidden first, so each pass starts clean and shows at most one of
                // them.
                mEmptyTextView.setVisibility(View.GONE);
                mNoContentTextView.setVisibility(View.GONE);
                if (itemCount == 0) {
                    // An empty or null query means the list is empty on its own, not because a
                    // filter removed every item; with 0 items and a query of "abc", the else
                    // branch sets the search placeholder instead.
                    String filterText = searchQuerySubject.getValue();
                    if (TextUtils.isEmpty(filterText)) {

                        mNoContentTextView.setVisibility(View.VISIBLE);

                        setSearchVisible(false);

                        // Returning here skips the final setSearchVisible(true), so search stays
                        // hidden when there is nothing to search.
                        return;
                    } else {
                        Utils.setEmptyPlaceholderForSearch(itemCount, filterText, mEmptyTextView);
                    }
                }

                setSearchVisible(true);
            }
        };

        // Runs once right away, so the views match the adapter's current count before any change
        // arrives.
        adapterDataObserver.onChanged();

        // Only the latest adapter and observer are kept, so onDestroyView unregisters just this
        // pair.
        mEmptyStateAdapter = adapter;
        mEmptyStateObserver = adapterDataObserver;
        return adapterDataObserver;
    }

    /**
     * The sticky-header layout manager, under the name the feature lists use.
     */
    protected LinearLayoutManager createStickyLayoutManager(final RecyclerView recyclerView,
            final StickyHeaderSectionIndexer indexer) {
        // Delegates unchanged, so both method names give the same kind of manager, and each call
        // adds its own view-bound subscription.
        return getStickyHeaderLayoutManager(recyclerView, indexer);
    }
}
