/*
 * Loads one page's photo into a SubsamplingScaleImageView and manages the progress wheel and a
 * retry control around it. call resets the views and subscribes to RxUtils' bitmap stream, adding
 * that subscription to the page composite it was given; BitmapLoadAction and LoadErrorAction
 * receive the outcomes. onLoadError hides the wheel, shows the retry views and installs a
 * RetryClickListener built from this action. onRetryClicked reruns call, so a failed load can be
 * retried repeatedly.
 */
package com.brivivel.android.app.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressWheel;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

class ImageLoadAction implements Action0 {

    final PhotoDetailsPagerAdapter owner;
    final ProgressWheel progressWheel;
    final Uri imageUri;
    /**
     * The page's composite from PhotoDetailsPagerAdapter. Every load, retries included, is added
     * to it, so all loads end when destroyItem unsubscribes the page.
     */
    final CompositeSubscription loadSubscription;
    final View clickableView;
    final View hiddenView;
    final SubsamplingScaleImageView imageView;

    ImageLoadAction(
            PhotoDetailsPagerAdapter owner,
            View clickableView,
            View hiddenView,
            ProgressWheel progressWheel,
            CompositeSubscription loadSubscription,
            Uri imageUri,
            SubsamplingScaleImageView imageView) {

        this.owner = owner;
        this.clickableView = clickableView;
        this.hiddenView = hiddenView;
        this.progressWheel = progressWheel;
        this.loadSubscription = loadSubscription;
        this.imageUri = imageUri;
        this.imageView = imageView;
    }

    @Override
    public void call() {
        // The retry control is disabled and its holder hidden while a load runs. onLoadError
        // brings them back.
        clickableView.setClickable(false);
        hiddenView.setVisibility(View.GONE);
        // Resetting first keeps the wheel from starting at the previous attempt's progress.
        progressWheel.resetProgress();
        progressWheel.setVisibility(View.VISIBLE);

        // The owner fragment's activity is the context for loading; the error action gets this
        // instance so it can reach onLoadError and build the retry listener.
        loadSubscription.add(
                RxUtils.loadImageBitmapObservable(owner.fragment.getActivity(), imageUri)
                        .subscribe(
                                BitmapLoadAction.create(imageView, progressWheel),
                                LoadErrorAction.create(this, progressWheel, hiddenView, clickableView)
                        )
        );
    }

    static void setLoadedImage(SubsamplingScaleImageView imageView, ProgressWheel progressWheel, Bitmap bitmap) {
        // cachedBitmap marks the bitmap as not owned by the view, so the view does not recycle it.
        imageView.setImage(ImageSource.cachedBitmap(bitmap));
        progressWheel.setVisibility(View.GONE);
    }

    final void onLoadError(ProgressWheel progressWheel, View contentView, View clickableView, Throwable error) {
        progressWheel.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        // Setting a listener also makes the view clickable again, undoing the setClickable(false)
        // from call.
        clickableView.setOnClickListener(RetryClickListener.create(this));
    }

    final void onRetryClicked(View view) {
        // Reruns the whole load sequence, so the retry control is disabled again and another
        // subscription joins the composite.
        call();
    }
}
