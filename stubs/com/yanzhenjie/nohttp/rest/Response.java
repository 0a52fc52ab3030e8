package com.yanzhenjie.nohttp.rest;

/**
 * Part of the NoHttp stand-in (see com.yanzhenjie.nohttp.NoHttp): the outcome of a request: the
 * HTTP status (-1 when no answer came), the parsed answer, or what went wrong.
 */
public class Response<T> {

    private final String url;
    private final int responseCode;
    private final T result;
    private final Exception exception;

    public Response(String url, int responseCode, T result, Exception exception) {
        this.url = url;
        this.responseCode = responseCode;
        this.result = result;
        this.exception = exception;
    }

    public T get() {
        return result;
    }

    public int responseCode() {
        return responseCode;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return url + " " + responseCode + (exception != null ? " " + exception : " " + result);
    }
}
