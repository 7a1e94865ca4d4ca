/*
 * A LinearLayout that implements Checkable, so list views can check it like a single item. The
 * checked flag drives both its drawable state and its direct Checkable children.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * LinearLayout with a checked state that it shows through its drawable state (state_checked) and
 * passes on to any Checkable children, e.g. a CheckBox.
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean mChecked;

    public CheckableLinearLayout(Context context) {
        super(context);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing, which avoids redundant child updates and
        // drawable refreshes.
        if (mChecked != checked) {
            mChecked = checked;
            // Only direct children are visited. A Checkable nested deeper keeps its own state.
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof Checkable) {
                    ((Checkable) getChildAt(i)).setChecked(checked);
                }
            }
            // This makes onCreateDrawableState run again so state-list backgrounds switch to or
            // from the checked look.
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved because mergeDrawableStates needs room in the array for
        // state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}
