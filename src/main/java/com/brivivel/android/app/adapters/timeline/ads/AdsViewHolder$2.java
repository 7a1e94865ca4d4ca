/*
 * Action that binds the sponsored session's reminder button through the holder's
 * SessionReminderController and reports an ad action with the user's attendee id; fillSession runs
 * it once on every session bind.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.features.items.Session;

import rx.functions.Action0;

class AdsViewHolder$2 implements Action0 {

    final AdsViewHolder holder;
    final Session session;
    final Advertisement advertisement;

    AdsViewHolder$2(final AdsViewHolder holder, final Session session, final Advertisement advertisement) {
        this.holder = holder;
        this.session = session;
        this.advertisement = advertisement;
    }

    @Override
    public void call() {
        // It hands itself to the controller as the callback, so any later invocation rebinds the
        // button and reports again.
        holder.sessionReminderController.bindBookmarkButton(session, holder.sessionViewHolder.reminderButton,
                holder.sessionViewHolder.reminderMinutesTextView, this);

        holder.keenHelper.reportAdsAction(advertisement, holder.getBaseSocialContentAdapter().getMyAttendeeId());
    }
}
