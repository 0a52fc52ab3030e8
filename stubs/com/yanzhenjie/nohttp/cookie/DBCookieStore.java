package com.yanzhenjie.nohttp.cookie;

import android.content.Context;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * Part of the NoHttp stand-in (see com.yanzhenjie.nohttp.NoHttp): the cookies the servers set, sent
 * back with later requests to them; kept in memory for the life of the process. Turned off, it
 * keeps none.
 */
public class DBCookieStore {

    private final CookieManager manager = new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    private boolean enable = true;

    public DBCookieStore(Context context) {
    }

    public DBCookieStore setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    /** Keeps the cookies of an answer from uri. */
    public void save(URI uri, Map<String, List<String>> responseHeaders) {
        if (!enable) {
            return;
        }
        try {
            manager.put(uri, responseHeaders);
        } catch (java.io.IOException e) {
            // a malformed Set-Cookie header is dropped
        }
    }

    /** The Cookie header for a request to uri, or null. */
    public String cookieHeader(URI uri) {
        if (!enable) {
            return null;
        }
        List<HttpCookie> cookies = manager.getCookieStore().get(uri);
        if (cookies.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (HttpCookie cookie : cookies) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(cookie.getName()).append('=').append(cookie.getValue());
        }
        return sb.toString();
    }
}
