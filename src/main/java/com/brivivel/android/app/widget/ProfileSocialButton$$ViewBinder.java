/*
 * Butter Knife binder that looks up the button's icon, title and checkmark views by id, failing
 * with the quoted field name when one is missing. It hands back an unbinder that nulls those
 * fields again.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

/**
 * Generated Binder for the ProfileSocialButton class by Butterknife
 */
public class ProfileSocialButton$$ViewBinder<T extends com.brivivel.android.app.widget.ProfileSocialButton> implements ViewBinder<T> {
	@Override 
	public Unbinder bind(Finder finder, T target, Object source) {
		Unbinder unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
		target.iconImageView = finder.castView(view, R.id.icon_image_view, "field 'iconImageView'");
		view = finder.findRequiredView(source, R.id.title_text_view, "field 'titleTextView'");
		target.titleTextView = finder.castView(view, R.id.title_text_view, "field 'titleTextView'");
		view = finder.findRequiredView(source, R.id.checkmark_view, "field 'checkmarkView'");
		// checkmarkView is a plain View, so the found view is stored without a cast.
		target.checkmarkView = view;
		return unbinder;
	}
	
	protected ProfileSocialButton$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
		return new ProfileSocialButton$$ViewBinder$InnerUnbinder<T>(target);
	}
}
