package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * Part of the NoHttp stand-in (see com.yanzhenjie.nohttp.NoHttp): a request whose answer body is
 * turned into a T.
 */
public abstract class Request<T> extends BasicRequest {

    protected Request(String url, RequestMethod method) {
        super(url, method);
    }

    /** The answer body as a T; throws when the body is not one. */
    protected abstract T parseResponse(byte[] body) throws Exception;
}
