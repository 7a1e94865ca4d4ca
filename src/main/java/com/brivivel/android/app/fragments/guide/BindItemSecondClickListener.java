/*
 * Click listener holding one string; every click forwards that string and the clicked view to the
 * static onSecondItemClick.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

final class BindItemSecondClickListener implements View.OnClickListener {
    private final String text;

    private BindItemSecondClickListener(String text) {
        this.text = text;
    }

    public static View.OnClickListener create(String text) {
        return new BindItemSecondClickListener(text);
    }

    @Override
    public void onClick(View v) {
        BaseDetailsFragment.onSecondItemClick(text, v);
    }
}
