package com.brivivel.android.app.data;

/**
 * An item with a stable string id.
 */
public interface Identifiable {
    /**
     * Must stay the same across loads, because a page's last item id is what asks for the next
     * page.
     */
    String getId();
}
