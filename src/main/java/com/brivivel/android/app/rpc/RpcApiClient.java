/*
 * Sends JSON-RPC requests through AsyncHttpClient, either straight away or gathered into batches.
 * beginBatch and commitBatch keep a nesting counter; while it is above zero, call queues a
 * PendingCall and returns its AsyncSubject instead of sending. When commitBatch brings the counter
 * back to zero, the queued calls are grouped by equal header maps. Each group is posted as one
 * JSON array through callMany, and the responses are routed back to the subjects by position. The
 * counter and queue are shared state guarded by one lock.
 */
package com.brivivel.android.app.rpc;

import android.util.Pair;

import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.AsyncSubject;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;

public class RpcApiClient {

    private final ObjectMapper mMapper;
    private final AsyncHttpClient mAsyncHttpClient;


    /**
     * Guards pendingBatches and batchedCalls together, so a call cannot be queued into a list that
     * commitBatch has already taken.
     */
    private final Object lock = new Object();
    /**
     * Nesting depth of open batches; zero means calls are sent immediately.
     */
    private int pendingBatches = 0;
    List<PendingCall> batchedCalls = new ArrayList<>();

    public RpcApiClient(AsyncHttpClient httpClient, ObjectMapper mapper) {
        mAsyncHttpClient = httpClient;
        mMapper = mapper;
    }

    /**
     * Null arguments leave their header out, while the signature of signedString and the
     * User-Agent are always added; equal inputs give equal maps, which matters for grouping in
     * commitBatch.
     */
    private HashMap<String, String> prepareHeadersMap(String appId,
                                                      String appEvent,
                                                      String appInstance,
                                                      String signedString,
                                                      String accessCode) {
        HashMap<String, String> headers = new HashMap<>();

        if (appInstance != null) {
            headers.put("x-kitapps-application-instance", appInstance);
        }

        if (appEvent != null) {
            headers.put("x-kitapps-application-event", appEvent);
        }

        if (appId != null) {
            headers.put("x-kitapps-application-id", appId);
        }

        if (accessCode != null) {
            headers.put("X-Brivivel-Access-Code", accessCode);
        }

        if ("production".equals("staging")) {
            headers.put("Authorization", "Basic <staging-credentials>");
        }

        headers.put("x-kitapps-application-signature", Utils.sign(signedString));
        headers.put("User-Agent", "Android v2.7.0.7");
        return headers;
    }

    public <T> Observable<T> call(final RpcRequest request,
                                  final String appId,
                                  final String appEvent,
                                  final String appInstance,
                                  final Class<T> resultType,
                                  final String signedString,
                                  final String accessCode) {

        /*
         * Locking ensures that no new item is inserted into the batch once
         * the commit operation has been started.
         */
        synchronized (lock) {
            // Outside a batch nothing is queued: the headers come from RxUtils.async and the
            // request runs from that chain through callOne.
            if (pendingBatches == 0) {
                return RxUtils.async(() -> prepareHeadersMap(appId,
                        appEvent,
                        appInstance,
                        signedString,
                        accessCode))
                        .flatMap(headers -> callOne(request, resultType, headers));
            } else {
                // AsyncSubject keeps its final value and completion, so a caller that subscribes
                // after the batch has been answered still receives the result.
                AsyncSubject<T> subject = AsyncSubject.create();

                // The headers are built now, under the lock, because commitBatch groups calls by
                // comparing these maps.
                batchedCalls.add(new PendingCall<T>(request,
                        prepareHeadersMap(appId,
                                appEvent,
                                appInstance,
                                signedString,
                                accessCode),
                        resultType,
                        subject));
                return subject;
            }
        }
    }

    /**
     * Each beginBatch must be matched by one commitBatch; example: begin, begin, call, commit
     * leaves the counter at 1 with the call still queued, and only the second commit sends it.
     */
    public void beginBatch() {
        synchronized (lock) {
            ++pendingBatches;
        }
    }

    /**
     * Returns the Subscription of the send so it can be cancelled, or an empty one while still
     * nested or when nothing was queued.
     */
    public Subscription commitBatch() {
        synchronized (lock) {
            --pendingBatches;

            if (pendingBatches == 0 && batchedCalls.size() > 0) {
                // The queue is swapped for a fresh list before sending, so calls made during the
                // round trip start a new batch, while the old list stays captured for failBatch.
                final List<PendingCall> calls = batchedCalls;
                batchedCalls = new ArrayList<>();

                return Observable
                        .from(calls)
                        .groupBy(c -> c.headers)
                        .flatMap(headersSet -> headersSet.toList())
                        .flatMap(pendingCalls -> {
                            List<RpcRequest> requests = new ArrayList<>(batchedCalls.size());
                            List resultTypes = new ArrayList(batchedCalls.size());
                            for (PendingCall pendingCall : pendingCalls) {
                                requests.add(pendingCall.request);
                                resultTypes.add(pendingCall.resultType);
                            }
                            // Every call in a group has equal headers, so the first call's map
                            // stands for the whole group.
                            return callMany(requests, resultTypes, pendingCalls.get(0).headers)
                                    .map(responses -> Pair.create(pendingCalls, responses));
                        })
                        .subscribe(new Action1<Pair<List<PendingCall>, List<RpcResponse>>>() {
                            @Override
                            public void call(Pair<List<PendingCall>, List<RpcResponse>> o) {
                                handleBatchResponse(o);
                            }

                            // Responses are matched to calls by index, which relies on the reply
                            // array following request order; a success completes its subject with
                            // the result, and an error entry fails it with a JsonRpcException.
                            void handleBatchResponse(Pair<List<PendingCall>, List<RpcResponse>> pair) {
                                List<PendingCall> calls = pair.first;
                                List<RpcResponse> responses = pair.second;
                                for (int i = 0; i < responses.size(); i++) {
                                    RpcResponse response = responses.get(i);
                                    AsyncSubject subject = calls.get(i).subject;

                                    if (response instanceof RpcSuccess) {
                                        subject.onNext(((RpcSuccess) response).result);
                                        subject.onCompleted();
                                    } else {
                                        subject.onError(new JsonRpcException((RpcError) response));
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable o) {
                                failBatch(o);
                            }

                            // A failure in any group sends the error to every call of the swapped
                            // batch, not only to the calls of the group that failed.
                            void failBatch(Throwable throwable) {
                                for (PendingCall pendingCall : calls) {
                                    pendingCall.subject.onError(throwable);
                                }
                            }
                        });
            } else {
                return Subscriptions.empty();
            }
        }
    }

    /**
     * A serialization failure is returned as an error Observable rather than thrown; HTTP and RPC
     * errors already arrive as exceptions from AsyncHttpClient, so only a successful body is
     * parsed here.
     */
    public <T> Observable<T> callOne(final RpcRequest request,
                                     final Class<T> resultType,
                                     final Map<String, String> headers) {

        try {
            final String jsonRequest = mMapper.writeValueAsString(request);
            Timber.d("rpc request: [%s], with headers: %s", jsonRequest, headers.keySet().toString());

            return mAsyncHttpClient.post(jsonRequest, headers)
                    .map(response -> {
                        try {
                            Timber.d("rpc response: [%s], for request [%s], with headers: %s",
                                    response,
                                    jsonRequest,
                                    headers.keySet().toString());

                            // Builds the Jackson type RpcSuccess<resultType>; example: a
                            // resultType of String gives RpcSuccess<String>, whose result field is
                            // then returned.
                            JavaType successType = mMapper.getTypeFactory().constructParametrizedType(
                                    RpcSuccess.class,
                                    RpcSuccess.class,
                                    resultType
                            );
                            RpcSuccess<T> rpcResult = mMapper.readValue(response, successType);
                            return rpcResult.result;

                        } catch (IOException e) {
                            // The map function cannot throw the checked IOException, so parse
                            // failures are wrapped and reach subscribers through onError.
                            throw new IllegalStateException(e);
                        }
                    });

        } catch (JsonProcessingException e) {
            return Observable.error(e);
        }

    }

    /**
     * resultTypes must line up with requests by index; the list is serialized as one JSON array,
     * and the reply is read as an array in the same order.
     */
    public Observable<List<RpcResponse>> callMany(final List<RpcRequest> requests,
                                                  final List<Class<?>> resultTypes,
                                                  final Map<String, String> headers) {
        try {
            final String jsonRequest = mMapper.writeValueAsString(requests);
            Timber.d("rpc request:%s, headers: %s", jsonRequest, headers.keySet().toString());

            return mAsyncHttpClient.post(jsonRequest, headers)
                    .map(response -> {
                        try {
                            Timber.d("rpc response:%s", response);

                            JsonNode rpcResults = mMapper.readTree(response);
                            List<RpcResponse> rpcResponses = new ArrayList<>(requests.size());

                            // Example: the reply [{"result":5},{"error":{...}}] becomes an
                            // RpcSuccess for index 0, typed by resultTypes.get(0), and an RpcError
                            // for index 1.
                            for (int i = 0; i < rpcResults.size(); i++) {
                                final JavaType resultType = mMapper.getTypeFactory().
                                        constructParametricType(RpcSuccess.class, resultTypes.get(i));

                                JsonNode node = rpcResults.get(i);

                                RpcResponse rpcResponse;

                                if (node.has("result")) {
                                    // The node is written back to text so that readValue can apply
                                    // the parametrized RpcSuccess type.
                                    rpcResponse = mMapper.readValue(node.toString(), resultType);
                                } else {
                                    rpcResponse = mMapper.treeToValue(node.get("error"), RpcError.class);
                                }

                                rpcResponses.add(rpcResponse);
                            }

                            return rpcResponses;

                        } catch (IOException e) {
                            throw new IllegalStateException(e);
                        }
                    });

        } catch (JsonProcessingException e) {
            return Observable.error(e);
        }
    }
}
