/*
 * Sends a JSON object or array as the raw request body instead of form parameters, and reuses
 * CustomRequest's parsing and delivery. Each public constructor turns the JSON into text once, and
 * getBody encodes that text as UTF-8 on each call.
 */
package com.selteza.thittam.api;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A request whose body is JSON, an object or an array.
 */
public class JRequest extends CustomRequest {
    private final String body;

    public JRequest(String cacheTag, int method, String url, JSONArray body, String cachemode,
                    Response.Listener<ServerResponse> listener, Response.ErrorListener errorListener) {
        this(cacheTag, method, url, body.toString(), cachemode, listener, errorListener);
    }

    public JRequest(String cacheTag, int method, String url, JSONObject body, String cachemode,
                    Response.Listener<ServerResponse> listener, Response.ErrorListener errorListener) {
        this(cacheTag, method, url, body.toString(), cachemode, listener, errorListener);
    }

    private JRequest(String cacheTag, int method, String url, String body, String cachemode,
                     Response.Listener<ServerResponse> listener, Response.ErrorListener errorListener) {
        // Params are null because getBody is overridden, so Volley never builds a form body for
        // this request.
        super(cacheTag, method, url, null, cachemode, listener, errorListener);
        this.body = body;
    }

    public void setTimeout() {
        // Sets a 130-second timeout with Volley's default retry count and backoff multiplier; call
        // it before adding the request to the queue.
        setRetryPolicy(new DefaultRetryPolicy(130 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body.getBytes(StandardCharsets.UTF_8);
    }
}
