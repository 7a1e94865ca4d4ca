/*
 * Runnable that calls the captured fragment's focusCommentField with the index fixed at creation.
 * Running it later still uses that index, whatever has changed in the meantime.
 */
package com.brivivel.android.app.fragments;

final class ReplyMenuRunnable implements Runnable {
    private final PostDetailsFragment fragment;
    private final int index;

    private ReplyMenuRunnable(PostDetailsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    public static Runnable create(PostDetailsFragment fragment, int index) {
        return new ReplyMenuRunnable(fragment, index);
    }

    @Override
    public void run() {
        this.fragment.focusCommentField(this.index);
    }
}
