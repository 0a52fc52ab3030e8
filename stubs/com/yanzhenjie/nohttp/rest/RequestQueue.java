package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Part of the NoHttp stand-in (see com.yanzhenjie.nohttp.NoHttp): runs requests on its threads and
 * tells the listener on the main thread. A 2xx answer that parses is a success; any other status,
 * a body that does not parse, or no answer at all is a failure.
 */
public class RequestQueue {

    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(threadPoolSize);
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Response<T> response = execute(request);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        // Only onSucceed or onFailed is called here; NoHttp also calls the
                        // listener's onStart before each request and onFinish after it.
                        if (response.getException() == null) {
                            listener.onSucceed(what, response);
                        } else {
                            listener.onFailed(what, response);
                        }
                    }
                });
            }
        });
    }

    private static <T> Response<T> execute(Request<T> request) {
        int code = -1;
        try {
            HttpURLConnection connection = request.connect(Collections.<String, String>emptyMap());
            code = connection.getResponseCode();
            boolean ok = code >= 200 && code < 300;
            InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
            byte[] body = in == null ? new byte[0] : readAll(in);
            connection.disconnect();
            if (!ok) {
                return new Response<>(request.url(), code, null, new IOException("HTTP " + code));
            }
            return new Response<>(request.url(), code, request.parseResponse(body), null);
        } catch (Exception e) {
            Logger.e(request.url(), e);
            return new Response<>(request.url(), code, null, e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        in.close();
        return out.toByteArray();
    }
}
