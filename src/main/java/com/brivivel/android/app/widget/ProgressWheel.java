/*
 * Draws a gray ring with a colored arc over it: one repeating animator turns the arc's start
 * angle, and another animates its sweep toward a target angle. setProgress clamps the value, turns
 * it into degrees and passes it to startProgress, which also starts the spin when it is stopped.
 * Animators write the angles through the two Property objects, whose setters schedule a redraw,
 * and onDraw only reads them. Showing the view starts the spin, hiding it stops the spin, and
 * detaching stops both animators.
 */
package com.brivivel.android.app.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcelable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.brivivel.confl01ki5.R;

import java.util.Random;

/**
 * Progress wheel which has a rotate animation and can show a progress value,
 * e.g. setProgress(50) shows a 180 degree arc with the default max value of 100.
 */
public class ProgressWheel extends View {

    // Fields
    private static final int CIRCLE_WIDTH = 5;
    /**
     * The smallest sweep set on reset, and the least change in target angle that starts a new
     * progress animation.
     */
    private static final int MIN_ANGLE = 5;
    /**
     * Canvas angles start at the right and grow clockwise, so -90 is the top and the spin to 270
     * is one full turn.
     */
    private static final int SPIN_ANGLE_START = -90;
    private static final int SPIN_ANGLE_END = 270;
    private static final int MAX_VALUE = 100;

    private RectF circleRect = new RectF();
    private Paint circlePaint = new Paint();
    private Paint barPaint = new Paint();
    private int circleWidth = CIRCLE_WIDTH;
    private int maxValue = MAX_VALUE;

    private ValueAnimator mProgressAnimator;
    private ValueAnimator mSpinAnimator;
    private boolean isSpinning = false;

    /**
     * The target of the last started progress animation; sweepAngle holds the value currently
     * drawn.
     */
    private float dstAngle;
    float sweepAngle;
    float srcAngle;

    /**
     * Lets ObjectAnimator write srcAngle through setSrcAngle, so each frame also schedules a
     * redraw.
     */
    private static final Property<ProgressWheel, Float> srcAngleProperty
            = new Property<ProgressWheel, Float>(Float.class, "srcAngle") {
        public Float get(ProgressWheel object) {
            return object.srcAngle;
        }

        public void set(ProgressWheel object, Float value) {
            object.setSrcAngle(value);
        }
    };

    /**
     * Gives sweepAngle the same route through setSweepAngle.
     */
    private static final Property<ProgressWheel, Float> sweepAngleProperty
            = new Property<ProgressWheel, Float>(Float.class, "sweepAngle") {
        public Float get(ProgressWheel object) {
            return object.sweepAngle;
        }

        public void set(ProgressWheel object, Float value) {
            object.setSweepAngle(value);
        }
    };

    // Constructs
    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ProgressWheel,
                0, 0);
        int pbColor;
        try {
            // Index 0 is the bar color, red by default; the ring and the bar share one stroke
            // width.
            pbColor = typedArray.getColor(0, Color.RED);
            circleWidth = (int) typedArray.getDimension(1, circleWidth);
            maxValue = (int) typedArray.getDimension(2, maxValue);
        } finally {
            typedArray.recycle();
        }

        circlePaint.setColor(Color.LTGRAY);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(circleWidth);

        barPaint.setColor(pbColor);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeWidth(circleWidth);

        // Starts the spin and a small first sweep; the layout editor shows a random progress below
        // maxValue.
        resetProgress();
        if (isInEditMode())
            setProgress(new Random().nextInt(maxValue));
    }

    // Methods
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stopSpin();
        stopProgress();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Centers a square inside the view. For w=200, h=100 the offsets are 50 left and right,
        // which shifts the square 50px inward on each side.
        int size = Math.min(h, w);
        final int difWidth = w - size;
        final int difHeight = h - size;
        final int left = getPaddingLeft() + difWidth / 2;
        final int top = getPaddingTop() + difHeight / 2;
        final int right = getPaddingRight() + difWidth / 2;
        final int bottom = getPaddingBottom() + difHeight / 2;
        w = getWidth();
        h = getHeight();

        // Each side is pulled in by half the stroke width so the centered stroke stays inside the
        // view; for width 5 that is 5 / 2 = 2 px in integer math.
        circleRect = new RectF(
                left + circleWidth / 2,
                top + circleWidth / 2,
                w - right - circleWidth / 2,
                h - bottom - circleWidth / 2
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Circle
        canvas.drawCircle(circleRect.centerX(), circleRect.centerY(), circleRect.width() / 2, circlePaint);
        // useCenter false draws only the arc stroke, not a pie slice.
        canvas.drawArc(circleRect, srcAngle, sweepAngle, false, barPaint);
    }

    // Custom methods
    public void setMaxProgress(int maxProgress) {
        // Resets the arc, because the old sweep was scaled to the previous max.
        this.maxValue = maxProgress;
        resetProgress();
    }

    public void setProgress(int position) {
        // Clamps to 0..maxValue; with max 100, -3 becomes 0 and 150 becomes 100, a 360 degree
        // sweep.
        position = position < 0 ? 0 : position;
        int progress = Math.min(position, maxValue);

        startProgress(getScaleAngle(progress, maxValue));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // VISIBLE restarts the spin from -90; any other value stops it.
        if (visibility == VISIBLE) {
            startSpin();
        } else {
            stopSpin();
        }
    }

    public void resetProgress() {
        // With dstAngle zeroed, startProgress(5) passes the MIN_ANGLE check, since a gap of 5 is
        // not below 5.
        stopProgress();

        srcAngle = SPIN_ANGLE_START;
        dstAngle = 0;
        sweepAngle = 0;
        startProgress(MIN_ANGLE);
    }

    // Private Methods

    private void startSpin() {
        stopSpin();
        mSpinAnimator = ObjectAnimator.ofFloat(
                ProgressWheel.this,
                srcAngleProperty,
                SPIN_ANGLE_START,
                SPIN_ANGLE_END
        );
        // One turn every 2000 ms at constant speed, repeated until cancelled.
        mSpinAnimator.setDuration(2000L);
        mSpinAnimator.setInterpolator(new LinearInterpolator());
        mSpinAnimator.setRepeatMode(ObjectAnimator.RESTART);
        mSpinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mSpinAnimator.start();
        isSpinning = true;
    }

    private void stopSpin() {
        isSpinning = false;
        if (mSpinAnimator != null) {
            mSpinAnimator.cancel();
        }
    }

    private void startProgress(final float angle) {
        if (!isSpinning) startSpin();
        // Small target changes are skipped: with dstAngle 90, progress 26 of 100 (93.6 degrees)
        // differs by 3.6, so the running animation goes on.
        if (Math.abs(dstAngle - angle) < MIN_ANGLE) return;
        stopProgress();

        // When the previous animator's play time equals its duration, the new run starts at the
        // old target; otherwise it starts at the current sweep, passes the old target and then
        // reaches the new angle.
        if (mProgressAnimator != null
                && mProgressAnimator.getDuration() == mProgressAnimator.getCurrentPlayTime()) {
            mProgressAnimator = ObjectAnimator.ofFloat(
                    ProgressWheel.this,
                    sweepAngleProperty,
                    dstAngle, angle
            );
        } else {
            mProgressAnimator = ObjectAnimator.ofFloat(
                    ProgressWheel.this,
                    sweepAngleProperty,
                    sweepAngle, dstAngle, angle
            );
        }
        mProgressAnimator.setInterpolator(new LinearInterpolator());
        mProgressAnimator.start();
        // Set after starting, so the checks above compared against the previous target.
        dstAngle = angle;
    }

    private void stopProgress() {
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
        }
    }

    // Setters

    final void setSrcAngle(final float srcAngle) {
        this.srcAngle = srcAngle;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    final void setSweepAngle(final float sweepAngle) {
        this.sweepAngle = sweepAngle;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    // UTILS

    private static float getScaleAngle(int progress, int max) {
        // Progress 50 of 100 gives 180f; the float literal keeps fractions such as 93.6.
        return (progress * 360f) / max;
    }

    // SAVED STATE

    @Override
    protected Parcelable onSaveInstanceState() {
        timber.log.Timber.d("On save instance state", new Object[0]);
        Parcelable superState = super.onSaveInstanceState();
        ProgressWheel$ProgressWheelSavedState savedState = new ProgressWheel$ProgressWheelSavedState(superState);

        // Only these four values are stored, not the animators.
        savedState.maxValue = this.maxValue;
        savedState.srcAngle = this.srcAngle;
        savedState.sweepAngle = this.sweepAngle;
        savedState.dstAngle = this.dstAngle;

        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        timber.log.Timber.d("On restore instance state", new Object[0]);

        // Expects the state from onSaveInstanceState; the parent state is restored before the
        // fields.
        ProgressWheel$ProgressWheelSavedState savedState = (ProgressWheel$ProgressWheelSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        this.maxValue = savedState.maxValue;
        this.srcAngle = savedState.srcAngle;
        this.sweepAngle = savedState.sweepAngle;
        this.dstAngle = savedState.dstAngle;
    }

}
