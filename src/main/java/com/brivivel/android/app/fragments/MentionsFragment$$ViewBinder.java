/*
 * Looks up the fragment's views in source through the finder, stores the text field and the list
 * in the fragment, and wires list item clicks and exit clicks to its handlers. It returns an
 * unbinder that keeps the list and exit views so their listeners can be removed later. Each lookup
 * uses findRequiredView, so a missing id makes binding fail.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class MentionsFragment$$ViewBinder<T extends MentionsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {

    MentionsFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mMention = finder.castView(view = finder.findRequiredView(source, R.id.mention, "field 'mMention'"), R.id.mention, "field 'mMention'");
    // view is reused here: after this line it holds the list, which the unbinder keeps and which
    // gets the item click listener.
    target.mListView = finder.castView(view = finder.findRequiredView(source, R.id.list, "field 'mListView' and method 'onItemClick'"), R.id.list, "field 'mListView'");
    unbinder.listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new MentionsFragment$$ViewBinder$1(this, target));
    // The exit view is found but never cast, because only its click listener is needed.
    unbinder.exitButton = view = finder.findRequiredView(source, R.id.exit, "method 'onExitClick'");
    view.setOnClickListener(new MentionsFragment$$ViewBinder$2(this, target));
    return unbinder;
  }
  /**
   * Protected, so a subclass may override it and return a subclass of the unbinder.
   */
  protected MentionsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MentionsFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
