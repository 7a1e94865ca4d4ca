/*
 * Immutable event header that holds a display name, an id, an icon source and the feature groups
 * listed under it.
 */
package com.brivivel.android.app.adapters.bookmarks;

import java.util.List;

public class BookmarksEvent {

    /**
     * Sentinel iconUrl meaning the adapter shows its own app icon bitmap instead of loading a URL.
     */
    public static final String APP_ICON = "APP_ICON";

    public final String name;
    public final List<BookmarksItemGroup> items;
    public final String eventId;
    public final String iconUrl;

    public BookmarksEvent(String name, String eventId, String iconUrl, List<BookmarksItemGroup> items) {
        this.name = name;
        this.eventId = eventId;
        this.iconUrl = iconUrl;
        this.items = items;
    }

    @Override
    public String toString() {
        // The debug text leaves out iconUrl.
        final StringBuilder sb = new StringBuilder("BookmarksEvent{");
        sb.append("name='").append(name).append('\'');
        sb.append(", items=").append(items);
        sb.append(", eventId='").append(eventId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
