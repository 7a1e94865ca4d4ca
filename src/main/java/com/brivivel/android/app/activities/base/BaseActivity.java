package com.brivivel.android.app.activities.base;

import android.support.v7.app.AppCompatActivity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Root activity: holds the subscriptions made while the screen is resumed and ends them when it
 * pauses.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Replaced, not reused, on pause: an unsubscribed CompositeSubscription unsubscribes anything
     * added to it at once.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Whatever is added here ends at the next onPause.
     */
    protected void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    @Override
    protected void onPause() {
        mSubscriptions.unsubscribe();
        mSubscriptions = new CompositeSubscription();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Not replaced here; this ends what was added after the last pause.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }
}
