/*
 * Filters a loaded feature's items by the search query, hands the result to bindList, and reports
 * searches for analytics. Once the feature loads, each distinct query from searchObs is checked
 * against every item. On grouped features a query can also match an item's group name, and the
 * resulting list is bound in place of the previous one. Separately, from onViewCreated on, a
 * non-empty query that stays unchanged for two seconds is reported with featureId. Both
 * subscriptions are registered through addSubscription.
 */
package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.GroupedItem;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class SearchableFeatureFragment<Z extends SearchableItem & HasPriority, T extends Feature & HasItems<Z>> extends AbstractFeatureFragment<T> {

    /**
     * Called with the filtered items, which may be empty, and the feature each time a query result
     * is ready.
     */
    public abstract void bindList(final List<Z> result, final T feature);

    /**
     * distinctUntilChanged skips a query equal to the previous one, so the same text again does
     * not rebuild the list. flatMap turns each query into exactly one list emission.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onFeatureLoaded(final T feature, final AppStageConfig appStageConfig) {
        // listen to search query events
        addSubscription(searchObs.distinctUntilChanged().flatMap(new Func1<String, Observable<List<Z>>>() {
            @Override
            public Observable<List<Z>> call(final String query) {
                timber.log.Timber.d("search query = %s", query);

                // A feature with no items yields an empty list instead of null, so bindList
                // receives a list in every branch.
                if (feature.getItems() == null) {
                    return Observable.just(Collections.<Z>emptyList());
                } else if (TextUtils.isEmpty(query)) {
                    // A null or empty query shows every item unfiltered, passing the feature's own
                    // list instance. SearchableFragment sends null for cleared text.
                    return Observable.just(feature.getItems());
                } else {
                    // Otherwise the items are emitted one by one, kept if they pass the predicate
                    // below, and collected back into one list in their original order. For
                    // example, query "ab" over items A, B and C, where only B matches, yields [B].
                    return Observable.from(feature.getItems())
                            .filter(new Func1<Z, Boolean>() {
                                @Override
                                public Boolean call(Z el) {
                                    // An item that matches the query on its own is kept without
                                    // checking its group.
                                    if (com.brivivel.android.app.utils.Utils.match(query, el)) {
                                        return true;

                                    } else if (feature instanceof GroupedFeature && ((GroupedFeature) feature).isGrouped()) {
                                        // search in group names, too
                                        String groupName = ((GroupedFeature) feature).getGroupName((GroupedItem) el);
                                        // An item with no group is matched against the localized
                                        // "uncategorized" label, so typing that label finds such
                                        // items.
                                        String name = groupName == null ? getString(R.string.uncategorized) : groupName;

                                        return com.brivivel.android.app.utils.Utils.match(query, name);
                                    } else {
                                        // Ungrouped features get no second check, so a
                                        // non-matching item is dropped.
                                        return false;
                                    }
                                }
                            })
                            .toList();
                }
            }
        }).subscribe(new Action1<List<Z>>() {
            @Override
            public void call(List<Z> result) {
                // This also runs for the query that searchObs replays on subscription, so a list
                // is bound as soon as the feature loads.
                bindList(result, feature);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors are only logged. After one, the subscription ends and the list no longer
                // follows the query.
                timber.log.Timber.w("ERROR", throwable);
            }
        }));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The helper is looked up once, when the view is created, and the subscription below keeps
        // using it.
        final KeenHelper keen = getBaseActivity().getKeenHelper();
        // debounce lets a query through only after two seconds with no newer one. Typing "conf"
        // letter by letter therefore reports only "conf", once typing pauses.
        this.addSubscription(
                searchObs
                        .debounce(2, TimeUnit.SECONDS) //schedule analytics of searching only after 2 seconds
                        .filter(new Func1<String, Boolean>() { //ignore the empty value, is not a query response
                            @Override
                            public Boolean call(String aString) {
                                // Cleared or closed search emits null, which TextUtils.isEmpty
                                // treats as empty, so nothing is reported for it.
                                return !TextUtils.isEmpty(aString);
                            }
                        })
                        .distinctUntilChanged()
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String query) {
                                timber.log.Timber.d("feature search report for \"%s\"", query);
                                // distinctUntilChanged runs after the empty filter, so the
                                // sequence "a", cleared, "a" reports "a" only once.
                                keen.reportFeatureSearch(query, featureId);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Logged at error level, after which search reporting stops for
                                // this subscription.
                                timber.log.Timber.e(throwable, "some error during listening for feature search");
                            }
                        })
        );
    }
}
