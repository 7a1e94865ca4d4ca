/*
 * EditText that forwards every selection change to one optional listener after the framework has
 * handled it.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class BrivivelEditText extends EditText {

    private OnSelectionChangedListener mOnSelectionChangedListener;

    public BrivivelEditText(Context context) {
        super(context);
    }

    public BrivivelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrivivelEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // With no listener set, or with null set, selection changes are handled only by the base
        // class.
        if (mOnSelectionChangedListener != null) {
            mOnSelectionChangedListener.onSelectionChanged(selStart, selEnd);
        }
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        // Only one listener is held, so a new call replaces the previous one.
        mOnSelectionChangedListener = listener;
    }

    /**
     * Receives the selection start and end offsets; equal values mean a plain cursor.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(int selStart, int selEnd);
    }
}
