/*
 * Click listener that keeps the string given to create and passes it, with the clicked view, to
 * the static onThirdItemClick.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

final class BindItemThirdClickListener implements View.OnClickListener {
    private final String text;

    private BindItemThirdClickListener(String text) {
        this.text = text;
    }

    public static View.OnClickListener create(String text) {
        return new BindItemThirdClickListener(text);
    }

    @Override
    public void onClick(View v) {
        BaseDetailsFragment.onThirdItemClick(text, v);
    }
}
