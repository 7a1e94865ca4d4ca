/*
 * Clears the reminder dialog holder's binding. unbind nulls the button list and drops the holder
 * reference, so a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.widget.controller;

import butterknife.Unbinder;

public class SessionReminderController$DialogViewHolder$$ViewBinder$InnerUnbinder<T extends SessionReminderController$DialogViewHolder> implements Unbinder {
   private T target;

   protected SessionReminderController$DialogViewHolder$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
   }

   @Override
   public final void unbind() {
      if(this.target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.clearFields(this.target);
         this.target = null;
      }
   }

   /**
    * Only the button list is bound, so only it is cleared.
    */
   protected void clearFields(T target) {
      target.buttons = null;
   }
}
