package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;

/**
 * Part of the NoHttp stand-in (see com.yanzhenjie.nohttp.NoHttp): an answer read as a JSON object.
 */
public class JsonObjectRequest extends Request<JSONObject> {

    public JsonObjectRequest(String url, RequestMethod method) {
        super(url, method);
        addHeader("Accept", "application/json");
    }

    @Override
    protected JSONObject parseResponse(byte[] body) throws Exception {
        return new JSONObject(new String(body, "UTF-8"));
    }
}
