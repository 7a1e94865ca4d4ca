/*
 * On each click, passes the string bound at create together with the clicked view to the static
 * onSixthItemClick, holding no fragment.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

final class BindItemSixthClickListener implements View.OnClickListener {
    private final String text;

    private BindItemSixthClickListener(String text) {
        this.text = text;
    }

    public static View.OnClickListener create(String text) {
        return new BindItemSixthClickListener(text);
    }

    @Override
    public void onClick(View v) {
        BaseDetailsFragment.onSixthItemClick(text, v);
    }
}
