/*
 * Draws a box behind each run of adjacent visible rows that the subclass's isInBox accepts, and
 * dividers between the rows of each run, beneath the rows themselves. onDraw walks the visible
 * children in order, remembers where a run starts and closes it at the first child outside the
 * box.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.confl01ki5.R;

public abstract class BookmarksItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDividerDrawable;
    private Drawable mBoxDrawable;

    public BookmarksItemDecoration(Context context) {
        mBoxDrawable = context.getResources().getDrawable(R.drawable.bg_rounded_border);
        mDividerDrawable = context.getResources().getDrawable(R.drawable.default_divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();

        int firstPos = -1;
        // The extra pass with i equal to childCount counts as outside the box, which closes a run
        // that reaches the last visible child.
        for (int i = 0; i <= childCount; i++) {
            boolean noBackground = true;

            if (i < childCount) {
                final View child = parent.getChildAt(i);
                final RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
                final int position = parent.getChildPosition(child);

                noBackground = !(i < childCount && isInBox(position, holder));
            }

            if (!noBackground && firstPos == -1) {
                firstPos = i;
            }

            if (noBackground && firstPos != -1) {
                final View firstChild = parent.getChildAt(firstPos);
                int top = firstChild.getTop();
                final int position = parent.getChildPosition(firstChild);

                // If the row above the run is also in the box, top moves up by one row height.
                // findViewHolderForPosition returns null for rows that are not laid out.
                if (position > 0 && isInBox(position - 1, parent.findViewHolderForPosition(position - 1))) {
                    top -= firstChild.getHeight();
                }


                final View lastChild = parent.getChildAt(i - 1);
                int bottom = lastChild.getBottom();
                final int position2 = parent.getChildPosition(lastChild);
                // The same extension at the bottom, limited so that position2 + 1 stays within the
                // adapter's item count.
                if (position2 < parent.getAdapter().getItemCount()-1 &&
                        isInBox(position2 + 1, parent.findViewHolderForPosition(position2 + 1))) {
                    bottom += lastChild.getHeight();
                }

                mBoxDrawable.setBounds(left, top, right, bottom);
                mBoxDrawable.draw(c);

                // Draws a divider under each row of the run except the last. For a run of children
                // 2 to 4 closed at i = 5, j takes the values 2 and 3.
                for (int j = firstPos; j < i-1; j++) {
                    final int dividerTop = parent.getChildAt(j).getBottom();
                    mDividerDrawable.setBounds(left, dividerTop,
                            right, dividerTop + mDividerDrawable.getIntrinsicHeight());
                    mDividerDrawable.draw(c);
                }

                firstPos = -1;
            }
        }
    }

    /**
     * holder may be null for rows that are not laid out, so an implementation must handle null.
     */
    public abstract boolean isInBox(int position, RecyclerView.ViewHolder child);
}
