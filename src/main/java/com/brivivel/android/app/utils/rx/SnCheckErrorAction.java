/*
 * A stateless shared error handler for the subscription made in startSNcheckRoutine. It casts the
 * input to Throwable and logs it through SocialManagerUtils.logCheckError.
 */
package com.brivivel.android.app.utils.rx;

import rx.functions.Action1;

final class SnCheckErrorAction implements Action1 {

    private static final SnCheckErrorAction INSTANCE = new SnCheckErrorAction();

    private SnCheckErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call( Object t  ) {
        SocialManagerUtils.logCheckError( ((Throwable) t) );
    }
}
