/*
 * Binds the session sub-holder to the session layout inflated into the sponsored container. bind
 * looks up each required view by id, casts it to its field type and returns an unbinder that
 * clears them. fillSession in AdsViewHolder reads all of these fields, and bindView calls it only
 * after this binding.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.TracksCirclesView;
import com.brivivel.confl01ki5.R;

public class AdsViewHolder$SessionViewHolder$$ViewBinder<T extends AdsViewHolder$SessionViewHolder>
        implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        AdsViewHolder$SessionViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        target.titleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text_view, "field 'titleTextView'"), R.id.title_text_view, "field 'titleTextView'");
        // time_text_view is also bound on the outer ad holder. This lookup searches from the
        // source passed to bind, which for this holder is the sponsored container.
        target.timeTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_text_view, "field 'timeTextView'"), R.id.time_text_view, "field 'timeTextView'");
        target.locationTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.location_text_view, "field 'locationTextView'"), R.id.location_text_view, "field 'locationTextView'");
        target.trackView = (TracksCirclesView) finder.castView((View) finder.findRequiredView(source, R.id.track_view, "field 'trackView'"), R.id.track_view, "field 'trackView'");
        // reminderButton is typed as ImageView, so a view of another type under that id makes
        // castView fail at bind time rather than later.
        target.reminderButton = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.reminder_button, "field 'reminderButton'"), R.id.reminder_button, "field 'reminderButton'");
        target.reminderMinutesTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reminder_minutes_text_view, "field 'reminderMinutesTextView'"), R.id.reminder_minutes_text_view, "field 'reminderMinutesTextView'");
        return unbinder;
    }

    protected AdsViewHolder$SessionViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new AdsViewHolder$SessionViewHolder$$ViewBinder$InnerUnbinder<T>(target);
    }
}
