/*
 * Composite button that inflates a layout holding a TextView and styles both that TextView and the
 * frame from attributes. init reads the text, left and right images, paddings, text size and
 * colors, chooses the background, and then applies everything to the inner TextView it finds by
 * id. The public setters change that TextView or the background drawable after construction.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivivel.confl01ki5.R;
import com.brivivel.confl01ki5.R;

public class BrivivelButton extends FrameLayout {

    private Drawable mBackgroundDrawable;
    private TextView mTextView;

    public BrivivelButton(Context context) {
        this(context, null);
    }

    public BrivivelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BrivivelButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_brivivel_button, this);

        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.BrivivelButton);

        // Attributes are read by their index in the styleable array, so the order of that
        // declaration must stay in step with these numbers.
        CharSequence text = attributes.getText(5);
        Drawable imageDrawableLeft = attributes.getDrawable(7);
        Drawable imageDrawableRight = attributes.getDrawable(8);
        float defVerticalPadding = getResources().getDimension(R.dimen.small_margin);
        float paddingTop = attributes.getDimension(3, defVerticalPadding);
        float paddingBottom = attributes.getDimension(4, defVerticalPadding);

        mBackgroundDrawable = attributes.getDrawable(2);

        // Color.RED is the "not set" marker: only a different color brings in the tinted built-in
        // background, and an explicit red falls back to the background drawable attribute.
        int backgroundColor = attributes.getColor(6, Color.RED);
        int textColor = attributes.getColor(1, Color.WHITE);


        if (backgroundColor != Color.RED) {
            // A new mutated copy keeps the color change from reaching other users of the same
            // resource.
            mBackgroundDrawable = getResources().getDrawable(R.drawable.bg_brivivel_button).getConstantState().newDrawable().mutate();
            setBackgroundDrawableColor(backgroundColor);
            setBackgroundDrawable(mBackgroundDrawable);
        } else {
            setBackgroundDrawable(mBackgroundDrawable);
        }

        // Left and right padding always use small_margin; only the top and bottom padding can be
        // set by attributes.
        setPadding((int) defVerticalPadding, (int) paddingTop, (int) defVerticalPadding, (int) paddingBottom);

        float textSize = attributes.getDimension(0, getResources().getDimensionPixelSize(R.dimen.normal_text_size));
        // getDimension returns pixels while setTextSize(float) expects scaled units, so the value
        // is divided by density; for example, 32px at density 2 becomes 16.
        textSize /= getResources().getDisplayMetrics().density;
        mTextView = (TextView) findViewById(R.id.text);

        // Empty or missing text keeps whatever text the inflated layout already has.
        if (!TextUtils.isEmpty(text)) {
            mTextView.setText(text);
        }

        mTextView.setTextSize(textSize);
        setTextColor(textColor);
        // The two setters each replace all compound drawables, so both images are set in one
        // call.
        mTextView.setCompoundDrawablesWithIntrinsicBounds(imageDrawableLeft, null, imageDrawableRight, null);

        attributes.recycle();
    }

    public void setImageDrawable(Drawable drawable) {
        // This also clears the right image, because all four compound drawables are replaced.
        mTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setImageDrawableRight(Drawable drawable) {
        // In the same way, this clears the left image.
        mTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setTextColor(int textColor) {
        mTextView.setTextColor(textColor);
    }

    public void setBackgroundDrawableColor(int backgroundColor) {
        // Only GradientDrawable backgrounds can be recolored; other drawables are left unchanged.
        if (mBackgroundDrawable instanceof GradientDrawable) {
            ((GradientDrawable) mBackgroundDrawable).setColor(backgroundColor);
        }
    }

    public void setText(final String text) {
        mTextView.setText(text);
    }
}
