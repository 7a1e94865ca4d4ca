package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame around a ViewPager whose pages are narrower than the frame: neighbouring pages stay visible
 * at the sides, and touches on them are handed to the pager so the whole width swipes.
 */
public class PagerContainer extends FrameLayout implements ViewPager.OnPageChangeListener {
    private ViewPager mPager;
    private final Point mCenter = new Point();
    private final Point mInitialTouch = new Point();
    private boolean mNeedsRedraw;

    public PagerContainer(Context context) {
        this(context, null);
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pages drawn outside the pager's bounds must not be clipped.
        setClipChildren(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first ViewPager child is used. Without one, touches go to the frame as usual.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ViewPager) {
                mPager = (ViewPager) getChildAt(i);
                // The pager must not clip either, or the side pages vanish at its edges.
                mPager.setClipChildren(false);
                mPager.addOnPageChangeListener(this);
                break;
            }
        }
    }

    public ViewPager getViewPager() {
        return mPager;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Centre of the frame in its own coordinates. Each re-mapped gesture starts here.
        mCenter.x = w / 2;
        mCenter.y = h / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mPager == null) {
            return super.onTouchEvent(ev);
        }
        // Moves the event into the pager's coordinates, keeping its offset from where it started.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialTouch.x = (int) ev.getX();
                mInitialTouch.y = (int) ev.getY();
                // fall through
            default:
                // E.g. a frame 1080 wide, down at x=100: the offset is 540-100=440, so the down
                // lands at 540 and a move to 150 lands at 590. The swipe distance is kept.
                ev.offsetLocation(mCenter.x - mInitialTouch.x, mCenter.y - mInitialTouch.y);
                break;
        }
        // The event goes straight to the pager, and its result is returned as this frame's.
        return mPager.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The side pages lie outside the pager, so the frame redraws while the pager scrolls.
        if (mNeedsRedraw) {
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Set for any non-idle state, so onPageScrolled invalidates only while dragging or
        // settling.
        mNeedsRedraw = (state != ViewPager.SCROLL_STATE_IDLE);
    }
}
