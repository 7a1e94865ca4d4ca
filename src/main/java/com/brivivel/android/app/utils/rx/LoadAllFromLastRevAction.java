package com.brivivel.android.app.utils.rx;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * Defers to RxUtils.subscribeAllChunks on each subscription. The name, key and value
 * functions and the comparator are fixed when the action is created.
 */
final class LoadAllFromLastRevAction implements rx.Observable.OnSubscribe {

    private final java.lang.String name;
    private final Func1 keyFunc;
    private final Func1 valueFunc;
    private final java.util.Comparator comparator;

    /**
     * Constructor - just saves params to the corresponding private fields
     */
    private LoadAllFromLastRevAction( java.lang.String name, Func1 keyFunc, Func1 valueFunc, java.util.Comparator comparator  ) {
        this.name = name;
        this.keyFunc = keyFunc;
        this.valueFunc = valueFunc;
        this.comparator = comparator;
    }

    /**
     * Static factory method for creating instances of this class
     */
    public static rx.Observable.OnSubscribe create( java.lang.String name, Func1 keyFunc, Func1 valueFunc, java.util.Comparator comparator  ) {
        return new LoadAllFromLastRevAction( name, keyFunc, valueFunc, comparator );
    }


    @Override
    public void call( Object t  ) {
        com.brivivel.android.app.utils.rx.RxUtils.subscribeAllChunks( name, keyFunc, valueFunc, comparator, ((Subscriber) t) );
    }
}
