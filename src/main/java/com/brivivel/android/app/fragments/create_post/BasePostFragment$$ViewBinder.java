/*
 * Binds a BasePostFragment to its layout. bind looks up each required view through the Finder,
 * casts it into the matching fragment field, attaches the add-mention click listener and gathers
 * the three checkboxes into one list. It returns an unbinder that keeps the button so the listener
 * can be removed later. findRequiredView fails when an id is not in the layout, and each
 * description string names the field or method in that failure.
 */
package com.brivivel.android.app.fragments.create_post;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class BasePostFragment$$ViewBinder<T extends BasePostFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the button can be recorded on it before the listener is attached.
    BasePostFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mPhotoImageView = finder.castView(
            finder.findRequiredView(source, R.id.new_photo_image_view, "field 'mPhotoImageView'"), R.id.new_photo_image_view, "field 'mPhotoImageView'");
    target.mEditText = finder.castView(
            finder.findRequiredView(source, R.id.message_edit_text, "field 'mEditText'"), R.id.message_edit_text, "field 'mEditText'");
    target.mCharLeftTextView = finder.castView(
            finder.findRequiredView(source, R.id.chars_left_text_view, "field 'mCharLeftTextView'"), R.id.chars_left_text_view, "field 'mCharLeftTextView'");
    target.mProgressLayout = finder.castView(
            finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'"), R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.add_mention_button, "method 'onAddMention'");
    // The fragment has no field for this button, so the unbinder keeps it; unbindViews needs it to
    // clear the listener.
    unbinder.addMentionButton = view;
    view.setOnClickListener(new BasePostFragment$$ViewBinder$1(this, target));
    // List order follows the three ids as written here.
    target.mSocialCheckboxes = Utils.listOf(
        finder.findRequiredView(source, R.id.twitter_checkbox, "field 'mSocialCheckboxes'"),
        finder.findRequiredView(source, R.id.facebook_checkbox, "field 'mSocialCheckboxes'"),
        finder.findRequiredView(source, R.id.linked_in_checkbox, "field 'mSocialCheckboxes'")
    );
    return unbinder;
  }

  /**
   * Protected so that a subclass can return an unbinder subclass whose unbindViews clears more
   * fields.
   */
  protected BasePostFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new BasePostFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
