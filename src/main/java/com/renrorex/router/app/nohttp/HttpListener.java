/*
 * The callback pair through which NoHttp request results reach app code; HttpResponseListener
 * forwards to it.
 */
package com.renrorex.router.app.nohttp;

import com.yanzhenjie.nohttp.rest.Response;

/**
 * What a caller of a NoHttp request hears back: the reply, or the failure; what is the number the
 * request was queued with.
 */
public interface HttpListener<T> {

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);
}
