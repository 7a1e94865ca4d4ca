/*
 * Mirrors HeaderClickListener, which triggers showClearConfirmation, by triggering
 * hideClearConfirmation instead; the header holder is captured once in create and reused on every
 * run.
 */
package com.brivivel.android.app.adapters;

/**
 * Runnable that hands its captured header holder to NotificationsAdapter.hideClearConfirmation
 * when run.
 */
final class HeaderRunnable implements Runnable {
    private final NotificationsAdapter$HeaderViewHolder holder;

    private HeaderRunnable(NotificationsAdapter$HeaderViewHolder holder) {
        this.holder = holder;
    }

    public static Runnable create(NotificationsAdapter$HeaderViewHolder holder) {
        return new HeaderRunnable(holder);
    }

    @Override
    public void run() {
        NotificationsAdapter.hideClearConfirmation(holder);
    }
}
