/*
 * Finds the web view and the time and title text views in the source by id, casts each to its
 * field type and stores it on the fragment. It then returns an unbinder that later nulls those
 * same three fields. If a view is missing or has another type, the finder fails during bind, and
 * its message names the quoted field.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class NewsDetailsFragment$$ViewBinder<T extends NewsDetailsFragment> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    NewsDetailsFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = (WebView) finder.castView(view, R.id.web_view, "field 'mWebView'");
    view = (View) finder.findRequiredView(source, R.id.time_text_view, "field 'mTime'");
    target.mTime = (TextView) finder.castView(view, R.id.time_text_view, "field 'mTime'");
    view = (View) finder.findRequiredView(source, R.id.title_text_view, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title_text_view, "field 'mTitle'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return a richer unbinder. bind returns whatever this method
   * builds, before any field is set.
   */
  protected NewsDetailsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new NewsDetailsFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
