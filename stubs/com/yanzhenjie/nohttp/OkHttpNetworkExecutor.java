package com.yanzhenjie.nohttp;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Part of the NoHttp stand-in (see NoHttp): opens the connections. The library's executor of this
 * name runs on OkHttp; this one uses the platform's HttpURLConnection.
 */
public class OkHttpNetworkExecutor {

    public HttpURLConnection open(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }
}
