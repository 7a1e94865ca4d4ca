package com.brivivel.android.app.utils.rx;

import rx.c.b_2;

/**
 * A stateless singleton that logs each string the check routine produces.
 */
final class SnCheckLogAction implements b_2 {

    private static final SnCheckLogAction INSTANCE = new SnCheckLogAction();

    private SnCheckLogAction() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call( Object t  ) {
        SocialManagerUtils.logCheckResult( ((String) t) );
    }
}
