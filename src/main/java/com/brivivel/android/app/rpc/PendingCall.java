/*
 * Holds one queued RPC call, with its headers, expected result class and the AsyncSubject handed
 * to the caller, until RpcApiClient commits the batch.
 */
package com.brivivel.android.app.rpc;

import java.util.Map;

import rx.subjects.AsyncSubject;

class PendingCall<T> {
    RpcRequest request;
    Map<String, String> headers;
    Class resultType;
    AsyncSubject<T> subject;

    PendingCall(RpcRequest request, Map<String, String> headers, Class resultType, AsyncSubject<T> subject) {
        this.request = request;
        this.headers = headers;
        this.resultType = resultType;
        this.subject = subject;
    }
}
