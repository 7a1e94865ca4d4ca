/*
 * Fills a HeaderView's six view fields. Each id is looked up in the source through the Finder as
 * an optional view and cast to the field's type. It then returns an unbinder that holds the
 * target, so those fields can be cleared later.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class HeaderView$$ViewBinder<T extends HeaderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first and returned at the end. createUnbinder is protected, so a
    // subclass can override it to supply its own unbinder.
    HeaderView$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findOptionalView(source, R.id.banner_image_view, null);
    target.mBannerImageView = finder.castView(view, R.id.banner_image_view, "field 'mBannerImageView'");
    view = finder.findOptionalView(source, R.id.placeholder_image_view, null);
    target.mPlaceholderImageView = finder.castView(view, R.id.placeholder_image_view, "field 'mPlaceholderImageView'");
    view = finder.findOptionalView(source, R.id.headline, null);
    target.mHeadline = finder.castView(view, R.id.headline, "field 'mHeadline'");
    view = finder.findOptionalView(source, R.id.date, null);
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findOptionalView(source, R.id.location, null);
    target.mLocation = finder.castView(view, R.id.location, "field 'mLocation'");
    view = finder.findOptionalView(source, R.id.backgroud_header, null);
    target.mBackgroudHeader = finder.castView(view, R.id.backgroud_header, "field 'mBackgroudHeader'");
    return unbinder;
  }

  protected HeaderView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new HeaderView$$ViewBinder$InnerUnbinder<>(target);
  }
}
