package com.brivivel.android.app.utils.rx;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Forwards a chunk stream error to RxUtils.onChunkError for the same subscriber that
 * receives the chunks.
 */
final class NestedChunksErrorAction implements Action1 {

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
    public static Action1 create( Subscriber subscriber  ) {
        return new NestedChunksErrorAction( subscriber );
    }


    @Override
    public void call( Object t  ) {
        com.brivivel.android.app.utils.rx.RxUtils.onChunkError( subscriber, ((Throwable) t) );
    }
}
