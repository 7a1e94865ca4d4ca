/*
 * Action1 bound to one LeftMenuFragment that casts each received value to MenuUiState and passes
 * it to switchUIState; a value of any other type throws ClassCastException.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import rx.functions.Action1;

final class SwitchUiStateAction implements Action1 {
    private final LeftMenuFragment fragment;

    private SwitchUiStateAction(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(LeftMenuFragment fragment) {
        return new SwitchUiStateAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.switchUIState((MenuUiState) o);
    }
}
