/*
 * A clickable row showing a white-tinted icon, a title and a checkmark, whose checked state is
 * held only in the checkmark's visibility. Every constructor goes through init, which inflates the
 * layout, binds the three child views and then applies the icon, text and checked flag from XML
 * attributes. setChecked, isChecked and toggle all read or write that same visibility.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.confl01ki5.R;
import com.brivivel.confl01ki5.R;

public class ProfileSocialButton extends RelativeLayout implements Checkable {
	@BindView(R.id.icon_image_view)
	ImageView iconImageView;
	@BindView(R.id.title_text_view)
	TextView titleTextView;
	@BindView(R.id.checkmark_view)
	View checkmarkView;

	public ProfileSocialButton(Context context) {
		this(context, null, 0);
	}

	public ProfileSocialButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ProfileSocialButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		setGravity(Gravity.CENTER_HORIZONTAL);
		LayoutInflater.from(getContext()).inflate(R.layout.widget_social_button, this);
		ButterKnife.bind(this, this);

		// SRC_IN keeps the icon's shape and alpha but paints every pixel of it white.
		iconImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

		if (attrs != null) {
			TypedArray ts = context.obtainStyledAttributes(attrs, R.styleable.ProfileSocialButton);
			// Attributes are read by styleable index; checked defaults to false, and without
			// attributes the layout's own contents stay.
			CharSequence text = ts.getText(1);
			Drawable icon = ts.getDrawable(0);
			boolean checked = ts.getBoolean(2, false);
			ts.recycle();

			setText(text);
			setIcon(icon);
			setChecked(checked);
		}

		setClickable(true);
	}

	private void setIcon(Drawable drawable) {
		iconImageView.setImageDrawable(drawable);
	}

	private void setText(CharSequence text) {
		titleTextView.setText(text);
	}

	@Override
	public void setChecked(boolean checked) {
		// INVISIBLE rather than GONE keeps the checkmark's space, so the row does not shift when
		// it is toggled.
		checkmarkView.setVisibility(checked ? VISIBLE : INVISIBLE);
	}

	@Override
	public boolean isChecked() {
		return checkmarkView.getVisibility() == VISIBLE;
	}

	@Override
	public void toggle() {
		setChecked(!isChecked());
	}
}
