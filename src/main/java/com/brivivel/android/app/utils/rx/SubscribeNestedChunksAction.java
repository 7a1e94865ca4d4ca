package com.brivivel.android.app.utils.rx;

import java.util.List;

import rx.Subscriber;
import rx.c.b_2;
import rx.c.f_2;

/**
 * Handles each list chunk by calling RxUtils.onNestedChunk with the stored subscriber, list
 * function, comparator and item function. Each value received must be a List.
 */
final class SubscribeNestedChunksAction implements b_2 {

    private final Subscriber subscriber;
    private final f_2 listFunc;
    private final java.util.Comparator comparator;
    private final f_2 itemFunc;

    /**
     * Constructor - just saves params to the corresponding private fields
     */
    private SubscribeNestedChunksAction( Subscriber subscriber, f_2 listFunc, java.util.Comparator comparator, f_2 itemFunc  ) {
        this.subscriber = subscriber;
        this.listFunc = listFunc;
        this.comparator = comparator;
        this.itemFunc = itemFunc;
    }

    /**
     * Static factory method for creating instances of this class
     */
    public static b_2 create( Subscriber subscriber, f_2 listFunc, java.util.Comparator comparator, f_2 itemFunc  ) {
        return new SubscribeNestedChunksAction( subscriber, listFunc, comparator, itemFunc );
    }


    @Override
    public void call( Object t  ) {
        com.brivivel.android.app.utils.rx.RxUtils.onNestedChunk( subscriber, listFunc, comparator, itemFunc, ((List) t) );
    }
}
