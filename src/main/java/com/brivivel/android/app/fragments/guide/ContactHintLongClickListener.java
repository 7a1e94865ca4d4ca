/*
 * Long-click listener that returns what the static onContactHintLongClick returns for the bound
 * string and view. For View.OnLongClickListener, true means the long click was consumed.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

final class ContactHintLongClickListener implements View.OnLongClickListener {
    private final String text;

    private ContactHintLongClickListener(String text) {
        this.text = text;
    }

    public static View.OnLongClickListener create(String text) {
        return new ContactHintLongClickListener(text);
    }

    @Override
    public boolean onLongClick(View v) {
        return BaseDetailsFragment.onContactHintLongClick(text, v);
    }
}
