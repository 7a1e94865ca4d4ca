/*
 * Binds the session reminder dialog's four option buttons into one list on the holder. Each id
 * must be present in the source, the views go into an array in a fixed order, and an unbinder for
 * the holder is returned.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class SessionReminderController$DialogViewHolder$$ViewBinder<T extends SessionReminderController$DialogViewHolder> implements ViewBinder<T> {
   public SessionReminderController$DialogViewHolder$$ViewBinder() {
   }

   @Override
   public Unbinder bind(Finder finder, T target, Object source) {
      SessionReminderController$DialogViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
      // The list follows this array's order. SessionReminderController pairs each index with its
      // choices array, 10, 30, 60 and 0, so reordering here changes which value a button saves.
      View[] views = new View[4];
      View view = (View)finder.findRequiredView(source, R.id.reminder_10, "field \'buttons\'");
      views[0] = view;
      view = (View)finder.findRequiredView(source, R.id.reminder_30, "field \'buttons\'");
      views[1] = view;
      view = (View)finder.findRequiredView(source, R.id.reminder_60, "field \'buttons\'");
      views[2] = view;
      view = (View)finder.findRequiredView(source, R.id.reminder_no, "field \'buttons\'");
      views[3] = view;
      // The list is assigned only after all four lookups succeed.
      target.buttons = butterknife.internal.Utils.listOf(views);
      return unbinder;
   }

   protected SessionReminderController$DialogViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
      return new SessionReminderController$DialogViewHolder$$ViewBinder$InnerUnbinder<>(target);
   }
}
