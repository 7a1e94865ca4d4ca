/*
 * Drives the image load for one photo page and the clicks that follow it. call hides the bottom
 * panel and the retry holder, resets the progress wheel and subscribes to
 * Utils.loadTimelineImageObservable. A successful load goes to onImageLoaded through
 * ImageLoadedAction, and a failure goes to onImageError through ImageErrorAction. After a success,
 * a photo that is not hidden gets a listener built from its position. After a failure, the image
 * gets a RetryClickListener, and its onRetryClicked runs call again.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressWheel;

import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

class ItemClickHandler implements Action0 {

    final PhotoPagerAdapter adapter;
    final ImageView imageView;
    final View footer;
    final View retryHolder;
    final ProgressWheel progressWheel;
    /**
     * PhotoPagerAdapter also puts the page's progress subscription in this composite. Each retry
     * adds another load to it, and destroyItem cancels all of them together.
     */
    final CompositeSubscription subscription;
    final Context context;
    final Uri uri;
    final boolean isHidden;
    final int position;

    ItemClickHandler(PhotoPagerAdapter adapter, ImageView imageView, View footer, View retryHolder,
                     ProgressWheel progressWheel, CompositeSubscription subscription, Context context, Uri uri,
                     boolean isHidden, int position) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.footer = footer;
        this.retryHolder = retryHolder;
        this.progressWheel = progressWheel;
        this.subscription = subscription;
        this.context = context;
        this.uri = uri;
        this.isHidden = isHidden;
        this.position = position;
    }

    @Override
    public void call() {
        // The image is unclickable while it loads. setOnClickListener in either callback makes it
        // clickable again, so a hidden photo that loads stays unclickable.
        imageView.setClickable(false);
        footer.setVisibility(View.GONE);
        retryHolder.setVisibility(View.GONE);

        progressWheel.resetProgress();
        progressWheel.setVisibility(View.VISIBLE);
        subscription.add(Utils.loadTimelineImageObservable(context, uri, imageView)
                .subscribe(ImageLoadedAction.create(this, progressWheel, footer, isHidden, imageView, position),
                        ImageErrorAction.create(this, progressWheel, retryHolder, imageView)));
    }

    final void onImageLoaded(ProgressWheel progressWheel, View bottomPanel, boolean isHidden,
                             ImageView imageView, int position, Void aVoid) {

        progressWheel.setVisibility(View.GONE);
        bottomPanel.setVisibility(View.VISIBLE);
        // A hidden photo gets no details listener.
        if (!isHidden) {
            imageView.setOnClickListener(ItemClickListener.create(this, position));
        }
    }

    final void openDetails(int position, View v) {
        // Only the position argument is used; the view is ignored.
        adapter.holder.openPhotoDetails(position);
    }

    final void onImageError(ProgressWheel progressWheel, View bottomPanel, ImageView imageView,
                            Throwable throwable) {
        progressWheel.setVisibility(View.GONE);
        // ImageErrorAction passes the retry holder in as bottomPanel, so a failure shows the retry
        // view and not the footer.
        bottomPanel.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(RetryClickListener.create(this));
    }

    final void onRetryClicked(View v) {
        call();
    }
}
