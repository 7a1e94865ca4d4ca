/*
 * ButterKnife ViewBinder for the tweet row holder. bind creates the unbinder first, then for each
 * of six ids finds the required view in source, casts it to the field's type and assigns it, and
 * returns the unbinder, which later nulls the same fields.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class TwitterAdapter$ViewHolder$$ViewBinder<T extends TwitterAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    TwitterAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in any error these calls report, for example when the row
    // layout lacks R.id.text.
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    // The retweet line, R.id.rt_username, is required too, so the layout must contain it even
    // though the adapter hides it for tweets that are not retweets.
    view = finder.findRequiredView(source, R.id.rt_username, "field 'usernameRt'");
    target.usernameRt = finder.castView(view, R.id.rt_username, "field 'usernameRt'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.icon, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.icon, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.source, "field 'source'");
    target.source = finder.castView(view, R.id.source, "field 'source'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply its own unbinder.
   */
  protected TwitterAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new TwitterAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
