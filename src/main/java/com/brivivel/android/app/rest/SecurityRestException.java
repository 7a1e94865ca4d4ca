package com.brivivel.android.app.rest;

import com.brivivel.android.app.providers.SecurityApiException;

/**
 * A 403 answer of the REST side saying the access code is invalid.
 */
public class SecurityRestException extends SecurityApiException {
    /**
     * Keeps the raw response body and the HTTP status, for example 403.
     */
    public SecurityRestException(String responseBody, int statusCode) {
        super(responseBody, statusCode);
    }
}
