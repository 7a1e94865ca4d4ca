package com.brivivel.android.app.data;

import java.util.List;

/**
 * One page ("chunk") of a paged answer; the next page is asked for with the id of this page's
 * last item, and an empty page ends paging.
 */
public interface Streamable<T> {
    /**
     * Order matters: the last element's id is the cursor for the next page.
     */
    List<T> getItems();
}
