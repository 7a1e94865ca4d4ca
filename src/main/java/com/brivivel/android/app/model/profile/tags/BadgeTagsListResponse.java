package com.brivivel.android.app.model.profile.tags;

import java.util.List;

/**
 * Answer of the badge tag list: the tags.
 */
public class BadgeTagsListResponse {
    /**
     * Nothing here sets a default, so this list can be null.
     */
    public List<BadgeTag> items;
}
