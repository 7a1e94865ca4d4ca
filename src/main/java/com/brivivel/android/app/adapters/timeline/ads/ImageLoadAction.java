/*
 * Drives one gallery page's image load and its retry loop. call() puts the page into a loading
 * state and subscribes to the timeline image observable, adding that subscription to the page's
 * shared CompositeSubscription. On success the wheel is hidden and a click forwarder carrying the
 * page position is installed. On failure the retry view is shown and a tap runs call() again.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressWheel;
import com.makeramen.roundedimageview.RoundedImageView;

class ImageLoadAction implements rx.functions.Action0 {
    final AdsGalleryPagerAdapter adapter;
    final View layout;
    final View retryHolder;
    final ProgressWheel progressWheel;
    final rx.subscriptions.CompositeSubscription subscriptions;
    final ViewGroup group;
    final Uri uri;
    final RoundedImageView imageView;
    final int position;

    ImageLoadAction(AdsGalleryPagerAdapter adapter,
                    View layout,
                    View retryHolder,
                    ProgressWheel wheel,
                    rx.subscriptions.CompositeSubscription subscriptions,
                    ViewGroup group,
                    Uri uri,
                    RoundedImageView imageView,
                    int position) {
        this.adapter = adapter;
        this.layout = layout;
        this.retryHolder = retryHolder;
        this.progressWheel = wheel;
        this.subscriptions = subscriptions;
        this.group = group;
        this.uri = uri;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public void call() {
        // Taps are disabled while loading; setting a listener in either callback makes the layout
        // clickable again.
        layout.setClickable(false);
        retryHolder.setVisibility(View.GONE);
        progressWheel.resetProgress();
        progressWheel.setVisibility(View.VISIBLE);
        // Each retry adds another subscription to the same composite, and the adapter's
        // destroyItem releases them all together.
        subscriptions.add(Utils
                .loadTimelineImageObservable(group.getContext(), uri, imageView)
                .subscribe(AdImageLoadedAction.create(this, progressWheel, layout, position),
                        AdImageLoadFailedAction.create(this, progressWheel, retryHolder, layout)));

    }

    void onImageLoaded(ProgressWheel progressWheel, View layout, int position, Void aVoid) {
        progressWheel.setVisibility(View.GONE);
        layout.setOnClickListener(AdViewClickForwarder.create(this, position));
    }

    final void notifyAdClicked(int position, View view) {
        // The listener is read fresh on each tap rather than captured at construction.
        if(adapter.adsClickListener != null) {
            adapter.adsClickListener.onAdClicked(position);
        }
    }

    void onImageLoadFailed(ProgressWheel progressWheel, View retryHolder, View layout, Throwable throwable) {
        progressWheel.setVisibility(View.GONE);
        retryHolder.setVisibility(View.VISIBLE);
        layout.setOnClickListener(RetryClickForwarder.create(this));
    }

    /**
     * A retry simply reruns the full reset-and-load sequence of call().
     */
    final  void onRetryClicked(View view) {
        call();
    }
}
