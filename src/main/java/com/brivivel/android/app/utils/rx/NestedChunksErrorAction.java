package com.brivivel.android.app.utils.rx;

import rx.Subscriber;
import rx.c.b_2;

/**
 * Forwards a chunk stream error to RxUtils.onNestedChunksError for the same subscriber that
 * receives the chunks.
 */
final class NestedChunksErrorAction implements b_2 {

    private final Subscriber subscriber;

    /**
     * Constructor - just saves params to the corresponding private fields
     */
    private NestedChunksErrorAction( Subscriber subscriber  ) {
        this.subscriber = subscriber;
    }

    /**
     * Static factory method for creating instances of this class
     */
    public static b_2 create( Subscriber subscriber  ) {
        return new NestedChunksErrorAction( subscriber );
    }


    @Override
    public void call( Object t  ) {
        com.brivivel.android.app.utils.rx.RxUtils.onNestedChunksError( subscriber, ((Throwable) t) );
    }
}
