package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.confl01ki5.R;

/**
 * Overlay pinned above a list that shows the header of the list's first visible section. The
 * header view goes into the child with id sticky_content; the next section's header pushes it up.
 */
public class StickyHeaderLayout extends FrameLayout {

    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Adds the content frame now if the layout declared none, so it exists before the first
        // scroll.
        ensureContent();
    }

    private View ensureContent() {
        // A child with id sticky_content from the layout is reused. Otherwise one is added at full
        // width, wrapping its height.
        View content = findViewById(R.id.sticky_content);
        if (content == null) {
            FrameLayout frame = new FrameLayout(getContext());
            frame.setId(R.id.sticky_content);
            addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            content = frame;
        }
        return content;
    }

    /**
     * Shows the header of the section holding the list's first visible row, and slides it up while
     * the next section's first row reaches it. Called on every scroll step.
     */
    public void doTheStickyThing(RecyclerView recyclerView, StickyHeaderSectionIndexer indexer) {
        View content = ensureContent();
        // The first child on screen is taken as the first visible row. An empty list leaves the
        // header as it is.
        View first = recyclerView.getChildAt(0);
        if (first == null || indexer == null) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(first);
        // A row being removed has no adapter position, so this step is skipped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int section = indexer.getSectionForPosition(position);
        if (section < 0) {
            return;
        }
        // The indexer fills the header for the section before it is moved.
        indexer.updateHeaderView(this, section);

        float translation = 0f;
        // A next-section position not after the current row means there is nothing to push
        // against, so the header stays at 0.
        int nextSectionPosition = indexer.getPositionForSection(section + 1);
        if (nextSectionPosition > position) {
            RecyclerView.ViewHolder next = recyclerView.findViewHolderForAdapterPosition(nextSectionPosition);
            if (next != null) {
                int height = content.getHeight();
                int top = next.itemView.getTop();
                // E.g. a header 48px tall and the next header's top at 30 give -18, pushing it up.
                // At 48 or more it rests at 0.
                if (top < height) {
                    translation = top - height;
                }
            }
        }
        // Always set, so a header pushed up earlier returns to 0 once no next header is near.
        content.setTranslationY(translation);
    }
}
