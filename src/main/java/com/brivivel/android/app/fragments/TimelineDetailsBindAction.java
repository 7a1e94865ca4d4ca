/*
 * Success callback that binds a loaded TimelineDetails into one pager page. It captures the
 * adapter and every widget of that page when created. Each emitted details object is handed with
 * all of them to PhotoDetailsPagerAdapter.bindDetails.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.widget.ProgressWheel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import rx.functions.Action1;

final class TimelineDetailsBindAction implements Action1 {
    private final PhotoDetailsPagerAdapter binder;
    private final TextView textView;
    private final CheckedTextView checkedTextView;
    private final CheckedTextView checkedTextView1;
    private final ViewGroup viewGroup;
    private final View view;
    private final ImageView imageView;
    /**
     * Passed through unchanged as the int argument of bindDetails.
     */
    private final int n;
    /**
     * Declared as a CompositeSubscription despite its name. Each call hands the same object to
     * bindDetails, never a new one.
     */
    private final rx.subscriptions.CompositeSubscription subject;
    private final ProgressWheel progressWheel;
    private final View view1;
    private final View view2;
    private final SubsamplingScaleImageView subsamplingScaleImageView;

    /**
     * Several parameters share a type: two CheckedTextView and three View. Passing them in the
     * wrong order compiles but binds the wrong widgets.
     */
    private TimelineDetailsBindAction(PhotoDetailsPagerAdapter binder, TextView textView, CheckedTextView checkedTextView, CheckedTextView checkedTextView1, ViewGroup viewGroup, View view, ImageView imageView, int n, rx.subscriptions.CompositeSubscription subject, ProgressWheel progressWheel, View view1, View view2, SubsamplingScaleImageView subsamplingScaleImageView) {
        this.binder = binder;
        this.textView = textView;
        this.checkedTextView = checkedTextView;
        this.checkedTextView1 = checkedTextView1;
        this.viewGroup = viewGroup;
        this.view = view;
        this.imageView = imageView;
        this.n = n;
        this.subject = subject;
        this.progressWheel = progressWheel;
        this.view1 = view1;
        this.view2 = view2;
        this.subsamplingScaleImageView = subsamplingScaleImageView;
    }

    public static Action1 create(PhotoDetailsPagerAdapter binder, TextView textView, CheckedTextView checkedTextView, CheckedTextView checkedTextView1, ViewGroup viewGroup, View view, ImageView imageView, int n, rx.subscriptions.CompositeSubscription subject, ProgressWheel progressWheel, View view1, View view2, SubsamplingScaleImageView subsamplingScaleImageView) {
        return new TimelineDetailsBindAction(binder, textView, checkedTextView, checkedTextView1, viewGroup, view, imageView, n, subject, progressWheel, view1, view2, subsamplingScaleImageView);
    }

    @Override
    public void call(Object value) {
        // The arguments keep the constructor's order, with the cast TimelineDetails appended last.
        // Any change to bindDetails' parameter list must be mirrored here and in create.
        this.binder.bindDetails(this.textView, this.checkedTextView, this.checkedTextView1, this.viewGroup, this.view, this.imageView, this.n, this.subject, this.progressWheel, this.view1, this.view2, this.subsamplingScaleImageView, (TimelineDetails)value);
    }
}
