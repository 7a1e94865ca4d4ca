/*
 * EditText that tints its left compound drawable according to focus, with the colors read from
 * layout attributes. init reads a focused and a default color. It then either tints every compound
 * drawable black for a layout-editor preview or applies the unfocused tint. onFocusChanged
 * reapplies the tint through updateDrawables on each focus change, and white stands for "not set"
 * for both colors.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.brivivel.confl01ki5.R;

/**
 * Changes compound drawable color on focus change
 */
public class ActiveDrawableEditText extends EditText {

    /**
     * Color.WHITE here turns off all tinting in updateDrawables, focused or not.
     */
    private int mFocusedColor;
    /**
     * When this is WHITE, the unfocused state clears the filter instead of tinting.
     */
    private int mDefaultColor;

    public ActiveDrawableEditText(Context context) {
        super(context);
    }

    public ActiveDrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ActiveDrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(
                    attrs, R.styleable.ActiveDrawableEditText, 0, 0);
            // Attributes are read by index in the styleable array: 0 is the focused color, 1 the
            // default color and 2 the preview flag; unset colors fall back to WHITE.
            mFocusedColor = attributes.getInt(0, Color.WHITE);
            mDefaultColor = attributes.getInt(1, Color.WHITE);
            boolean showPreview = attributes.getBoolean(2, false);

            // The preview only applies inside the layout editor; at runtime the normal unfocused
            // tint is applied instead.
            if (showPreview && isInEditMode()) {
                for (Drawable drawable : getCompoundDrawables()) {
                    if (drawable != null) {
                        // mutate() gives this view its own drawable state, so the filter does not
                        // reach other views that share the same resource.
                        Drawable compoundDrawable = drawable.mutate();
                        compoundDrawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                    }
                }
            } else {
                updateDrawables(false);
            }
            attributes.recycle();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDrawables(focused);
    }

    private void updateDrawables(boolean focused) {
        if (mFocusedColor != Color.WHITE) {
            Drawable drawables[] = getCompoundDrawables();
            //update only 0 (compoundLefts) element
            Drawable first = drawables[0];
            if (first != null) {
                Drawable drawable = first.mutate();
                if (focused) {
                    drawable.setColorFilter(mFocusedColor, PorterDuff.Mode.SRC_IN);
                } else {
                    if (mDefaultColor != Color.WHITE) {
                        drawable.setColorFilter(mDefaultColor, PorterDuff.Mode.SRC_IN);
                    } else {
                        drawable.setColorFilter(null);
                    }
                }
            }
        }
    }
}
