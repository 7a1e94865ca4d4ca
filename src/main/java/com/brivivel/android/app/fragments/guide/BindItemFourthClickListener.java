/*
 * On each click, calls the static onFourthItemClick with the string captured at create and the
 * clicked view, so no fragment reference is held.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

final class BindItemFourthClickListener implements View.OnClickListener {
    private final String text;

    private BindItemFourthClickListener(String text) {
        this.text = text;
    }

    public static View.OnClickListener create(String text) {
        return new BindItemFourthClickListener(text);
    }

    @Override
    public void onClick(View v) {
        BaseDetailsFragment.onFourthItemClick(text, v);
    }
}
