/*
 * Binds TwitterQueryFragment's views with ButterKnife, on top of the base query fragment's
 * bindings. bind first lets the base class bind its views and casts the returned unbinder to the
 * type that createUnbinder here creates. It then looks up the required empty-text view and the
 * list. The list is stored in that unbinder and given a click listener that calls the fragment's
 * onItemClick, so unbinding can later remove that listener.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.fragments.base.BaseQueryFragment$$ViewBinder;
import com.brivivel.confl01ki5.R;

public class TwitterQueryFragment$$ViewBinder<T extends TwitterQueryFragment> extends BaseQueryFragment$$ViewBinder<T> {
  @Override 
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    TwitterQueryFragment$$ViewBinder$InnerUnbinder unbinder = (TwitterQueryFragment$$ViewBinder$InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyTextView'");
    target.mEmptyTextView = (TextView) finder.castView(view, R.id.empty_text, "field 'mEmptyTextView'");
    view = (View) finder.findRequiredView(source, R.id.list, "method 'onItemClick'");
    unbinder.listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new TwitterQueryFragment$$ViewBinder$1(this, target)
    );

    return unbinder;
  }

  @Override
  protected TwitterQueryFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new TwitterQueryFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
