/*
 * Stand-in for the social sign-in library (no registry serves it); names are those the app code
 * uses. Its network side is a plain in-memory stand-in: nothing is sent over the network.
 */
package com.drasanex.lib;

/**
 * Error of a social network request, e.g. "Request is already running".
 */
public class SocialNetworkException extends RuntimeException {
    /**
     * The exception is unchecked, so callers need not declare it, and it carries only a message
     * with no cause attached.
     */
    public SocialNetworkException(String message) {
        super(message);
    }
}
