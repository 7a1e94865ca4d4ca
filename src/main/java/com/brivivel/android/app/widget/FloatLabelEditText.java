/*
 * A vertical pair of a small label above a single-line EditText, both taking the same hint text.
 * Text changes and focus changes re-run updateLabel, which shows the label only while the field is
 * focused or has text.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Edit text whose hint floats up into a small label above the field once text is entered or the
 * field has focus.
 */
public class FloatLabelEditText extends LinearLayout {
    // Framework attrs read from the layout, in ascending id order as obtainStyledAttributes wants.
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.inputType};

    /**
     * Both child views are created in the constructor and live as long as this layout.
     */
    private final TextView mLabel;
    private final EditText mEditText;

    public FloatLabelEditText(Context context) {
        this(context, null);
    }

    public FloatLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        mLabel = new TextView(context);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // INVISIBLE rather than GONE keeps the label's space, so the field does not shift when the
        // label appears.
        mLabel.setVisibility(INVISIBLE);
        addView(mLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // When constructed from code, attrs is null, so no hint or input type is read.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            try {
                // Index 0 is android:hint. A missing attribute gives null, which leaves the label
                // empty.
                setHint(a.getText(0));
                int inputType = a.getInt(1, InputType.TYPE_NULL);
                // TYPE_NULL is the default for an absent attribute, so the EditText's own default
                // input type is kept.
                if (inputType != InputType.TYPE_NULL) {
                    mEditText.setInputType(inputType);
                }
            } finally {
                // The TypedArray is recycled in finally even if reading an attribute throws.
                a.recycle();
            }
        }

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLabel();
            }
        });
        mEditText.setOnFocusChangeListener((v, hasFocus) -> updateLabel());
    }

    private void updateLabel() {
        // For example, unfocused with empty text hides the label, and focused shows it. An empty
        // hint always keeps it hidden.
        boolean floating = mEditText.hasFocus() || !TextUtils.isEmpty(mEditText.getText());
        mLabel.setVisibility(floating && !TextUtils.isEmpty(mLabel.getText()) ? VISIBLE : INVISIBLE);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public Editable getText() {
        return mEditText.getText();
    }

    public void setText(CharSequence text) {
        mEditText.setText(text);
    }

    /**
     * The same text feeds both the floating label and the in-field hint, and visibility is
     * rechecked right away.
     */
    public void setHint(CharSequence hint) {
        mLabel.setText(hint);
        mEditText.setHint(hint);
        updateLabel();
    }

    /**
     * The error is shown on the inner EditText, not on this layout.
     */
    public void setError(CharSequence error) {
        mEditText.setError(error);
    }
}
