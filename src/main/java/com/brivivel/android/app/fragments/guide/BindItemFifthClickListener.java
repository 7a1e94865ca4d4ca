/*
 * Click listener that keeps one string from create and, on every click, calls the static
 * onFifthItemClick with that string and the view.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

final class BindItemFifthClickListener implements View.OnClickListener {
    private final String text;

    private BindItemFifthClickListener(String text) {
        this.text = text;
    }

    public static View.OnClickListener create(String text) {
        return new BindItemFifthClickListener(text);
    }

    @Override
    public void onClick(View v) {
        BaseDetailsFragment.onFifthItemClick(text, v);
    }
}
