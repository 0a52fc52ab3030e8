package com.yanzhenjie.nohttp;

import android.content.Context;
import android.graphics.Bitmap;

import com.yanzhenjie.nohttp.cache.DBCacheStore;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.ImageRequest;
import com.yanzhenjie.nohttp.rest.JsonObjectRequest;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

/**
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no registry serves: a small HTTP
 * client on HttpURLConnection with the members this app calls. Requests run on a request queue's
 * threads and their answers come back on the main thread.
 */
public class NoHttp {

    private static Config config = new Config();
    private static RequestQueue requestQueue;
    private static DownloadQueue downloadQueue;

    /** The client's settings: where cookies go, and what opens the connections. */
    public static class Config {
        DBCookieStore cookieStore;
        DBCacheStore cacheStore;
        OkHttpNetworkExecutor networkExecutor = new OkHttpNetworkExecutor();

        public Config setCookieStore(DBCookieStore cookieStore) {
            this.cookieStore = cookieStore;
            return this;
        }

        public Config setCacheStore(DBCacheStore cacheStore) {
            this.cacheStore = cacheStore;
            return this;
        }

        public Config setNetworkExecutor(OkHttpNetworkExecutor networkExecutor) {
            this.networkExecutor = networkExecutor;
            return this;
        }
    }

    public static void initialize(Context context, Config newConfig) {
        // The context argument is ignored in this stub, unlike NoHttp, whose initialize keeps the
        // application context for the library's later use.
        config = newConfig;
    }

    static Config getConfig() {
        return config;
    }

    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new JsonObjectRequest(url, method);
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new StringRequest(url, method);
    }

    public static Request<Bitmap> createImageRequest(String url) {
        return new ImageRequest(url, RequestMethod.GET);
    }

    public static DownloadRequest createDownloadRequest(String url, RequestMethod method, String fileFolder, String fileName,
                                                        boolean isRange, boolean isDeleteOld) {
        return new DownloadRequest(url, method, fileFolder, fileName, isRange, isDeleteOld);
    }

    public static synchronized RequestQueue getRequestQueueInstance() {
        if (requestQueue == null) {
            requestQueue = new RequestQueue(3);
        }
        return requestQueue;
    }

    public static synchronized DownloadQueue getDownloadQueueInstance() {
        if (downloadQueue == null) {
            downloadQueue = new DownloadQueue(3);
        }
        return downloadQueue;
    }
}
