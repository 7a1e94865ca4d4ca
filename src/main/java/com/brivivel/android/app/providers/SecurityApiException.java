package com.brivivel.android.app.providers;

/**
 * Server refused the request's access code (HTTP 403); the body is the message.
 */
public class SecurityApiException extends RuntimeException {
    /**
     * Kept as given; the constructor does not check that it is 403.
     */
    public final int statusCode;

    public SecurityApiException(String responseBody, int statusCode) {
        super(responseBody);
        this.statusCode = statusCode;
    }
}
