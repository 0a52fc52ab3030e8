package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

/**
 * Part of the NoHttp stand-in (see com.yanzhenjie.nohttp.NoHttp): an answer read as UTF-8 text.
 */
public class StringRequest extends Request<String> {

    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    protected String parseResponse(byte[] body) throws Exception {
        // Always UTF-8 here; NoHttp uses the Content-Type charset.
        return new String(body, "UTF-8");
    }
}
