/*
 * A stateless shared success handler for the subscription made in startSNcheckRoutine. It casts
 * each emitted item to String, so any other type fails, and logs it via logCheckResult.
 */
package com.brivivel.android.app.utils.rx;

import rx.functions.Action1;

final class SnCheckLogAction implements Action1 {

    private static final SnCheckLogAction INSTANCE = new SnCheckLogAction();

    private SnCheckLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call( Object t  ) {
        SocialManagerUtils.logCheckResult( ((String) t) );
    }
}
