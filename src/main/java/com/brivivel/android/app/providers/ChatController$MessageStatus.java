/*
 * Delivery state of a locally sent chat message: delivered, in progress, or failed.
 */
package com.brivivel.android.app.providers;

public enum ChatController$MessageStatus {
    sent, sending, error
}
