/*
 * Draws one filled, anti-aliased circle per colour in mTrackColors, in one row inside the padding.
 * onMeasure picks the height and asks for enough width to fit every circle, with a gap of a third
 * of a diameter between neighbours. onDraw takes the diameter from the real height and stops at
 * the first circle that would cross the right padding, so a narrow view shows only the leading
 * colours.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of small filled circles, one per track colour, drawn left to right at the view's height.
 */
public class TracksCirclesView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never null, because setTrackColors swaps null for an empty array; the array passed in is
     * kept as it is, not copied.
     */
    private int[] mTrackColors = new int[0];

    public TracksCirclesView(Context context) {
        this(context, null);
    }

    public TracksCirclesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TracksCirclesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setTrackColors(int[] trackColors) {
        mTrackColors = trackColors != null ? trackColors : new int[0];
        // Both calls are needed: the colour count changes the wanted width, so layout must run
        // again, and the circles must be redrawn.
        requestLayout();
        invalidate();
    }

    public int[] getTrackColors() {
        return mTrackColors;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Circles are 10dp unless the layout fixes the height.
        int height = (int) (10 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        // An exact height wins outright, and an at-most limit only caps the 10dp default.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        // Clamped at zero when the padding is taller than the height, so the wanted width never
        // drops below the padding.
        int diameter = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        // Example: 3 colours, diameter 30, no padding gives 3*30 + ceil(2*30/3) = 90 + 20 = 110.
        int wanted = getPaddingLeft() + getPaddingRight()
                + mTrackColors.length * diameter + (int) Math.ceil(Math.max(0, mTrackColors.length - 1) * diameter / 3f);
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float diameter = getHeight() - getPaddingTop() - getPaddingBottom();
        if (diameter <= 0) {
            return;
        }
        float radius = diameter / 2f;
        float gap = diameter / 3f;
        float cx = getPaddingLeft() + radius;
        float cy = getPaddingTop() + radius;
        float right = getWidth() - getPaddingRight();
        for (int color : mTrackColors) {
            // The half-pixel of slack keeps float rounding from dropping a circle that fits
            // exactly against the right padding.
            if (cx + radius > right + 0.5f) {
                break;
            }
            mPaint.setColor(color);
            canvas.drawCircle(cx, cy, radius, mPaint);
            cx += diameter + gap;
        }
    }
}
