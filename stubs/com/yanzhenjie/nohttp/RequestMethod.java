package com.yanzhenjie.nohttp;

/**
 * Part of the NoHttp stand-in (see NoHttp): the HTTP methods the app sends.
 */
public enum RequestMethod {
    /**
     * Only GET and POST here; NoHttp's RequestMethod also has PUT, DELETE, HEAD and others.
     */
    GET,
    POST
}
