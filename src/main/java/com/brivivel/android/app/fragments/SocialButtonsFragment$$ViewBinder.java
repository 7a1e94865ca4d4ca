/*
 * Binds the social-buttons fragment's three containers by id and casts each found view to the
 * fragment's ViewGroup field type. It returns an unbinder that later nulls those fields. It sets
 * no click listeners; the buttons inside the containers are bound separately, one holder per
 * container, by the holder's binder.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.brivivel.confl01ki5.R;

public class SocialButtonsFragment$$ViewBinder<T extends SocialButtonsFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SocialButtonsFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // Each lookup fails with the quoted field name when the id is missing from the source view
    // tree.
    view = finder.findRequiredView(source, R.id.all_social_buttons_container, "field 'allButtonsContainer'");
    target.allButtonsContainer = finder.castView(view, R.id.all_social_buttons_container, "field 'allButtonsContainer'");
    view = finder.findRequiredView(source, R.id.some_social_buttons_container, "field 'someButtonsContainer'");
    target.someButtonsContainer = finder.castView(view, R.id.some_social_buttons_container, "field 'someButtonsContainer'");
    view = finder.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    target.rootContainer = finder.castView(view, R.id.root_container, "field 'rootContainer'");
    return unbinder;
  }

  protected SocialButtonsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SocialButtonsFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
