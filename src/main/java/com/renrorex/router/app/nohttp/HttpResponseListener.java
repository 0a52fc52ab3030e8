/*
 * Adapts the NoHttp library's OnResponseListener to the app's HttpListener and passes both
 * outcomes on unchanged. A null callback is allowed; the answer is then dropped.
 */
package com.renrorex.router.app.nohttp;

import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Hands a request queue's answers on to the caller's HttpListener.
 */
public class HttpResponseListener<T> implements OnResponseListener<T> {

    private final HttpListener<T> callback;

    public HttpResponseListener(HttpListener<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSucceed(int what, Response<T> response) {
        if (callback != null) {
            callback.onSucceed(what, response);
        }
    }

    @Override
    public void onFailed(int what, Response<T> response) {
        if (callback != null) {
            callback.onFailed(what, response);
        }
    }
}
