/*
 * Adapts a list's item-click callback to one NotificationCenterFragment, pairing each click with
 * the NotificationsAdapter given at creation and forwarding both to openNotification.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;
import android.widget.AdapterView;

import com.brivivel.android.app.adapters.NotificationsAdapter;


final class NotificationItemClickListener implements AdapterView.OnItemClickListener {
   private final NotificationCenterFragment fragment;
   /**
    * Captured at creation and sent with every click, whichever adapter the clicked parent view
    * holds.
    */
   private final NotificationsAdapter adapter;

   private NotificationItemClickListener(NotificationCenterFragment fragment, NotificationsAdapter adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }

   public static AdapterView.OnItemClickListener create(NotificationCenterFragment fragment, NotificationsAdapter adapter) {
      return new NotificationItemClickListener(fragment, adapter);
   }

   @Override
   public void onItemClick(AdapterView parent, View view, int position, long id) {
      // The stored adapter goes first, followed by the parent, view, position and id exactly as
      // received.
      this.fragment.openNotification(this.adapter, parent, view, position, id);
   }
}
