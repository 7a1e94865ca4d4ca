/*
 * Stand-in for the social sign-in library (no registry serves it); names are those the app code
 * uses. Its network side is a plain in-memory stand-in: nothing is sent over the network.
 */
package com.drasanex.lib.listeners;

/**
 * Told when a sign-in has finished; failures arrive through onError.
 */
public interface OnLoginCompleteListener extends LoginListener {
}
