/*
 * Draws a red dot at the left edge and a line across the view at the height that the current time
 * reaches within an interval given by setInterval. Nothing is drawn until a valid interval is set,
 * or while the clock is outside it. The position is recomputed from the system clock on each draw.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import org.threeten.bp.ZoneId;

/**
 * Horizontal line showing now time.
 * Call setInterval to provide [start, stop] interval, current time
 * will be shown according to this range, view height.
 *
 * If current time not in interval - it won't be drawn.
 */
public class SessionNowView extends TextView {

    /**
     * -1 means unset; onDraw skips drawing while either bound is not positive.
     */
    private long mStartTime = -1;
    private long mEndTime = -1;
    private float mPointSize;
    private float mLineSize;
    private int mDrawColor = Color.RED;

    private Paint paint;

    public SessionNowView(Context context) {
        this(context, null);
    }

    public SessionNowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SessionNowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        mPointSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics);
        mLineSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(mDrawColor);
        paint.setStrokeWidth(mLineSize);

        // In the layout editor, a 20 second window around now puts the preview line near the
        // middle.
        if (isInEditMode()) {
            mStartTime = System.currentTimeMillis() - 10 * 1000;
            mEndTime = System.currentTimeMillis() + 10 * 1000;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        long currentTime = System.currentTimeMillis();

        if (mStartTime > 0 && mEndTime > 0 && mEndTime > mStartTime &&
                mStartTime <= currentTime && mEndTime >= currentTime) {

            int widgetHeight = getMeasuredHeight();
            long totalDuration = mEndTime - mStartTime;

            // Subtracting the dot size keeps the whole dot inside the view at both ends of the
            // interval.
            float usedWidgetHeight = widgetHeight - mPointSize;

            long durationToNow = currentTime - mStartTime;

            // Example: height 105 px, dot 10 px, 250 ms into a 1000 ms interval gives 95 * 250 /
            // 1000 = 23.75, truncated to 23, plus 5 = 28.
            int yPos = (int) ((int) ((usedWidgetHeight * durationToNow) / totalDuration) + mPointSize / 2f);

            canvas.drawCircle(mPointSize / 2f, yPos, mPointSize / 2f, paint);

            // The line's y is shifted up by half its stroke width and truncated to a whole pixel;
            // the line runs from the dot's centre to the right edge.
            int lineStart = (int) (yPos - mLineSize / 2f);

            canvas.drawLine(mPointSize / 2f, lineStart, getMeasuredWidth(), lineStart, paint);
        }
    }

    /**
     * Converts both local times to epoch milliseconds in the given zone and redraws; after that
     * the line moves only when the view is redrawn.
     */
    public void setInterval(org.threeten.bp.LocalDateTime start, org.threeten.bp.LocalDateTime end, ZoneId timeZone) {
        mStartTime = start.atZone(timeZone).toInstant().toEpochMilli();
        mEndTime = end.atZone(timeZone).toInstant().toEpochMilli();

        invalidate();
    }
}
