/*
 * Rx callback that takes each emitted event list and passes it, with a view, a merge adapter and a
 * menu event adapter fixed at creation, to the fragment's updateEventsHeader.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

import com.brivivel.android.app.adapters.MenuEventAdapter;

import java.util.List;

import rx.functions.Action1;

final class LeftMenuListAction implements Action1<List> {

  private final LeftMenuFragment fragment;
  private final View view;
  /**
   * Held under the name loader, this is the CommonsWare merge adapter handed to updateEventsHeader
   * alongside adapter; it is written with its full package name because nothing imports it.
   */
  private final com.commonsware.cwac.merge.MergeAdapter loader;
  private final MenuEventAdapter adapter;

  private LeftMenuListAction(
      LeftMenuFragment fragment,
      View view,
      com.commonsware.cwac.merge.MergeAdapter loader,
      MenuEventAdapter adapter
  ) {
    this.fragment = fragment;
    this.view = view;
    this.loader = loader;
    this.adapter = adapter;
  }

  public static Action1<List> create(
      LeftMenuFragment fragment,
      View view,
      com.commonsware.cwac.merge.MergeAdapter loader,
      MenuEventAdapter adapter
  ) {
    return new LeftMenuListAction(fragment, view, loader, adapter);
  }

  @Override
  public void call(List events) {
    fragment.updateEventsHeader(view, loader, adapter, events);
  }
}
