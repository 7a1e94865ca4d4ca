package com.brivivel.android.app.utils;

import android.widget.SectionIndexer;

import com.brivivel.android.app.widget.StickyHeaderLayout;

/**
 * Section indexer that also fills the sticky header for the first visible position.
 */
public interface StickyHeaderSectionIndexer extends SectionIndexer {

    /**
     * position is the adapter position whose section the header should now show.
     */
    void updateHeaderView(StickyHeaderLayout stickyHeaderLayout, int position);
}
