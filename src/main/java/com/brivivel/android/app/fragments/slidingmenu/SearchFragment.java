package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.SearchEngine;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.confl01ki5.R;
import com.commonsware.cwac.merge.MergeAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

/**
 * Search across the whole guide: attendees and every searchable feature, grouped in sections by
 * SearchEngine. A tap on a result opens its details screen.
 */
public class SearchFragment extends BaseAppFragment implements AppStageInjectable {

    ReactiveDataFacade dataFacade;
    BookmarkController bookmarkController;
    SessionReminderController sessionReminderController;
    HubSettingsReactiveDataset hubSettingsDataset;
    KeenHelper keenHelper;

    @BindView(R.id.search_edit_text) EditText mSearchEditText;
    @BindView(R.id.search_list_view) ListView mListView;
    @BindView(R.id.search_empty_text_view) TextView mEmptyTextView;

    /**
     * The latest normalized query; null when the field is empty.
     */
    private final BehaviorSubject<String> mQuerySubject = BehaviorSubject.create((String) null);
    private String mQuery;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final SearchEngine engine = new SearchEngine(getBaseActivity(), dataFacade, bookmarkController,
                sessionReminderController, hubSettingsDataset);
        engine.setOnSearchableObjectClickListener(SearchResultClickListener.create(this));
        mListView.setEmptyView(mEmptyTextView);

        // Typing is debounced a little so a search does not run for every key.
        addViewSubscription(RxTextView.textChanges(mSearchEditText)
                .map(CharSequence::toString)
                .map(SearchQueryMapper.getInstance())
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchTextConsumer.create(this), SearchFragmentErrorConsumer.getInstance()));

        addViewSubscription(mQuerySubject.asObservable()
                .distinctUntilChanged()
                .doOnNext(SearchQueryConsumer.create(this))
                .switchMap(SearchEngineQueryFunc.create(engine))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchEngineResultConsumer.create(this, engine), SearchErrorConsumer.create(this)));

        addViewSubscription(Observable.just((Void) null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchViewCreatedConsumer.create(this)));
    }

    /**
     * Opens the keyboard on the search field once the view is shown.
     */
    final void focusSearchText(Void ignored) {
        Utils.requestFocusAndKeyboard(mSearchEditText);
    }

    /**
     * Opens the details of the tapped result; results without a details screen do nothing.
     */
    final void openResult(String featureName, Object object) {
        final BaseAppFragment fragment = Utils.getItemDetailsFragment(featureName, object);
        if (fragment == null) {
            return;
        }
        if (object instanceof GuideItem) {
            final GuideItem item = (GuideItem) object;
            keenHelper.reportObjectDetails(item.getFeatureId(), item.getType(), item.getId(), null, "search");
        }
        Utils.hideKeyboard(getActivity(), mSearchEditText);
        getBaseActivity().switchContent(fragment);
    }

    final void recordQuery(String query) {
        mQuery = query;
        if (query != null) {
            keenHelper.reportAttendeeSearch(query);
        }
    }

    /**
     * An empty query gives an empty list rather than the whole guide.
     */
    static Observable searchResults(SearchEngine engine, String query) {
        return query == null ? Observable.just(new MergeAdapter()) : engine.search(query);
    }

    final void showResults(SearchEngine engine, MergeAdapter adapter) {
        mListView.setAdapter(adapter);
        Utils.setEmptyPlaceholderForSearch(adapter.getCount(), mQuery, mEmptyTextView);
        if (mQuery == null) {
            mEmptyTextView.setText(R.string.search_hint);
        }
    }

    final void showSearchError(Throwable error) {
        Utils.userError(getActivity(), error, getString(R.string.search_failed), "search failed for %s", mQuery);
    }

    /**
     * Trimmed and lower case; blank text is no query.
     */
    static String normalizeQuery(String text) {
        final String trimmed = text.trim();
        return TextUtils.isEmpty(trimmed) ? null : trimmed.toLowerCase(Locale.getDefault());
    }

    final void pushQuery(String query) {
        mQuerySubject.onNext(query);
    }

    static void logSearchTextError(Throwable error) {
        timber.log.Timber.e(error, "search text error");
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.search);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
