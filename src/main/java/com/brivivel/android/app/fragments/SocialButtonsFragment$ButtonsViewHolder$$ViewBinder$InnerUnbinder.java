/*
 * Unbinder for one button holder. It keeps the four button views captured during bind. unbind
 * detaches each click listener, nulls the matching holder field, and then forgets the holder, so a
 * second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;

public class SocialButtonsFragment$ButtonsViewHolder$$ViewBinder$InnerUnbinder<T extends SocialButtonsFragment$ButtonsViewHolder> implements Unbinder {
  private T target;

  View linkedinView;

  View facebookView;

  View twitterView;

  View googlePlusView;

  protected SocialButtonsFragment$ButtonsViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      clearFields(target);
      target = null;
    }
  }

  /**
   * Listeners are removed through the views captured here, not through the holder fields, so each
   * removal still works while those fields are being nulled.
   */
  protected void clearFields(T target) {
    linkedinView.setOnClickListener(null);
    target.linkedinButton = null;
    facebookView.setOnClickListener(null);
    target.facebookButton = null;
    twitterView.setOnClickListener(null);
    target.twitterButton = null;
    googlePlusView.setOnClickListener(null);
    target.googlePlusButton = null;
  }
}
