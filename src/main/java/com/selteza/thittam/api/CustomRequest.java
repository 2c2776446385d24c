/*
 * Sends a Volley request whose parameters go out as a form post, and turns each answer body into a
 * ServerResponse holding the raw text, a parsed JSONObject when one can be parsed, and the
 * caller's cacheTag. Volley calls parseNetworkResponse on its network thread and then passes the
 * result to deliverResponse, which hands it to the listener.
 */
package com.selteza.thittam.api;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A request whose parameters go as a form post; the answer arrives as a ServerResponse
 * tagged with cacheTag.
 */
public class CustomRequest extends Request<ServerResponse> {
    private final String cacheTag;
    private final Map<String, String> params;
    private final Response.Listener<ServerResponse> listener;

    public CustomRequest(String cacheTag, int method, String url, Map<String, String> params, String cachemode,
                         Response.Listener<ServerResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.cacheTag = cacheTag;
        this.params = params;
        this.listener = listener;
        // Caching is on only when cachemode is "cache", in any letter case; any other value, null
        // included, turns it off.
        setShouldCache("cache".equalsIgnoreCase(cachemode));
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<ServerResponse> parseNetworkResponse(NetworkResponse response) {
        String body = new String(response.data, StandardCharsets.UTF_8);
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (JSONException e) {
            json = null;
        }
        return Response.success(new ServerResponse(cacheTag, body, json), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(ServerResponse response) {
        listener.onResponse(response);
    }
}
