/*
 * Horizontal bar that draws a pill-shaped background and, over it, a foreground of the same shape
 * whose width is progress percent of the view width. Colours come from the SimpleProgressBar
 * attributes; setProgress stores the value and redraws.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.confl01ki5.R;

/**
 * Simple view that draws progress bar
 */
public class SimpleProgressBar extends View {

    private final Paint mPaint = new Paint();
    private final RectF mRect;
    private int progress;
    private int mFgColor = 0xff7bc700;
    private int mBgColor = 0xffe6e6e6;

    public SimpleProgressBar(Context context) {
        this(context, null);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint.setStyle(Paint.Style.FILL);
        mRect = new RectF();

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleProgressBar);

            // Index 0 is the foreground colour and 1 the background; absent attributes keep the
            // defaults above.
            mFgColor = a.getColor(0, mFgColor);
            mBgColor = a.getColor(1, mBgColor);

            if (isInEditMode()) {
                progress = 50;
            }

            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A corner radius of half the height rounds both ends into semicircles; mRect keeps left
        // and top at 0.
        float radius = getHeight();

        mRect.bottom = radius;

        mRect.right = getWidth();

        mPaint.setColor(mBgColor);
        canvas.drawRoundRect(mRect, radius / 2, radius / 2, mPaint);

        // Example: progress 40 on a 200 px bar makes the foreground 80 px wide.
        mRect.right = progress * getWidth() / 100f;

        mPaint.setColor(mFgColor);

        canvas.drawRoundRect(mRect, radius / 2, radius / 2, mPaint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
