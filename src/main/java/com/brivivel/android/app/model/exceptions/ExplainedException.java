package com.brivivel.android.app.model.exceptions;

/**
 * An error whose message is meant to be shown to the user; the original error, if any, is the
 * cause.
 */
public class ExplainedException extends RuntimeException {

    public ExplainedException(String message) {
        super(message);
    }

    /**
     * The cause keeps the original stack trace; only the message is meant for the user.
     */
    public ExplainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
