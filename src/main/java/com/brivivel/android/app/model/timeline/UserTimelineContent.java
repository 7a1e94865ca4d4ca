/*
 * Contract for timeline content that can swap its owner's badge. The caller provides a function
 * that maps an owner to a new badge.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func1;

public interface UserTimelineContent {
    void replaceBadge(Func1<Attendee, Badge> replaceStrategy);
}
