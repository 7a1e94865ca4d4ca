/*
 * Decides what happens after the profile check that precedes opening a rating screen. It receives
 * a profile paired with an optional fragment. It then runs the supplied action, shows the banned
 * dialog, or shows the create-profile fragment.
 */
package com.brivivel.android.app.widget.controller;

import android.util.Pair;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.FlowUtils;

import rx.functions.Action0;
import rx.functions.Action1;

class RatingPanelController$1 implements Action1 {
    final RatingPanelController controller;
    final Action0 action;
    final BaseAppActivity activity;

    RatingPanelController$1(RatingPanelController controller, Action0 action, BaseAppActivity activity) {
        this.controller = controller;
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
      // The raw Action1 receives Object, so this cast requires the stream to emit Pair values.
      this.handleProfile((Pair)o);
    }

    public void handleProfile(Pair<Profile, BaseAppFragment> p) {
      Profile profile = p.first;
      boolean isBanned = profile != null && profile.isBanned;
      BaseAppFragment fr = p.second;
      // The action runs only for a present, non-banned profile that came with no fragment. A
      // banned profile always gets the dialog. Every other case, including a null profile, goes to
      // showCreateProfileFragment with whatever fragment came in, which may itself be null.
      if(!isBanned && fr == null && profile != null) {
         this.action.call();
      } else if(isBanned) {
         FlowUtils.showBannedDialog(this.activity);
      } else {
         FlowUtils.showCreateProfileFragment(fr, this.activity);
      }

   }
}
