/*
 * A poll answer row that inflates its layout into itself, has Butter Knife fill the four child
 * fields, and then applies text, letter and percentage from XML attributes when they are present.
 * setProgress drives both the progress bar and the percent label, so the two stay in step.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.confl01ki5.R;
import com.brivivel.confl01ki5.R;

/**
 * Poll answer result row: letter, text, percentage and progress bar
 */
public class PollResultProgress extends RelativeLayout {
	@BindView(R.id.letter_text_view)
	TextView mLetterTextView;
	@BindView(R.id.text_text_view)
	TextView mTextTextView;
	@BindView(R.id.percent_progress_bar)
	SimpleProgressBar mProgressBar;
	@BindView(R.id.percent_text_view)
	TextView mPercentTextView;

	public PollResultProgress(Context context) {
		this(context, null);
	}

	public PollResultProgress(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PollResultProgress(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		setGravity(Gravity.CENTER);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		// Attaching to this view makes the layout's children its own, and binding must come after
		// so the views exist to be found.
		LayoutInflater.from(getContext()).inflate(R.layout.widget_poll_result, this, true);
		ButterKnife.bind(this, this);

		if (attrs != null) {
			TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.PollResultProgress);
			final CharSequence text = array.getText(1);
			final CharSequence letter = array.getText(2);
			// Values are read by styleable index; the percent falls back to 50 when unset, and
			// without attrs the views keep the layout's defaults.
			final int percent = array.getInt(0, 50);
			array.recycle();

			setText(text);
			setLetter(letter);
			setProgress(percent);
		}
	}

	public void setText(CharSequence text) {
		mTextTextView.setText(text);
	}

	public void setLetter(CharSequence letter) {
		mLetterTextView.setText(letter);
	}

	public void setProgress(int percent) {
		mProgressBar.setProgress(percent);
		// No clamping is done: setProgress(42) shows 42 on the bar and the label "42%".
		mPercentTextView.setText(Integer.toString(percent) + "%");
	}
}
