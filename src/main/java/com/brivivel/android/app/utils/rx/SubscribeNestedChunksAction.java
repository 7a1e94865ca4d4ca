package com.brivivel.android.app.utils.rx;

import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Handles each list chunk by calling RxUtils.onChunk with the stored subscriber, list
 * function, comparator and item function. Each value received must be a List.
 */
final class SubscribeNestedChunksAction implements Action1 {

    private final Subscriber subscriber;
    private final Func1 listFunc;
    private final java.util.Comparator comparator;
    private final Func1 itemFunc;

    /**
     * Constructor - just saves params to the corresponding private fields
     */
    private SubscribeNestedChunksAction( Subscriber subscriber, Func1 listFunc, java.util.Comparator comparator, Func1 itemFunc  ) {
        this.subscriber = subscriber;
        this.listFunc = listFunc;
        this.comparator = comparator;
        this.itemFunc = itemFunc;
    }

    /**
     * Static factory method for creating instances of this class
     */
    public static Action1 create( Subscriber subscriber, Func1 listFunc, java.util.Comparator comparator, Func1 itemFunc  ) {
        return new SubscribeNestedChunksAction( subscriber, listFunc, comparator, itemFunc );
    }


    @Override
    public void call( Object t  ) {
        com.brivivel.android.app.utils.rx.RxUtils.onChunk( subscriber, listFunc, comparator, itemFunc, ((List) t) );
    }
}
