package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class NotificationCenterFragment$$ViewBinder<T extends NotificationCenterFragment> implements butterknife.internal.ViewBinder<T> {

  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    target.mListView = (StickyListHeadersListView) finder.castView((View) finder.findRequiredView(source, R.id.notifications_list_view, "field 'mListView'"),
        R.id.notifications_list_view, "field 'mListView'");
    target.mSwipeRefreshLayout = (NotifyingSwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.notifications_swipe_layout, "field 'mSwipeRefreshLayout'"),
        R.id.notifications_swipe_layout, "field 'mSwipeRefreshLayout'");
    target.mEmptyTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.notifications_empty_text_view, "field 'mEmptyTextView'"),
        R.id.notifications_empty_text_view, "field 'mEmptyTextView'");
    target.mNewMessagesTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.new_messages_text_view, "field 'mNewMessagesTextView'"),
        R.id.new_messages_text_view, "field 'mNewMessagesTextView'");
    return unbinder;
  }

  /** Creates a unbinder class instance. Sub-classes may override this to create custom instances. */
  protected NotificationCenterFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new NotificationCenterFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
