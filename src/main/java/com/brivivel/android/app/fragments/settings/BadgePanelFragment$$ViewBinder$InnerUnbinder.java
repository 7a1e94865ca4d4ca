/*
 * Releases the view references bound into a BadgePanelFragment by setting each bound view field to
 * null. One instance serves one fragment, and unbind can succeed only once.
 */
package com.brivivel.android.app.fragments.settings;

import butterknife.Unbinder;

/**
 * Unbinder implementation for fragments.
 *
 * @param <T> fragment implementation that is a target for view binding.
 */
public class BadgePanelFragment$$ViewBinder$InnerUnbinder<T extends com.brivivel.android.app.fragments.settings.BadgePanelFragment> implements Unbinder {

    private T target;

    protected BadgePanelFragment$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // The target is cleared after the first unbind, so a second call fails here with
        // IllegalStateException rather than touching the fragment again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        unbindFields(target);
        // Dropping the target reference after the fields are cleared marks this unbinder as spent
        // and lets the fragment itself be released.
        this.target = null;
    }

    protected void unbindFields(T fragment) {

        fragment.mFirstNameEditText = null;
        fragment.mLastNameEditText = null;
        fragment.mCompanyEditText = null;
        fragment.mPositionEditText = null;
        fragment.mAvatarImageView = null;
        fragment.mAddPhotoView = null;
        fragment.mContactInfoTextView = null;
        fragment.mPhoneEditText = null;
        fragment.mEmailEditText = null;
        fragment.mWebsiteEditText = null;
        fragment.mLocationEditText = null;
        fragment.mBioEditText = null;
        fragment.bioLimitTextView = null;
        fragment.mInterestsLayout = null;
        fragment.mInterestsTagsLayout = null;
    }
}
