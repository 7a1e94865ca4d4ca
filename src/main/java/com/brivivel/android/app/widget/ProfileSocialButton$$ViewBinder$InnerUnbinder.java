/*
 * Holds the bound button until unbind nulls its three view fields and then drops the reference; a
 * second unbind throws.
 */
package com.brivivel.android.app.widget;

import butterknife.Unbinder;

/**
 * Unbinder that clears the views bound to the target
 */
public class ProfileSocialButton$$ViewBinder$InnerUnbinder<T extends ProfileSocialButton> implements Unbinder {
	private T target;

	protected ProfileSocialButton$$ViewBinder$InnerUnbinder(T target) {
		this.target = target;
	}

	@Override
	public final void unbind() {
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		clearBoundViews(target);
		target = null;
	}

	/**
	 * Overridable so a subclass can null further fields.
	 */
	protected void clearBoundViews(T target) {
		target.iconImageView = null;
		target.titleTextView = null;
		target.checkmarkView = null;
	}
}
