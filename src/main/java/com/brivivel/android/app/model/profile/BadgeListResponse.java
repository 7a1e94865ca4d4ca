package com.brivivel.android.app.model.profile;

import java.util.List;

/**
 * Answer of the badge list: the badges.
 */
public class BadgeListResponse {
    /**
     * Nothing here sets a default, so this list can be null.
     */
    public List<Badge> items;
}
