/*
 * A Drawable that paints a filled shape in one colour with centred bold white letters over it.
 * Size, text size, shape and alpha can be changed after construction, and each change calls
 * invalidateSelf so any view hosting the drawable redraws.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Default avatar: the given letters (initials, or a text such as "+8") in white on a coloured
 * circle, or on a square with setShape(SHAPE_SQUARE).
 */
public class LettersAvatar extends Drawable {
    /**
     * Any value other than SHAPE_SQUARE is drawn as a circle.
     */
    public static final int SHAPE_CIRCLE = 0;
    public static final int SHAPE_SQUARE = 1;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    /**
     * A null argument becomes an empty string so that draw can measure it safely.
     */
    private final String mLetters;
    private int mSize;
    private int mShape = SHAPE_CIRCLE;

    public LettersAvatar(Context context, int color, String letters) {
        mLetters = letters != null ? letters : "";
        mBackgroundPaint.setColor(color);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // The default size is 40dp converted to pixels. For example, density 2.0 gives 80 px.
        setSize((int) (40 * context.getResources().getDisplayMetrics().density));
    }

    /**
     * Sets the avatar's size and a text size that fits it.
     */
    public void setSize(int size) {
        setBackgroundSize(size);
        // Text is 40% of the size, so 80 px gives 32 px text.
        setTextSize(size * .4f);
    }

    /**
     * Sets only the size of the background shape.
     */
    public void setBackgroundSize(int size) {
        mSize = size;
        // The bounds start as a square at the origin. A host view that sets other bounds changes
        // what draw uses.
        setBounds(0, 0, size, size);
        invalidateSelf();
    }

    public void setTextSize(float textSize) {
        mTextPaint.setTextSize(textSize);
        invalidateSelf();
    }

    public void setShape(int shape) {
        mShape = shape;
        invalidateSelf();
    }

    public String getLetters() {
        return mLetters;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        if (mShape == SHAPE_SQUARE) {
            canvas.drawRect(bounds, mBackgroundPaint);
        } else {
            // The radius is half the shorter side, so 80x60 bounds draw a circle of radius 30
            // centred in them.
            canvas.drawCircle(cx, cy, Math.min(bounds.width(), bounds.height()) / 2f, mBackgroundPaint);
        }
        // Text bounds are measured relative to the baseline. Subtracting their centre centres the
        // glyphs vertically. For example, top -20 and bottom 0 give centre -10, so cy 40 puts the
        // baseline at 50.
        mTextPaint.getTextBounds(mLetters, 0, mLetters.length(), mTextBounds);
        canvas.drawText(mLetters, cx, cy - mTextBounds.exactCenterY(), mTextPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha applies to both the shape and the letters.
        mBackgroundPaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter is set only on the background paint, so the letters keep their white paint.
        mBackgroundPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the pixels outside the circle and the paints' alpha leave parts of
        // the bounds see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
