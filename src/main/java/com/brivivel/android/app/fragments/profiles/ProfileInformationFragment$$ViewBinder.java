/*
 * ButterKnife view binder for ProfileInformationFragment. bind looks up each required view in
 * source by resource id, casts it to the field's type and stores it on the fragment. It then reads
 * the avatar size dimension. Finally it returns the unbinder that later clears those view fields.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class ProfileInformationFragment$$ViewBinder<T extends ProfileInformationFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup. createUnbinder is protected so a subclass binder can
    // supply an unbinder that clears extra fields.
    ProfileInformationFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout; the field string only labels
    // that error.
    view = finder.findRequiredView(source, R.id.photo_image_view, "field 'mPhotoImageView'");
    target.mPhotoImageView = finder.castView(view, R.id.photo_image_view, "field 'mPhotoImageView'");
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'");
    target.mNameTextView = finder.castView(view, R.id.name_text_view, "field 'mNameTextView'");
    view = finder.findRequiredView(source, R.id.position_text_view, "field 'mPositionTextView'");
    target.mPositionTextView = finder.castView(view, R.id.position_text_view, "field 'mPositionTextView'");
    view = finder.findRequiredView(source, R.id.company_text_view, "field 'mCompanyTextView'");
    target.mCompanyTextView = finder.castView(view, R.id.company_text_view, "field 'mCompanyTextView'");
    view = finder.findRequiredView(source, R.id.message_text_view, "field 'mMessageTextView'");
    target.mMessageTextView = finder.castView(view, R.id.message_text_view, "field 'mMessageTextView'");
    // Resolved to whole pixels from the context's resources. The unbinder leaves it alone because
    // it holds no view.
    target.mAvatarSize = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.header_avatar_size);
    return unbinder;
  }

  protected ProfileInformationFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ProfileInformationFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
