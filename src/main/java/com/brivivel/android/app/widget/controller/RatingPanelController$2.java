/*
 * Reports any error from the profile check stream to the user through Utils.userError, against the
 * stored activity.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.utils.Utils;

import rx.functions.Action1;

class RatingPanelController$2 implements Action1 {
    final RatingPanelController controller;
    final BaseAppActivity activity;

    RatingPanelController$2(RatingPanelController controller, BaseAppActivity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
      this.handleError((Throwable)o);
    }

    public void handleError(Throwable t) {
      // The title and message strings are fixed, and the throwable is passed alongside them.
      Utils.userError(this.activity, t, "Error", "login flow error");
   }
}
