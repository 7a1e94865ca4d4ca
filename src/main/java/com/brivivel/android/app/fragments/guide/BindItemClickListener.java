/*
 * Click listener that, on each click, passes the string bound at create and the clicked view to
 * the static onFirstItemClick.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

final class BindItemClickListener implements View.OnClickListener {
    private final String text;

    private BindItemClickListener(String text) {
        this.text = text;
    }

    public static View.OnClickListener create(String text) {
        return new BindItemClickListener(text);
    }

    @Override
    public void onClick(View v) {
        BaseDetailsFragment.onFirstItemClick(text, v);
    }
}
