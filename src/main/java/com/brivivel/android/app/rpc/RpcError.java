/*
 * Holds the numeric code, message and free-form data of a JSON-RPC error.
 */
package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The "error" object of a JSON-RPC reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RpcError implements RpcResponse {
    public int code;
    public String message;
    public Object data;

    @Override
    public String toString() {
        // Leaves out data, which may be any JSON value.
        return "RpcError{code=" + code + ", message='" + message + "'}";
    }
}
