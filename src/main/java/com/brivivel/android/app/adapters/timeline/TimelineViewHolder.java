/*
 * Base class for timeline rows: the constructor runs ButterKnife binding on the row view. Each
 * bind starts a fresh CompositeSubscription that collects the subscriptions added during binding,
 * until clearSubscriptions unsubscribes them all.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.confl01ki5.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class TimelineViewHolder extends RecyclerView.ViewHolder {

    protected final BaseSocialContentAdapter adapter;
    private CompositeSubscription removeOnUnbind;

    protected void addSubscription(Subscription subscription) {
        // Before the first bindView the set is null, and the subscription is not tracked.
        if (removeOnUnbind != null) {
            removeOnUnbind.add(subscription);
        }
    }

    protected TimelineViewHolder(BaseSocialContentAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    /**
     * Inflated without attaching to parent, so callers add the view themselves.
     */
    protected static ViewGroup inflateItemLayout(ViewGroup parent) {
        ViewGroup container = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_item_layout,
                parent, false);
        return container;
    }

    public BaseSocialContentAdapter getBaseSocialContentAdapter() {
        return adapter;
    }

    protected void bindView(TimeLineItem timeLineItem, Context context) {
        // Subclasses that track subscriptions must call super here, or addSubscription has no set
        // to add to.
        removeOnUnbind = new CompositeSubscription();
    }

    protected void clearSubscriptions() {
        if (removeOnUnbind != null) {
            removeOnUnbind.unsubscribe();
        }
    }
}
