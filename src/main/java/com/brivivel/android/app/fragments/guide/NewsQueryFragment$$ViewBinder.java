/*
 * Binds the news list screen. It first lets the base query binder bind its views, then binds the
 * empty-text view, and finally routes list item clicks to the fragment through
 * NewsQueryFragment$$ViewBinder$1. The returned unbinder remembers the list view so the listener
 * can be removed later.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.fragments.base.BaseQueryFragment$$ViewBinder;
import com.brivivel.confl01ki5.R;

public class NewsQueryFragment$$ViewBinder<T extends NewsQueryFragment> extends BaseQueryFragment$$ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    // The cast only succeeds if super.bind returns the object built by the createUnbinder override
    // below; any other unbinder type throws ClassCastException here.
    NewsQueryFragment$$ViewBinder$InnerUnbinder<T> unbinder = (NewsQueryFragment$$ViewBinder$InnerUnbinder<T>)super.bind(finder, target, source);
    View view;
    view = (View) finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyTextView'");
    target.mEmptyTextView = (TextView) finder.castView(view, R.id.empty_text, "field 'mEmptyTextView'");
    view = (View) finder.findRequiredView(source, R.id.list, "method 'onItemClick'");
    // The list view is stored before the listener is attached, so unbind can always clear the same
    // view that received it.
    unbinder.listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new NewsQueryFragment$$ViewBinder$1(this, target));
    return unbinder;
  }

  @Override protected NewsQueryFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new NewsQueryFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
