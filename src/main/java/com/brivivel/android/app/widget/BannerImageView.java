/*
 * ImageView whose height follows its width at a fixed ratio, 9:4 unless attributes override it.
 * onMeasure takes the offered width, scales the width inside the horizontal padding by heightRatio
 * / widthRatio, and adds the vertical padding.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.confl01ki5.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Image view which height is calculated by it's width, ratio of view width
 */
public class BannerImageView extends RoundedImageView {
    private int widthRatio = 9;
    private int heightRatio = 4;

    public BannerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }

    public BannerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerImageView(Context context) {
        this(context, null, 0);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BannerImageView, 0, 0);

            // Index 0 is the width ratio and index 1 the height ratio; widthRatio must not be 0,
            // because onMeasure divides by it.
            widthRatio = a.getInt(0, widthRatio);
            heightRatio = a.getInt(1, heightRatio);

            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Example: a width of 900px with no padding at 9:4 gives 900 * 4 / 9 = 400px; the
        // multiplication comes first, so integer division truncates only once, and the parent's
        // height spec is ignored.
        int height = (width - getPaddingLeft() - getPaddingRight()) * heightRatio / widthRatio + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }
}
