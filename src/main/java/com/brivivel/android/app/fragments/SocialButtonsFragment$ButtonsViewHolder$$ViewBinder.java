/*
 * Binds one button holder to a container view. For each of the four buttons it finds the view by
 * id, stores it on both the holder and the unbinder, and attaches a numbered click listener that
 * calls the matching holder method. The social-buttons fragment runs this binder twice, once for
 * each of its containers, so each container needs all four ids.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.brivivel.confl01ki5.R;

public class SocialButtonsFragment$ButtonsViewHolder$$ViewBinder<T extends SocialButtonsFragment$ButtonsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SocialButtonsFragment$ButtonsViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // A missing id fails the whole bind with this description, even in a container where that
    // button would later be hidden.
    view = finder.findRequiredView(source, R.id.linked_in_button, "field 'linkedinButton' and method 'onLinkedInClick'");
    target.linkedinButton = view;
    unbinder.linkedinView = view;
    // Listeners 1 to 4 map to LinkedIn, Facebook, Twitter and Google Plus in that order. The
    // binder passed in is stored but not used by doClick.
    view.setOnClickListener(new SocialButtonsFragment$ButtonsViewHolder$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.facebook_button, "field 'facebookButton' and method 'onFacebookClick'");
    target.facebookButton = view;
    unbinder.facebookView = view;
    view.setOnClickListener(new SocialButtonsFragment$ButtonsViewHolder$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, R.id.twitter_button, "field 'twitterButton' and method 'onTwitterClick'");
    target.twitterButton = view;
    unbinder.twitterView = view;
    view.setOnClickListener(new SocialButtonsFragment$ButtonsViewHolder$$ViewBinder$3(this, target));
    view = finder.findRequiredView(source, R.id.google_plus_button, "field 'googlePlusButton' and method 'onGooglePlusClick'");
    target.googlePlusButton = view;
    unbinder.googlePlusView = view;
    view.setOnClickListener(new SocialButtonsFragment$ButtonsViewHolder$$ViewBinder$4(this, target));
    return unbinder;
  }

  protected SocialButtonsFragment$ButtonsViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(
      T target) {
    return new SocialButtonsFragment$ButtonsViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
