package com.selteza.thittam.api;

import org.json.JSONObject;

/**
 * A server answer: the tag the request was made with, the raw body and, when the body is JSON,
 * the parsed object (else null).
 */
public class ServerResponse {
    private String api;
    private String response;
    private JSONObject jsonResponse;

    public ServerResponse(String api, String response, JSONObject jsonResponse) {
        this.api = api;
        this.response = response;
        this.jsonResponse = jsonResponse;
    }

    public String getApi() {
        return api;
    }

    public String getResponse() {
        return response;
    }

    public JSONObject getJsonResponse() {
        return jsonResponse;
    }
}
