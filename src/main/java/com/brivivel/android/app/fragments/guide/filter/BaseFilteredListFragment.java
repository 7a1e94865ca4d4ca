/*
 * Base for a searchable, filterable list screen. The search text and the metadata's items feed a
 * shared stream of searched results. That stream is combined with the current filter to fill the
 * list, and with the metadata to enable or hide the filter menu. Filter choices come back from a
 * modal screen through onActivityResult and are pushed into filterSubject, which also drives the
 * filter panel and its icon. All streams are built in onViewCreated, so onResume and the menu code
 * depend on it having run.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.FilterPanelController;
import com.brivivel.confl01ki5.R;

import timber.log.Timber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

import java.util.List;

public abstract class BaseFilteredListFragment<Filter extends FilterData, Item extends SearchableItem, FeatureMetadata> extends BaseAppFragment {

    public static final String FILTER_TOOLTIP_SHOWED = "filter_tooltip_showed";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.search_view)
    SearchView mSearchView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.filter_results_layout)
    View mFilterResultsView;

    FilterPanelController filterPanelController;

    /**
     * Holds the current filter and replays it to each new subscriber, so filtering starts with the
     * value from getFilterData.
     */
    protected BehaviorSubject<Filter> filterSubject;

    /**
     * Each emission is one complete stream of the items that match the search text. It is shared
     * and replayed so the menu pipeline and the list pipeline reuse it.
     */
    protected Observable<Observable<Item>> filteredItems;

    /**
     * Each settled, non-empty search text, as a one-item window; subclasses report them.
     */
    protected Observable<Observable<String>> mSearchReports;

    @BindView(R.id.empty_text)
    TextView mEmptyText;

    @BindView(R.id.sticky_header_layout)
    StickyHeaderLayout mStickyHeaderLayout;

    private Observable<FeatureMetadata> metadataObservable;
    private MenuItem mFilterMenu;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter_attendee_list;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getFilterData must already return the filter object here, because it seeds the subject
        // before any view exists.
        filterSubject = BehaviorSubject.create(getFilterData());
    }

    protected abstract Filter getFilterData();

    @Override
    public void onResume() {
        super.onResume();
        // metadataObservable is assigned in onViewCreated, which runs before onResume. Only the
        // first metadata is checked, and the subscription is dropped on pause.
        unsubscribeOnPause(metadataObservable
                .take(1)
                .filter(metadata -> shouldShowFilter(metadata))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFilterTooltip, BaseFilteredListFragment::logFilterError)
        );

    }

    final void showFilterTooltip(Object o) {
        final int margin = getResources().getDimensionPixelSize(R.dimen.normal_margin);
        final int smallMargin = getResources().getDimensionPixelSize(R.dimen.extra_small_margin);
        final SharedPreferences pref = getBaseActivity().getAppSharedPreferences();
        // A missing flag reads as false, so the tooltip appears only until the flag is stored.
        // apply writes the flag asynchronously.
        final boolean showed = pref.getBoolean(FILTER_TOOLTIP_SHOWED, false);
        if (!showed) {
            // The anchor sits smallMargin from the left and one normal margin above the action
            // bar's bottom. For example, a 168 px bar with a 48 px margin gives y = 120.
            unsubscribeOnPause(Utils.showTooltip(getActivity(),
                    getString(R.string.filter_search_results),
                    new Point(smallMargin, Utils.getActionBarSize(getActivity()) - margin)
            ));
            pref.edit().putBoolean(FILTER_TOOLTIP_SHOWED, true).apply();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Utils.setupDefaultToolbar(getBaseActivity(), mToolbar);
        mToolbar.inflateMenu(R.menu.filter);
        mFilterMenu = mToolbar.getMenu().findItem(R.id.menu_filter);

        filterPanelController = new FilterPanelController(getBaseActivity(), mFilterResultsView, () -> resetFilter());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setBackgroundColor(Color.WHITE);

        mStickyHeaderLayout.setVisibility(View.GONE);

        // Seeded with the current query so that the first search runs before any typing.
        final BehaviorSubject<String> searchSubject =
                BehaviorSubject.create(mSearchView.getQuery().toString());

        // Built here, so subclasses must read it after super.onViewCreated. Because of the 2
        // second debounce, typing "abc" quickly is reported once, as "abc".
        mSearchReports = searchSubject
                .debounce(2, java.util.concurrent.TimeUnit.SECONDS)
                .filter(query -> !android.text.TextUtils.isEmpty(query))
                .window(1);

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView itself. Results already
                // follow every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchSubject.onNext(newText);
                return true;
            }
        });

        // Shared so that the menu pipeline, the search and onResume's take(1) all use one upstream
        // subscription. The latest metadata is replayed to late subscribers while any subscriber
        // remains.
        metadataObservable = getFeatureMetadataObservable().replay(1).refCount();

        filteredItems = RxUtils
                .search(searchSubject,
                        metadataObservable
                                .map(this::getItems))
                .replay(1).refCount();

        // The menu needs the complete searched list, so each inner stream must complete before
        // toList emits it, paired with the latest metadata.
        unsubscribeOnDestroyView(
                Observable
                        .combineLatest(
                                metadataObservable,
                                filteredItems.flatMap(items -> items.toList()),
                                (metadata, items) -> Pair.create(metadata, items)
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateFilterMenu, BaseFilteredListFragment::logFilterError)
        );

        // Re-filters whenever the search results or the filter change. filterResults wraps the
        // latest item stream in a filter, and toList turns it into the list that is shown.
        unsubscribeOnDestroyView(
                Observable.combineLatest(filteredItems, filterSubject,
                        this::filterResults)
                        .flatMap(items -> items.toList())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showFilteredItems,
                                BaseFilteredListFragment::logFilterError
                        )
        );

        // The subject emits its current value at once, so the panel and icon match the initial
        // filter.
        unsubscribeOnDestroyView(filterSubject.subscribe(this::onFilterDataChanged));
    }

    final void resetFilter() {
        // Clears the object returned by getFilterData in place and re-emits it so subscribers
        // re-filter. The panel is then hidden and the icon reset explicitly.
        getFilterData().clear();
        filterSubject.onNext(getFilterData());
        changeFilterPanelVisibility(false);
    }

    protected boolean shouldShowFilter(FeatureMetadata metadata) {
        return true;
    }

    final void updateFilterMenu(Pair<FeatureMetadata, List<Item>> pair) {
        final FeatureMetadata metadata = pair.first;
        final List<Item> allItems = pair.second;
        if (shouldShowFilter(metadata)) {
            // The menu is enabled only with at least two items and when hasMultipleGroups agrees.
            // A disabled icon is drawn at alpha 155 out of 255.
            final boolean enabled = allItems.size() > 1 && hasMultipleGroups(allItems, metadata);
            final Drawable drawable = mFilterMenu.getIcon();
            drawable.setAlpha(enabled ? 255 : 155);
            mFilterMenu.setEnabled(enabled);
            // The listener is replaced on every emission, so the filter screen opens with the
            // latest items and metadata.
            mToolbar.setOnMenuItemClickListener(menuItem -> onFilterMenuItemClick(allItems, metadata, menuItem));
        } else {
            mFilterMenu.setVisible(false);
        }
    }

    final boolean onFilterMenuItemClick(final List<Item> allItems, FeatureMetadata metadata, MenuItem menuItem) {
        boolean handled = false;
        if (menuItem.getItemId() == R.id.menu_filter) {
            final BaseFilterFragment fragment = getFilterFragment(allItems, metadata);
            // Uses request code 0; the chosen filter comes back through onActivityResult.
            startActivityForResult(ModalActivity.intent(getBaseActivity(), fragment), 0);
            handled = true;
        }
        return handled;
    }

    protected abstract BaseFilterFragment getFilterFragment(List<Item> allItems, FeatureMetadata metadata);

    protected boolean hasMultipleGroups(List<Item> allItems, FeatureMetadata metadata) {
        return true;
    }

    /**
     * Lazy: the returned stream tests each item against the given filter only when it is
     * subscribed. The filter is cast to this fragment's Filter type.
     */
    final Observable<Item> filterResults(Observable<Item> items, FilterData mapFilterData) {
        Timber.d("something changed");
        final Filter filterData = (Filter) mapFilterData;
        return items.filter(item -> filterMatches(filterData, item));
    }

    /**
     * Collects one emitted stream of searched items into a list.
     */
    final Observable transformFilterInput(Object items) {
        return ((Observable) items).toList();
    }

    /**
     * Collects one emitted stream of filtered items into a list.
     */
    final Observable transformFilterOutput(Object items) {
        return ((Observable) items).toList();
    }

    protected abstract boolean filterItem(Item item, Filter filterData);

    protected abstract Observable<FeatureMetadata> getFeatureMetadataObservable();

    final Boolean filterMatches(FilterData filterData, SearchableItem item) {
        return filterItem((Item) item, (Filter) filterData);
    }

    protected abstract Observable<Item> getItems(FeatureMetadata data);

    final void showFilteredItems(List<Item> filteredItems) {
        // The panel count is the number of items left after both search and filter.
        filterPanelController.setFilteredResultCount(filteredItems.size());
        setItemsToAdapter(filteredItems);
        Utils.setEmptyPlaceholderForSearch(filteredItems, mSearchView, mEmptyText);
    }

    protected abstract void setItemsToAdapter(List<Item> filteredItems);

    static void logFilterError(Throwable throwable) {
        Timber.e(throwable, "filtering error");
    }

    void onFilterDataChanged(FilterData filter) {
        changeFilterPanelVisibility(!filter.isEmpty());
    }

    private void changeFilterPanelVisibility(boolean isVisible) {
        mFilterResultsView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mFilterMenu.setIcon(isVisible ? R.drawable.ic_filter_filled : R.drawable.ic_filter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code with RESULT_OK is treated as a filter result. The intent must carry the
        // chosen filter under the key "filter", and emitting it re-runs the list pipeline.
        if (resultCode == Activity.RESULT_OK) {
            final FilterData filterData = data.getParcelableExtra("filter");
            filterSubject.onNext((Filter) filterData);
            mSearchView.clearFocus();
        }
    }
}
