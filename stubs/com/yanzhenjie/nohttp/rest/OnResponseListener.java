package com.yanzhenjie.nohttp.rest;

/**
 * Part of the NoHttp stand-in (see com.yanzhenjie.nohttp.NoHttp): hears a queued request's outcome
 * on the main thread. what is the number the request was queued with.
 */
public interface OnResponseListener<T> {

    /**
     * NoHttp's listener also has onStart and onFinish; this stub has neither.
     */
    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);
}
