/*
 * Butter Knife binder that fills the four view fields of PollResultProgress from the source by
 * resource id. Each field is looked up with findRequiredView, which fails with the quoted field
 * description if the id is absent, and is then cast to the field's type. The returned unbinder
 * later nulls the same four fields.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

/**
 * Generated Binder for the PollResultProgress class by Butterknife
 */
public class PollResultProgress$$ViewBinder<T extends com.brivivel.android.app.widget.PollResultProgress> implements ViewBinder<T> {
	@Override 
	public Unbinder bind(Finder finder, T target, Object source) {
		Unbinder unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.letter_text_view, "field 'mLetterTextView'");
		target.mLetterTextView = finder.castView(view, R.id.letter_text_view, "field 'mLetterTextView'");
		view = finder.findRequiredView(source, R.id.text_text_view, "field 'mTextTextView'");
		target.mTextTextView = finder.castView(view, R.id.text_text_view, "field 'mTextTextView'");
		view = finder.findRequiredView(source, R.id.percent_progress_bar, "field 'mProgressBar'");
		target.mProgressBar = finder.castView(view, R.id.percent_progress_bar, "field 'mProgressBar'");
		view = finder.findRequiredView(source, R.id.percent_text_view, "field 'mPercentTextView'");
		target.mPercentTextView = finder.castView(view, R.id.percent_text_view, "field 'mPercentTextView'");
		return unbinder;
	}
	
	/**
	 * Protected so a subclass binder can return its own unbinder that clears further fields.
	 */
	protected PollResultProgress$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
		return new PollResultProgress$$ViewBinder$InnerUnbinder<T>(target);
	}
}
