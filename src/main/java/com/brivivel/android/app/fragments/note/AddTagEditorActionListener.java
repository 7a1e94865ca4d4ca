package com.brivivel.android.app.fragments.note;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

/**
 * Editor action listener; the boolean returned by onSearchEditorAction tells the TextView
 * whether the action was consumed.
 */
final class AddTagEditorActionListener implements OnEditorActionListener {

    private final AddTagFragment fragment;

    private AddTagEditorActionListener(AddTagFragment addTagFragment) {
        this.fragment = addTagFragment;
    }

    public static OnEditorActionListener create(AddTagFragment addTagFragment) {
        return new AddTagEditorActionListener(addTagFragment);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return this.fragment.onSearchEditorAction(textView, i, keyEvent);
    }
}
