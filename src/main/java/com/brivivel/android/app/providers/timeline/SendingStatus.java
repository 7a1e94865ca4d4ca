package com.brivivel.android.app.providers.timeline;

/**
 * Where a locally made post, photo or edit stands: nothing pending, on its way, or refused.
 */
public enum SendingStatus {
    /**
     * Declaration order fixes ordinal(), so reordering changes any stored ordinals.
     */
    NONE,
    SENDING,
    FAILED
}
