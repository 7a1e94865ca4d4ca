package com.brivivel.android.app.utils.rx;

import rx.Subscriber;
import rx.c.f_2;

/**
 * Defers to RxUtils.subscribeLoadAllFromLastRev on each subscription. The name, key and value
 * functions and the comparator are fixed when the action is created.
 */
final class LoadAllFromLastRevAction implements rx.g_2 {

    private final java.lang.String name;
    private final f_2 keyFunc;
    private final f_2 valueFunc;
    private final java.util.Comparator comparator;

    /**
     * Constructor - just saves params to the corresponding private fields
     */
    private LoadAllFromLastRevAction( java.lang.String name, f_2 keyFunc, f_2 valueFunc, java.util.Comparator comparator  ) {
        this.name = name;
        this.keyFunc = keyFunc;
        this.valueFunc = valueFunc;
        this.comparator = comparator;
    }

    /**
     * Static factory method for creating instances of this class
     */
    public static rx.g_2 create( java.lang.String name, f_2 keyFunc, f_2 valueFunc, java.util.Comparator comparator  ) {
        return new LoadAllFromLastRevAction( name, keyFunc, valueFunc, comparator );
    }


    @Override
    public void call( Object t  ) {
        com.brivivel.android.app.utils.rx.RxUtils.subscribeLoadAllFromLastRev( name, keyFunc, valueFunc, comparator, ((Subscriber) t) );
    }
}
