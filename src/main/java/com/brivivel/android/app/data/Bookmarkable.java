/*
 * Marks an identifiable item that also reports its bookmark follow type.
 */
package com.brivivel.android.app.data;

import com.brivivel.android.app.model.briefcase.FollowBriefcase;

public interface Bookmarkable extends Identifiable {
    FollowBriefcase.FollowType getBookmarkType();
}
