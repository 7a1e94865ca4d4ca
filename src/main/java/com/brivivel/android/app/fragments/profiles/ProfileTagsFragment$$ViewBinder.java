/*
 * ButterKnife view binder for ProfileTagsFragment. bind finds each required view in source by id,
 * casts it to the field's type and stores it on the fragment. It returns the unbinder that clears
 * those four fields again.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class ProfileTagsFragment$$ViewBinder<T extends ProfileTagsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before lookup. createUnbinder is protected so a subclass binder can
    // clear extra fields.
    ProfileTagsFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout; castView throws if the view is
    // not the field's type.
    view = finder.findRequiredView(source, R.id.location_text_view, "field 'mLocationTextView'");
    target.mLocationTextView = finder.castView(view, R.id.location_text_view, "field 'mLocationTextView'");
    view = finder.findRequiredView(source, R.id.bio_text_view, "field 'mBioTextView'");
    target.mBioTextView = finder.castView(view, R.id.bio_text_view, "field 'mBioTextView'");
    view = finder.findRequiredView(source, R.id.tags_layout, "field 'mTagsLayout'");
    target.mTagsLayout = finder.castView(view, R.id.tags_layout, "field 'mTagsLayout'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'mAddressLayout'");
    target.mAddressLayout = finder.castView(view, R.id.address_layout, "field 'mAddressLayout'");
    return unbinder;
  }

  protected ProfileTagsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ProfileTagsFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
