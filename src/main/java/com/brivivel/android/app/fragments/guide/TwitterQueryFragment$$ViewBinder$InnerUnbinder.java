/*
 * Undoes TwitterQueryFragment's view binding. After the base class unbinds its own views, it
 * clears the empty-text field and detaches the item-click listener from listView, so bind must
 * have stored listView before unbind runs.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.AdapterView;

import com.brivivel.android.app.fragments.base.BaseQueryFragment$$ViewBinder$InnerUnbinder;

public class TwitterQueryFragment$$ViewBinder$InnerUnbinder<T extends TwitterQueryFragment> extends BaseQueryFragment$$ViewBinder$InnerUnbinder<T>  {
  View listView;

  protected TwitterQueryFragment$$ViewBinder$InnerUnbinder(T target) {
    super(target);
  }

  @Override
  protected void unbindViews(T target) {
    super.unbindViews(target);
    target.mEmptyTextView = null;
    ((AdapterView<?>) this.listView).setOnItemClickListener(null);
  }
}
