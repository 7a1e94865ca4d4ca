/*
 * Tracks which items are bookmarked by keeping an in-memory map from item id to non-hidden
 * FollowBriefcase. The map is filled from BriefcaseHelper at construction and again on each
 * updateBookmarks call. A tap toggles the item's presence in that map and saves a new
 * FollowBriefcase carrying the new state. The binding methods read the same map to pick the button
 * icon.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.confl01ki5.R;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class BookmarkController {
    private final BriefcaseHelper mBriefcaseHelper;
    private final String mBriefcaseEventId;
    /**
     * Presence of a key is what counts as bookmarked; hidden briefcases never enter it.
     */
    private Map<String, FollowBriefcase> mFollowBriefcases = new HashMap<>();

    public BookmarkController(BriefcaseHelper briefcaseHelper, @BriefcaseEventId String briefcaseEventId) {
        mBriefcaseHelper = briefcaseHelper;
        mBriefcaseEventId = briefcaseEventId;
        updateBookmarks();
    }

    public void updateBookmarks() {
        // Clearing first lets briefcases that are now hidden or gone drop out. If several
        // briefcases share an item id, the last one visited wins.
        mFollowBriefcases.clear();
        mBriefcaseHelper.forEach(FollowBriefcase.class, briefcase -> {
            if (!briefcase.isBriefcaseHidden()) {
                mFollowBriefcases.put(briefcase.getItemId(), briefcase);
            }
        });
    }

    /**
     * Creates FollowBriefcase for Bookmarked feature obj.
     * @return true if object was bookmarked, otherwise - false
     */
    public boolean onBookmarkClicked(Bookmarkable item) {
        // Example: an id absent from the map gives true, so the briefcase is stored and saved with
        // true. A second tap finds it, removes it and saves a new one with false.
        boolean toBookmark =  (mFollowBriefcases.get(item.getId()) == null);
        FollowBriefcase followBriefcase =
                new FollowBriefcase(mBriefcaseEventId, item.getId(), item.getBookmarkType(), toBookmark);

        // hide bookmark if tapped for the second time
        if (mFollowBriefcases.get(item.getId()) != null) {
            mFollowBriefcases.remove(item.getId());
        } else {
            mFollowBriefcases.put(item.getId(), followBriefcase);
        }

        // Saved on both paths, so the removal is persisted as well as the addition.
        mBriefcaseHelper.saveLocal(followBriefcase);

        return toBookmark;
    }

    public boolean isBookmared(Bookmarkable item) {
        return isBookmared(item.getId());
    }

    public boolean isBookmared(String id) {
        return mFollowBriefcases.get(id) != null;
    }

    public void bindBookmarkButton(Bookmarkable item, ImageView bookmarkButton) {
        bindBookmarkButton(item, bookmarkButton, null);
    }

    public void bindBookmarkButton(final Bookmarkable item, final ImageView bookmarkButton, final Action0 callback) {
        boolean bookmarked = isBookmared(item);
        bookmarkButton.setImageResource(
                bookmarked? R.drawable.ic_session_added : R.drawable.ic_add
        );
        // The listener does not redraw the icon after toggling; only a later bind or the optional
        // callback can show the new state.
        bookmarkButton.setOnClickListener((v) -> {
            onBookmarkClicked(item);
            if (callback != null)
                callback.call();
        });
    }
}
