/*
 * The three menu states that SwitchUiStateAction casts to and passes to
 * LeftMenuFragment.switchUIState.
 */
package com.brivivel.android.app.fragments.slidingmenu;

enum MenuUiState {
    NOT_LOGINED,
    COMPLETE_PROFILE,
    HAVE_BADGE
}
