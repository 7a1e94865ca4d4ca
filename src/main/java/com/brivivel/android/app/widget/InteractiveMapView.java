/*
 * Draws booth rectangles over a zoomable map image and turns touches into booth selection. Touches
 * go first to a gesture detector whose listener hit-tests taps against mBooths, sets
 * selectedBoothId and notifies the BoothSelectionListener. A press animates transition from 0 to 1
 * and a lift animates it back; onDraw draws every booth while transition is non-zero but only the
 * selected one at rest. fixedBooth freezes selection and fading, keepFocusOnBooth blocks
 * cancelSelection, and the selection and fixedBooth are saved with the view state.
 */
package com.brivivel.android.app.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcelable;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Property;
import android.view.MotionEvent;

import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.utils.Utils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.Collections;
import java.util.List;

public class InteractiveMapView extends SubsamplingScaleImageView {

    List<Booth> mBooths = Collections.emptyList();

    private Paint mBoothPaint = new Paint();
    private Paint mBoothBorderPaint = new Paint();

    /**
     * Scratch point shared by the tap hit test, drawBooth and centerOnBooth; its value only means
     * something right after the conversion that filled it.
     */
    PointF tempPoint = new PointF();

    private RectF mBounds = new RectF();

    String selectedBoothId;

    /**
     * While true, taps, presses, scrolls and lifts no longer change the selection or start fades.
     */
    boolean fixedBooth;

    InteractiveMapView$BoothSelectionListener mBoothSelectionListener;

    /**
     * While true, cancelSelection does nothing, so tapping off a booth or scrolling keeps the
     * current selection.
     */
    private boolean keepFocusOnBooth;

    public InteractiveMapView(Context context) {
        this(context, null);
    }

    public InteractiveMapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        super.setPanLimit(3);

        mBoothPaint.setStyle(Paint.Style.FILL);
        mBoothBorderPaint.setStyle(Paint.Style.STROKE);
        mBoothBorderPaint.setColor(Color.WHITE);
        mBoothBorderPaint.setStrokeWidth(Utils.dipToPixels(context, 2));

        InteractiveMapView$1 gestureListener = new InteractiveMapView$1(this);

        mGestureDetector = new GestureDetectorCompat(context, gestureListener);
        mGestureDetector.setIsLongpressEnabled(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The || short-circuits: when the detector reports the event consumed, as after a tap on a
        // booth, the image view's own pan and zoom code does not get it, while onDown and onScroll
        // return false so drags still reach it.
        boolean handled = mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Every lift or cancel fades the booths back out, pairing with the fade-in started
                // in onDown.
                if (!fixedBooth) {
                    hideAllAnimation();
                }
            }
        }
        return handled;
    }

    private static final Property<InteractiveMapView, Float> transitionProperty = new InteractiveMapView$2(Float.class, "transition");

    float transition;

    final void showAllAnimation() {
        if (mHighlightAnimator != null) {
            mHighlightAnimator.cancel();
        }
        // Restarts from 0 on each press, even if an earlier fade left the value part way.
        mHighlightAnimator = ObjectAnimator.ofFloat(this, transitionProperty, 0f, 1f);
        mHighlightAnimator.start();
    }

    private ValueAnimator mHighlightAnimator;

    private void hideAllAnimation() {
        if (mHighlightAnimator != null) {
            mHighlightAnimator.cancel();
        }
        // Example: a quick tap leaves transition at 0.3, so it rises to 1 and then falls to 0 over
        // twice the default duration, giving each leg about the speed of a single fade.
        if (transition == 1f) {
            mHighlightAnimator = ObjectAnimator.ofFloat(this, transitionProperty, 1f, 0f);
        } else {
            mHighlightAnimator = ObjectAnimator.ofFloat(this, transitionProperty, transition, 1f, 0f);
            mHighlightAnimator.setDuration(2 * mHighlightAnimator.getDuration());
        }
        mHighlightAnimator.start();
    }

    final void setTransition(float transition) {
        this.transition = transition;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void cancelSelection() {
        if (!keepFocusOnBooth) {
            // Drops the pan limit back from the 3 that centerOnBooth sets.
            setPanLimit(1);
            // The listener hears a cancel even when nothing was selected, but the redraw only
            // happens if a selection existed.
            if (mBoothSelectionListener != null) {
                mBoothSelectionListener.onCancelSelection();
            }
            if (selectedBoothId != null) {
                selectedBoothId = null;
                invalidate();
            }
        }
    }

    public void setBooths(List<Booth> booths) {
        mBooths = booths;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isReady()) {
            final int sWidth = getSWidth();
            final int sHeight = getSHeight();
            for (int i = 0, booths = mBooths.size(); i < booths; i++) {
                final Booth booth = mBooths.get(i);
                // At rest transition is 0 and only the selected booth is drawn; during a fade all
                // booths are.
                if (transition != 0 || booth.id.equals(selectedBoothId)) {
                    drawBooth(canvas, sWidth, sHeight, booth);
                }
            }
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        InteractiveMapView$InteractiveMapSavedState myState = new InteractiveMapView$InteractiveMapSavedState(superState);
        // Only the selection and the fixed flag go into the saved state; transition and
        // keepFocusOnBooth are not saved.
        myState.fixedBooth = fixedBooth;
        myState.selectedBoothId = selectedBoothId;
        return myState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        InteractiveMapView$InteractiveMapSavedState myState = (InteractiveMapView$InteractiveMapSavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());

        fixedBooth = myState.fixedBooth;
        selectedBoothId = myState.selectedBoothId;
    }

    private void drawBooth(Canvas canvas, int sWidth, int sHeight, Booth booth) {
        // Booth corners are converted from source to view pixels, so the rectangle follows the
        // current pan and zoom.
        sourceToViewCoord(booth.getLeft(sWidth), booth.getTop(sHeight), tempPoint);
        final float vLeft = tempPoint.x;
        final float vTop = tempPoint.y;

        sourceToViewCoord(booth.getRight(sWidth), booth.getBottom(sHeight), tempPoint);
        final float vRight = tempPoint.x;
        final float vBottom = tempPoint.y;

        // check if not draw
        if (vRight < 0 || vLeft > getWidth() || vTop > getHeight() || vBottom < 0) {
            return;
        }

        mBounds.set(vLeft, vTop, vRight, vBottom);
        canvas.save();
        // The border stroke straddles the rectangle edge; clipping keeps only its inner half so it
        // stays inside the booth.
        canvas.clipRect(mBounds);

        int color = booth.color;
        if (color == Color.TRANSPARENT) {
            color = 0xff808080;
        }

        if (transition != 0f && !booth.id.equals(selectedBoothId)) {
            // Non-selected booths fade with transition: alpha 255 at transition 0.5 becomes 127,
            // while the selected booth keeps full alpha.
            color = ColorUtils.setAlphaComponent(color, (int) (Color.alpha(color) * transition));
        }

        mBoothPaint.setColor(color);
        // The fill is cut further to 40 percent alpha, so 127 becomes 50, while the border keeps
        // the color's own alpha.
        mBoothPaint.setAlpha((int) (mBoothPaint.getAlpha() * 0.4));
        mBoothBorderPaint.setColor(color);
        canvas.drawRect(mBounds, mBoothPaint);
        canvas.drawRect(mBounds, mBoothBorderPaint);

        canvas.restore();
    }

    public void setBoothSelectionListener(InteractiveMapView$BoothSelectionListener listener) {
        mBoothSelectionListener = listener;
    }

    public void centerOnBooth(Booth booth, float boothPadding) {
        if (booth == null || !isReady()) {
            return;
        }
        setPanLimit(3);

        final float vWidth = getWidth();
        final float vHeight = boothPadding;
        final float targetWidth = vWidth * 0.5f;
        final float targetHeight = vHeight * (0.5f);

        final int sWidth = getSWidth();
        final int sHeight = getSHeight();

        // Centre of the booth in source pixels: its left or top edge plus half its size, where
        // booth.width and booth.height are multiplied by the source size.
        tempPoint.x = booth.getLeft(sWidth) + booth.width * sWidth / 2f;
        tempPoint.y = booth.getTop(sHeight) + booth.height * sHeight / 2f;

        final float vBoothWidth = booth.width * sWidth;
        final float vBoothHeight = sHeight * booth.height;
        float scale = 1f;
        // Zooms out only when the booth is larger than the target box. Example: view width 1080
        // and boothPadding 600 give targets 540 and 300; a booth of 200 by 500 source pixels gives
        // min(300/500, 540/200) = 0.6, times 0.95 = 0.57, while a smaller booth keeps scale 1.
        if (vBoothHeight > targetHeight || vBoothWidth > targetWidth) {
            scale = Math.min(targetHeight / vBoothHeight, targetWidth / vBoothWidth);
            scale *= 0.95f;
        }

        if (!booth.id.equals(selectedBoothId)) {
            selectedBoothId = booth.id;
        }
        animateScaleAndCenter(scale, tempPoint).withInterruptible(true).start();
    }

    public void setFixedBooth(String id) {
        // Sets the selection directly without notifying the listener, and locks it against
        // gestures until clearFixedBooth.
        fixedBooth = true;
        selectedBoothId = id;
        invalidate();
    }

    public void clearFixedBooth() {
        fixedBooth = false;
        selectedBoothId = null;
        invalidate();
    }

    private final GestureDetectorCompat mGestureDetector;

    public void setKeepFocusOnBooth() {
        keepFocusOnBooth = true;
    }

    public void clearKeepFocusOnBooth() {
        keepFocusOnBooth = false;
    }
}
