/*
 * Paints a nearly opaque white cover with an icon and a fixed message below it, both centered
 * horizontally around the canvas middle. Paints, text size, message width and padding are prepared
 * once in the constructor, so onDraw only does placement arithmetic.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.confl01ki5.R;

public class HiddenContent extends View {
    private Bitmap mIcon;
    private Paint mTextPaint;
    private final float mTextWidth;
    private final float mTextHeight;
    private Paint mIconPaint;
    private String mText;
    private final int mPadding;

    public HiddenContent(Context context) {
        this(context, null);
    }

    public HiddenContent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HiddenContent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An alpha of 0xE6 is 230 out of 255, about 90 percent opaque.
        setBackgroundColor(0xE6FFFFFF);
        mIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_hidden_content);
        mTextPaint = new Paint();
        mTextHeight = getResources().getDimensionPixelSize(R.dimen.small_text_size);
        mTextPaint.setTextSize(mTextHeight);
        mTextPaint.setColor(getResources().getColor(R.color.default_text_title_color));
        mTextPaint.setAntiAlias(true);
        mText = getResources().getString(R.string.this_content_is_hidden);
        // Measured once here, which holds because the text never changes after construction.
        mTextWidth = mTextPaint.measureText(mText);
        mIconPaint = new Paint();
        mPadding = getResources().getDimensionPixelSize(R.dimen.extra_small_margin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The icon's bottom sits at the middle plus padding, and the text baseline sits one text
        // height below that. For example, a 400 x 200 canvas with a 48-pixel icon, 24-pixel text
        // and 8 padding puts the icon top at 60 and the baseline at 132.
        canvas.drawText(mText, canvas.getWidth() / 2 - mTextWidth / 2,
                canvas.getHeight() / 2 + mTextHeight + mPadding,
                mTextPaint);
        canvas.drawBitmap(mIcon, canvas.getWidth() / 2 - mIcon.getWidth() / 2,
                canvas.getHeight() / 2 - mIcon.getHeight() + mPadding,
                mIconPaint);
    }
}
