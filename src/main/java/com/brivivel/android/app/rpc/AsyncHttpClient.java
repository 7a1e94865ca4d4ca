/*
 * Posts a serialized JSON-RPC body to one fixed server URL and turns the HTTP reply into either
 * the response text or an exception. post builds the request from the caller's header map and
 * hands the call to RxUtils.fromOkCall. It then reads the body, decrypts it when needed and
 * classifies it on the computation scheduler.
 */
package com.brivivel.android.app.rpc;

import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class AsyncHttpClient {

    /**
     * Marker text searched for in 403 bodies; only a 403 whose body contains it becomes a
     * SecurityRpcException.
     */
    public static final String INVALID_ACCESS_CODE_MESSAGE = "Invalid Access Code";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Read once at class load from the app.server.url system property, with a built-in fallback;
     * every request posts to this same URL, so requests differ only by body and headers.
     */
    private final static HttpUrl URL = HttpUrl.parse(System.getProperty("app.server.url", "https://api.events-app.example/v4/"));

    private final ObjectMapper mMapper;
    private final OkHttpClient mOkHttpClient;

    public AsyncHttpClient(ObjectMapper mapper, OkHttpClient okHttpClient) {
        mMapper = mapper;
        mOkHttpClient = okHttpClient;
    }

    /**
     * rpc is already serialized JSON text, and each map entry becomes one request header; the
     * result emits the plain body or fails with SecurityRpcException, JsonRpcException or a
     * wrapping RuntimeException.
     */
    public Observable<String> post(final String rpc,
                                   final Map<String, String> headers) {
        Headers.Builder headersBuilder = new Headers.Builder();
        for (String headerKey : headers.keySet()) {
            headersBuilder.add(headerKey, headers.get(headerKey));
        }

        // RxJava's timeout fails the chain with a TimeoutException if nothing is emitted within
        // one minute; reading and parsing then move to the computation scheduler.
        return RxUtils.fromOkCall(mOkHttpClient.newCall(new Request.Builder()
                .url(URL)
                .post(RequestBody.create(AsyncHttpClient.JSON, rpc))
                .headers(headersBuilder.build())
                .build()
        ))
                .timeout(1, TimeUnit.MINUTES)

                .observeOn(Schedulers.computation())
                .map(response -> {
                            try {
                                // try-with-resources closes the body on every path, including the
                                // throws below.
                                try (ResponseBody body = response.body()) {
                                    String responseBody = body.string();

                                    // Decryption comes before the status check, so both error
                                    // parsing and the returned text see the plain body.
                                    if (Utils.isEncrypted(responseBody)) {
                                        responseBody = Utils.decrypt(responseBody);
                                    }

                                    if (!response.isSuccessful()) {
                                        // Example: a 403 whose body holds the marker throws
                                        // SecurityRpcException; a 403 without it falls through to
                                        // the generic JSON error parsing used for every failure
                                        // status.
                                        if (response.code() == 403) {
                                            if (responseBody.contains(INVALID_ACCESS_CODE_MESSAGE)) {
                                                throw new SecurityRpcException(responseBody, rpc, response.code());
                                            }
                                        }

                                        // A body that is not JSON makes readTree throw, and that
                                        // exception lands in the catch-all below.
                                        JsonNode resultNode
                                                = mMapper.readTree(responseBody).path("error");
                                        RpcError error = mMapper.treeToValue(resultNode, RpcError.class);

                                        Timber.d("rpc error: [%s], for request [%s] with headers %s",
                                                resultNode,
                                                rpc,
                                                headers.keySet().toString());

                                        throw new JsonRpcException(error, rpc);
                                    } else {
                                        return responseBody;
                                    }
                                }
                            } catch (SecurityRpcException | JsonRpcException e) {
                                throw e;
                            } catch (Exception e) {
                                // Example: a 502 with an HTML body fails JSON parsing and surfaces
                                // as "Unexpected HTTP response: 502 " plus the status message,
                                // with the parse error as its cause.
                                throw new RuntimeException("Unexpected HTTP response: "
                                        + response.code()
                                        + " "
                                        + response.message(), e);
                            }
                        }
                );
    }
}
