package com.brivivel.android.app.utils.rx;

import rx.c.b_2;

/**
 * A stateless singleton that logs the error that ends the check routine.
 */
final class SnCheckErrorAction implements b_2 {

    private static final SnCheckErrorAction INSTANCE = new SnCheckErrorAction();

    private SnCheckErrorAction() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call( Object t  ) {
        SocialManagerUtils.logCheckError( ((Throwable) t) );
    }
}
