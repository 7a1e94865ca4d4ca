/*
 * Binds AddEmailFragment by reusing the ChangeEmailFragment binder, then fills mButtonColor from
 * the brivivel_green color resource, resolved against the context's theme.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class AddEmailFragment$$ViewBinder<T extends AddEmailFragment> extends ChangeEmailFragment$$ViewBinder<T> {
	@Override public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
		// The base views and the click listener are bound first. The base unbinder is returned
		// unchanged, and it does not touch the int mButtonColor.
		Unbinder superResult = super.bind(finder, target, source);

		Context context = finder.getContext(source);
		target.mButtonColor = butterknife.internal.Utils.getColor(context.getResources(), context.getTheme(), R.color.brivivel_green);
		return superResult;
	}
}
