/*
 * Button drawn on a GradientDrawable with a fill color, rounded corners and a border. The
 * constructor starts from defaults of a blue fill, a white 1dp border and 4dp corners, and lets
 * attributes override them. It then copies them into the drawable through updateBackground and
 * installs that drawable as the background.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.brivivel.confl01ki5.R;

public class FlatButton extends AppCompatButton {

    private GradientDrawable mGradientDrawable;

    private int mCornerRadius;
    private int mBorderWidth;

    private int mColor;
    private int mBorderColor;

    public FlatButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlatButton(Context context) {
        this(context, null, 0);
    }

    public FlatButton(Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGradientDrawable = new GradientDrawable();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Defaults are converted from dp to pixels so they match the pixel values read from the
        // attributes below.
        mCornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                metrics);

        mBorderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                metrics);

        mBorderColor = Color.WHITE;
        mColor = Color.BLUE;

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FlatButton);
        // Indices 0 to 3 follow the styleable array: fill color, border color, corner radius,
        // border width.
        mColor = a.getColor(0, mColor);
        mBorderColor = a.getColor(1, mBorderColor);

        mCornerRadius = a.getDimensionPixelSize(2, mCornerRadius);
        mBorderWidth = a.getDimensionPixelSize(3, mBorderWidth);

        a.recycle();

        updateBackground();
        setBackgroundDrawable(mGradientDrawable);
    }

    /**
     * The drawable only reflects the fields when this runs, so changing a field later needs
     * another call.
     */
    private void updateBackground() {
        mGradientDrawable.setColor(mColor);
        mGradientDrawable.setCornerRadius(mCornerRadius);
        mGradientDrawable.setStroke(mBorderWidth, mBorderColor);
    }
}
