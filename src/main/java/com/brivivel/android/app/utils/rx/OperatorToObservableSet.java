/*
 * An Rx operator that buffers every item from upstream into a HashSet and emits that set once on
 * completion. An empty source yields an empty set, and an error yields no set, only the error.
 */
package com.brivivel.android.app.utils.rx;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;

/**
 * Collects all items into one Set, emitted when the source completes (like toList(), but without
 * duplicates).
 */
public final class OperatorToObservableSet<T> implements Observable.Operator<Set<T>, T> {

    @SuppressWarnings("unchecked")
    public static <T> OperatorToObservableSet<T> instance() {
        return (OperatorToObservableSet<T>) ObservableSetHolder.INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super Set<T>> child) {
        Subscriber<T> parent = new Subscriber<T>() {

            // Equality follows each item's equals and hashCode, so a repeated item is kept once
            // and order is lost.
            private Set<T> set = new HashSet<>();

            @Override
            public void onStart() {
                // Demand is unbounded because nothing is emitted downstream until completion, so
                // upstream is never throttled.
                request(Long.MAX_VALUE);
            }

            @Override
            public void onCompleted() {
                Set<T> result = set;
                // The field is cleared before emitting, so this subscriber no longer holds the
                // collected items.
                set = null;
                child.onNext(result);
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onNext(T t) {
                set.add(t);
            }
        };
        // Chaining parent into child means unsubscribing downstream also unsubscribes from the
        // source.
        child.add(parent);
        return parent;
    }
}
