package com.brivivel.android.app.utils.rx;

import com.brivivel.android.app.providers.ReactiveDataFacade;

import rx.functions.Func1;

/**
 * Ignores the connect result string and switches to a fresh profile reload from the facade.
 */
final class UpdateProfileAfterConnectFunc implements Func1 {

    private final ReactiveDataFacade reactiveDataFacade;

    /**
     * Constructor - just saves params to the corresponding private fields
     */
    private UpdateProfileAfterConnectFunc( ReactiveDataFacade reactiveDataFacade  ) {
        this.reactiveDataFacade = reactiveDataFacade;
    }

    /**
     * Static factory method for creating instances of this class
     */
    public static Func1 create( ReactiveDataFacade reactiveDataFacade  ) {
        return new UpdateProfileAfterConnectFunc( reactiveDataFacade );
    }

    @Override
    public Object call( Object t  ) {
        return SocialManagerUtils.updateProfileAfterConnect( reactiveDataFacade, ((String) t) );
    }
}
