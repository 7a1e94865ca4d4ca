/*
 * Butter Knife binder that looks up the web_view and progress_layout views in the given source,
 * casts them and stores them in mWebView and mProgressLayout. It returns an unbinder that later
 * nulls both fields. findRequiredView throws if either id is absent, so the layout must contain
 * both.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.confl01ki5.R;

public class WebViewFragment$$ViewBinder<T extends WebViewFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    WebViewFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    return unbinder;
  }

  protected WebViewFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new WebViewFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
