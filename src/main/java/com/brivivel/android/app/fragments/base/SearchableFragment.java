/*
 * Adds a search action to a fragment's options menu and publishes what the user types as a
 * lower-cased query stream, searchObs, for subclasses. Three subjects carry the state: the current
 * query (null when empty or closed), a close signal, and whether the search item is visible.
 * onCreateOptionsMenu wires the SearchView's listeners to these subjects and then resets the query
 * to null. menuClosed emits a close event and clears the query.
 */
package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.brivivel.confl01ki5.R;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public abstract class SearchableFragment extends BaseAppFragment {

    /**
     * Emits once each time search is closed. The event carries no value, hence Void.
     */
    private final rx.subjects.PublishSubject<Void> mSearchClosedSubject;
    /**
     * Remembers the last visibility, so a menu built later picks it up on subscription.
     */
    private final BehaviorSubject<Boolean> mSearchVisibilitySubject;
    protected final BehaviorSubject<String> searchQuerySubject = BehaviorSubject.create((String)null);
    /**
     * Shared, and a later subscriber gets the current query at once, then every change.
     */
    public final Observable<String> searchObs = searchQuerySubject.asObservable().replay(1).refCount();
    /**
     * share lets several subscribers use one subscription to the close subject. A late subscriber
     * gets no earlier close events.
     */
    public final Observable<Void> mSearchClosedObservable;

    public SearchableFragment() {
        mSearchClosedSubject = rx.subjects.PublishSubject.create();
        mSearchClosedObservable = mSearchClosedSubject.asObservable().share();
        mSearchVisibilitySubject = BehaviorSubject.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        // Seeds the visibility subject before the menu exists, so a subclass that disables search
        // starts with the item hidden.
        setSearchVisible(isSearchEnabled());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any action_search item already in the menu, so the inflate below leaves only
        // one.
        if (menu.findItem(R.id.action_search) != null) {
            menu.removeItem(R.id.action_search);
        }

        inflater.inflate(R.menu.search, menu);

        final MenuItem searchItem = menu.findItem(R.id.action_search);

        // With no activity, no SearchView is wired and the item is simply hidden.
        if (getActivity() != null) {
            SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submit adds nothing, because the query already flows on every text change.
                    // Returning true marks the event as handled.
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    Log.d("Search", "onQueryTextChange: " + newText);

                    // Empty text becomes null and other text is lower-cased, so "Room A" arrives
                    // as "room a". Subscribers read null as no query.
                    searchQuerySubject.onNext(TextUtils.isEmpty(newText) ? null : newText.toLowerCase());

                    return true;
                }
            });
            // Closing the SearchView and collapsing the menu item both go through menuClosed, so
            // either way the query resets.
            searchView.setOnCloseListener(() -> {
                menuClosed();
                return true;
            });

            MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(android.view.MenuItem item) {
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(android.view.MenuItem item) {
                    menuClosed();
                    return true;
                }
            });

            SearchView.SearchAutoComplete searchEditText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
            // sets hint color
            searchEditText.setHintTextColor(0xCCFFFFFF);
            // Keeps the SearchView out of its parent's state save and restore, so typed text is
            // not put back into it.
            searchView.setSaveFromParentEnabled(false);

            // From here on the item's visibility follows the subject, starting with the value
            // seeded in onCreate.
            addSubscription(mSearchVisibilitySubject.asObservable()
                    .subscribe(searchItem::setVisible));

            // reset search query
            searchQuerySubject.onNext((String) null);
        } else {
            searchItem.setVisible(false);
        }
    }

    /**
     * The close event is sent before the null query, so close subscribers run before query
     * subscribers see the reset.
     */
    final void menuClosed() {
        mSearchClosedSubject.onNext((Void) null);
        searchQuerySubject.onNext((String) null);
    }

    /**
     * A subclass returning false keeps the item hidden, whatever value setSearchVisible is given.
     */
    protected boolean isSearchEnabled() {
        return true;
    }

    protected void setSearchVisible(boolean visibility) {
        // The item is visible only when search is both enabled and requested, so
        // setSearchVisible(true) still emits false if search is disabled.
        mSearchVisibilitySubject.onNext(isSearchEnabled() && visibility);
    }
}
