/*
 * View that shows a draggable 1024 by 1024 pixel window of a bitmap, stretched to fill the view,
 * and can cut that window out. As a Picasso Target it receives the bitmap and resets the window to
 * the top-left corner. Touch drags move the window through updatePosition, and onDraw draws it.
 * onDestroy recycles the bitmap, after which nothing is drawn.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Target;

public class CropImageView extends View implements Target {

    /**
     * Recycled and cleared in onDestroy; onDraw checks isRecycled before drawing.
     */
    private Bitmap mBitmap;
    /**
     * Last touch position, so each move shifts the window by the change since the previous event.
     */
    private float mX;
    private float mY;
    /**
     * Source rectangle within the bitmap, 1024 pixels square once a bitmap has loaded.
     */
    private Rect mSouce = new Rect();
    private Rect mDestination = new Rect();

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, LoadedFrom from) {
        mBitmap = bitmap;
        mSouce.top = 0;
        mSouce.left = 0;
        mSouce.right = mSouce.left + 1024;
        mSouce.bottom = mSouce.top + 1024;
        invalidate();
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        // Do nothing
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        // Do nothing
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                updatePosition(x, y);
                mX = x;
                mY = y;
                break;
            case MotionEvent.ACTION_UP:
                updatePosition(event.getX(), event.getY());
        }
        // Returning true claims the whole gesture, so the later MOVE and UP events arrive here.
        return true;
    }

    private void updatePosition(float touchX, float touchY) {
        if (mBitmap != null) {
            // Moving the finger left moves the window right: mX 100 and touchX 60 shift left by
            // 40.
            mSouce.left += (int) (mX - touchX);
            if (mSouce.left < 0) {
                mSouce.left = 0;
            }
            if (mSouce.left + 1024 > mBitmap.getWidth()) {
                mSouce.left = mBitmap.getWidth() - 1024;
            }
            mSouce.top += (int) (mY - touchY);
            if (mSouce.top < 0) {
                mSouce.top = 0;
            }
            if (mSouce.top + 1024 > mBitmap.getHeight()) {
                mSouce.top = mBitmap.getHeight() - 1024;
            }
            mSouce.right = mSouce.left + 1024;
            mSouce.bottom = mSouce.top + 1024;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mDestination.top = 0;
            mDestination.left = 0;
            // The source window is stretched to the full canvas, so the drawn aspect ratio is the
            // canvas's own.
            mDestination.right = canvas.getWidth();
            mDestination.bottom = canvas.getHeight();
            canvas.drawBitmap(mBitmap, mSouce, mDestination, null);
        }
    }

    public void onDestroy() {
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    public Bitmap getCurrentBitmap() {
        // Returns a new bitmap cropped to the current window, or null while the window is still
        // the empty Rect it starts as.
        if (mSouce.width() != 0 && mSouce.height() != 0) {
            Bitmap copy = Bitmap.createBitmap(mBitmap, mSouce.left, mSouce.top, mSouce.width(), mSouce.height());
            return copy;
        }
        return null;
    }
}
