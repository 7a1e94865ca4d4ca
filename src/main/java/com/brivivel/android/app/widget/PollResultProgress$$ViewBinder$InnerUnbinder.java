/*
 * Holds the bound widget until unbind nulls its four view fields and then drops the reference
 * itself.
 */
package com.brivivel.android.app.widget;

import butterknife.Unbinder;

/**
 * Unbinder that clears the views bound to the target
 */
public class PollResultProgress$$ViewBinder$InnerUnbinder<T extends PollResultProgress> implements Unbinder {
	private T target;

	protected PollResultProgress$$ViewBinder$InnerUnbinder(T target) {
		this.target = target;
	}

	@Override
	public final void unbind() {
		// A second unbind throws, since the first one nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		clearBoundViews(target);
		target = null;
	}

	protected void clearBoundViews(T target) {
		target.mLetterTextView = null;
		target.mTextTextView = null;
		target.mProgressBar = null;
		target.mPercentTextView = null;
	}
}
