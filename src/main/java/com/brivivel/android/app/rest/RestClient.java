package com.brivivel.android.app.rest;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.EventCardResponse;
import com.brivivel.android.app.rpc.RpcRequest;

import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import rx.Observable;

/**
 * REST side of the event platform: config snapshots, event cards and demo requests. The body is
 * the RPC request the caller builds; a null header is not sent.
 */
public interface RestClient {
    /**
     * These are header names as sent. The access-code header differs in prefix and case, but HTTP
     * header names compare case-insensitively.
     */
    String HEADER_KEY = "x-kitapps-application-key";
    String HEADER_EVENT = "x-kitapps-application-event";
    String HEADER_VERSION = "x-kitapps-application-version";
    String HEADER_ACCESS_CODE = "X-Brivivel-Access-Code";

    /**
     * 304 when appVersion is the current snapshot; no event id asks for the app's own config.
     */
    @POST("/rest/hub/snapshot")
    Observable<AppStageConfig> latestSnapshot(@Body RpcRequest request,
                                              @Header(HEADER_KEY) String apiKey,
                                              @Header(HEADER_EVENT) String eventId,
                                              @Header(HEADER_VERSION) String appVersion,
                                              @Header(HEADER_ACCESS_CODE) String accessCode);

    /**
     * The reply is a JSON object, read as a map from string keys to cards.
     */
    @POST("/rest/hub/eventCards")
    Observable<Map<String, EventCardResponse>> eventCards(@Body RpcRequest request,
                                                          @Header(HEADER_KEY) String apiKey,
                                                          @Header(HEADER_ACCESS_CODE) String accessCode);

    /**
     * A raw Response: no converter is applied, and the caller reads the status and body itself.
     */
    @POST("/rest/hub/requestDemo")
    Observable<Response> requestADemo(@Body RpcRequest request,
                                      @Header(HEADER_KEY) String apiKey,
                                      @Header(HEADER_ACCESS_CODE) String accessCode);
}
