/*
 * Draws a small analogue clock face showing a fixed time: a ring, an hour hand and a minute hand
 * around a small hollow centre. Sizes default to dp values truncated to whole pixels;
 * SmallClockView attributes may override them, along with the colours and the starting time.
 * setTime replaces the time and redraws. The face fills a square whose side is the smaller of the
 * measured width and height, anchored at the top left.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.brivivel.confl01ki5.R;

public class SmallClockView extends View {

    private int mHours;
    private int mMinutes;
    
    private float mBorderWidth;
    private float mArrowWidth;
    private float mHourArrowSize;
    private float mMinuteArrowSize;
    private float mCenterCircleSize;
    private float mCenterCircleStrokeWidth;

    private int mColor;
    private int mClearColor;

    public SmallClockView(Context context) {
        this(context, null);
    }

    public SmallClockView(Context context, AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mBorderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
        mArrowWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
        mHourArrowSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, metrics);
        mMinuteArrowSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics);
        mCenterCircleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
        mCenterCircleStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, .5f, metrics);
        mColor = 0xff808080;

        mColor = 0xff808080;

        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SmallClockView, 0, 0);

        try {
            mBorderWidth = arr.getDimension(1, mBorderWidth);
            mArrowWidth = arr.getDimension(2, mArrowWidth);
            mHourArrowSize = arr.getDimension(3, mHourArrowSize);
            mMinuteArrowSize = arr.getDimension(4, mMinuteArrowSize);

            mColor = arr.getColor(0, mColor);
            // The clear colour defaults to the line colour read just before it.
            mClearColor = arr.getColor(5, mColor);

            // The modulo keeps attribute times on the dial, so 13 becomes 1; setTime stores its
            // values as given.
            mHours = arr.getInteger(6, 0) % 12;
            mMinutes = arr.getInteger(7, 0) % 60;

        } finally {
            arr.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = Math.min(getMeasuredWidth(), getMeasuredHeight());

        Paint linePaint = new Paint();
        linePaint.setColor(mColor);
        linePaint.setAntiAlias(true);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mClearColor);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(mBorderWidth);

        // The radius is inset by half the stroke so the ring's stroke stays inside the square.
        canvas.drawCircle(width / 2f, width / 2f, width / 2f - mBorderWidth / 2f, linePaint);

        canvas.save();
        {
            // Hands are drawn from the translated origin at the face centre; restore below undoes
            // the translation.
            canvas.translate(width / 2f, width / 2f);

            linePaint.setStrokeCap(Paint.Cap.ROUND);

            // draw hour arrow
            linePaint.setStrokeWidth(mArrowWidth);

            // Angles run counter-clockwise from 3 o'clock, and y is negated because canvas y grows
            // downward. At 3:00 the angle is 0 and the hand points right; at 12:00 it is π/2 and
            // the hand points up. Minutes add a fraction of an hour, so at 3:30 the hand sits
            // halfway to 4.
            double hourAngle = -Math.PI * (mHours + ((double) mMinutes / 60)) / 6 + Math.PI / 2;

            canvas.drawLine(0, 0,
                    (float) (mHourArrowSize * Math.cos(hourAngle)),
                    -(float) (mHourArrowSize * Math.sin(hourAngle)),
                    linePaint);

            // A clear-coloured disc over the hub covers the inner end of the hour hand before the
            // minute hand is drawn.
            canvas.drawCircle(0, 0, mCenterCircleSize + mCenterCircleStrokeWidth * 2f, paint);

            // draw minute arrow
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(mColor);
            linePaint.setStrokeWidth(mArrowWidth);

            // Each minute turns the hand by π/30, so at 15 minutes the angle is 0 and the hand
            // points right.
            double minuteAngle = -Math.PI * mMinutes / 30 + Math.PI / 2;

            canvas.drawLine(0, 0,
                    (float) (mMinuteArrowSize * Math.cos(minuteAngle)),
                    -(float) (mMinuteArrowSize * Math.sin(minuteAngle)),
                    linePaint);

            // A smaller disc clears the hub again, and the stroked circle below then outlines it.
            canvas.drawCircle(0, 0, mCenterCircleSize, paint);

            // draw center circle
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(mColor);
            linePaint.setStrokeWidth(mCenterCircleStrokeWidth);
            canvas.drawCircle(0, 0, mCenterCircleSize, linePaint);

        }
        canvas.restore();


    }

    public void setTime(int hours, int minutes) {
        this.mHours = hours;
        this.mMinutes = minutes;

        invalidate();
    }
}
