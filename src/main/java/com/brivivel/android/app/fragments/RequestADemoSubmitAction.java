package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes the Boolean result of a demo request submission to the request-a-demo fragment.
 */
final /* synthetic */ class RequestADemoSubmitAction implements rx.c.b_2 {
    private final RequestADemoFragment fragment;

    private RequestADemoSubmitAction(RequestADemoFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(RequestADemoFragment fragment) {
        return new RequestADemoSubmitAction(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A null value passes the cast as null, so the handler must allow for it.
        this.fragment._lambda$onSubmitClick$0((Boolean) obj);
    }
}
