/*
 * Action tied to one RequestADemoFragment that passes each Boolean it receives to the fragment's
 * onDemoSubmitted.
 */
package com.brivivel.android.app.fragments;


final /* synthetic */ class RequestADemoSubmitAction implements rx.functions.Action1 {
    private final RequestADemoFragment fragment;

    private RequestADemoSubmitAction(RequestADemoFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(RequestADemoFragment fragment) {
        return new RequestADemoSubmitAction(fragment);
    }

    @Override
    public void call(Object obj) {
        // The value is cast to Boolean; a value of any other type throws ClassCastException.
        this.fragment.onDemoSubmitted((Boolean) obj);
    }
}
