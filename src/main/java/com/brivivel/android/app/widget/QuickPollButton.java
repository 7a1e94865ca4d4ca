/*
 * Checkable option button that inflates its own layout with a letter, a text, a check box and a
 * checkable row, and keeps the box and row in the same checked state. Clicks go through
 * performClick, which toggles both before the usual click handling; isChecked reports only the
 * box.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.confl01ki5.R;
import com.brivivel.confl01ki5.R;

public class QuickPollButton extends FrameLayout implements Checkable {

    @BindView(R.id.letter_text_view) TextView letterTextView;
    @BindView(R.id.main_text_view) TextView mainTextView;
    @BindView(R.id.check_box) CheckBox checkBox;
    @BindView(R.id.question_layout) CheckableLinearLayout mQuestionLayout;

    public QuickPollButton(final Context context) {
        this(context, null);
    }

    public QuickPollButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickPollButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // attachToRoot true adds the inflated views as children, and binding must come after this
        // so the ids can be found.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_poll_vote, this, true);
        ButterKnife.bind(this, this);

        // Without attributes, for example when the button is built in code, the text and letter
        // stay as set in the inflated layout.
        if (attrs != null) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.QuickPollButton);
            final CharSequence text = typedArray.getText(0);
            final CharSequence letter = typedArray.getText(1);
            typedArray.recycle();

            setText(text);
            setLetter(letter);
        }
        // Lets the whole button receive taps, which reach performClick.
        setClickable(true);
    }

    @Override
    public void setChecked(final boolean value) {
        checkBox.setChecked(value);
        mQuestionLayout.setChecked(value);
    }

    @Override
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void toggle() {
        // Box and row are toggled separately, so they stay matched only if they start matched;
        // setChecked aligns them.
        checkBox.toggle();
        mQuestionLayout.toggle();
    }

    public void setText(final CharSequence text) {
        mainTextView.setText(text);
    }

    public void setLetter(final CharSequence letter) {
        letterTextView.setText(letter);
    }

    @Override
    public boolean performClick() {
        toggle();

        return super.performClick();
    }

}
