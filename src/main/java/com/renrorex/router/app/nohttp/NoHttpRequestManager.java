/*
 * Builds NoHttp requests for the router app and queues them. There are three groups: file
 * operations and uploads sent to a URL the caller passes in, USB storage calls sent to an address
 * built from Constants, and feedback calls sent to a server address read from shared preferences.
 * Each method creates a request and fills its parameters, either as NoHttp fields or as a
 * form-encoded body built by Utils.map2Form. It then adds the request to NoHttp's shared request
 * queue with what 0. JSON and string replies reach the caller's HttpListener through an
 * HttpResponseListener wrapper. Image requests go straight to the given OnResponseListener, and
 * downloads go to the download queue. The class keeps no state of its own between calls.
 */
package com.renrorex.router.app.nohttp;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.ImageRequest;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

/**
 * @desc nohttp管理封装
 */
public class NoHttpRequestManager {

    /**
     * Content type passed with every body built by Utils.map2Form, so the server reads those
     * bodies as URL-encoded UTF-8 form fields rather than JSON.
     */
    public static final String contentType = "application/x-www-form-urlencoded; charset=UTF-8";

    /**
     * Posts one binary as field "file", with the target and the binary's own file name as text
     * fields, and returns the queued request to the caller. Connect and read timeouts are 20
     * seconds each. binary and target must be non-null, since their lengths are read before the
     * request is queued.
     */
    public static Request<String> requestUpload(Context context, String url, String target, Binary binary, String cookie, HttpListener<String> httpListener) {

        com.yanzhenjie.nohttp.rest.Request<String> stringRequest = NoHttp.createStringRequest(url, RequestMethod.POST);
        stringRequest.setConnectTimeout(20 * 1000);
        stringRequest.setReadTimeout(20 * 1000);
        stringRequest.addHeader("aaaaa", stringRequest.getContentType());


        stringRequest.add("file", binary);
        stringRequest.add("target", target);
        stringRequest.add("filename", binary.getFileName());

        LogUtil.e("length", binary.getFileName().length() + "");
        LogUtil.e("length", target.length() + "");
        NoHttp.getRequestQueueInstance().add(0, stringRequest, new HttpResponseListener<String>(httpListener));
        return stringRequest;
    }

    /**
     * Asks for the plugin list by posting script "app_get_plugin_list" with the device serial and
     * auth key as NoHttp fields rather than a form body.
     */
    public static void requestPlugInAllUnit(Context context, String url, String sn, String authkey, String cloud_account,
                                            HttpListener<JSONObject> httpListener) {

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        SSLContext sslContext = SSLContextUtil.getDefaultSLLContext();
        // When SSLContextUtil has no context, the request falls back to NoHttp's default TLS
        // handling. Otherwise the custom hostname verifier and socket factory are set together.
        if (sslContext != null) {
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            jsonObjectRequest.setHostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER);
            jsonObjectRequest.setSSLSocketFactory(sslSocketFactory);
        }

        jsonObjectRequest.add("script", "app_get_plugin_list");
        jsonObjectRequest.add("sn", sn);
        jsonObjectRequest.add("authkey", authkey);
        // cloud_account is sent only while the current link type is CLOUD_ACCOUNT_LINK. On other
        // links the parameter is left out, even when a value is passed in.
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_ACCOUNT_LINK) {
            jsonObjectRequest.add("cloud_account", cloud_account);
        }
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }

    /**
     * Fetches a bitmap and hands results directly to the caller's listener, with no HttpListener
     * wrapper.
     */
    public static void requestImage(String url, OnResponseListener<Bitmap> onResponseListener) {

        ImageRequest imageRequest = (ImageRequest) NoHttp.createImageRequest(url);
        NoHttp.getRequestQueueInstance().add(0, imageRequest, onResponseListener);
    }

    /**
     * Sends only "op" and "path" in a form body; the type argument does not reach the request.
     */
    public static void requestDelete(Context context, String url, String op, String path, String type, HttpListener<JSONObject> httpListener) {

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        HashMap<String, String> params = new HashMap<>();
        params.put("op", op);
        params.put("path", path);
        jsonObjectRequest.setDefineRequestBody(Utils.map2Form(params), contentType);
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }

    /**
     * Same form body as requestDelete plus "newname", so the server gets op, path and the new
     * name.
     */
    public static void ruquestReName(Context context, String url, String op, String path, String newName, String type, HttpListener<JSONObject> httpListener) {

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        HashMap<String, String> params = new HashMap<>();
        params.put("op", op);
        params.put("path", path);
        params.put("newname", newName);
        jsonObjectRequest.setDefineRequestBody(Utils.map2Form(params), contentType);
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }


    /**
     * The target path is sent under the key "dist", and allowRename is turned into text (1 becomes
     * "1"). Both timeouts are raised to 20 seconds.
     */
    public static void requestCopy(Context context, int mode, int allowRename, String url, String op, String source, String target, String type, HttpListener<JSONObject> httpListener) {

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        jsonObjectRequest.setReadTimeout(20 * 1000);
        jsonObjectRequest.setConnectTimeout(20 * 1000);
        HashMap<String, String> params = new HashMap<>();
        params.put("op", op);
        params.put("source", source);
        params.put("dist", target);
        params.put("allow_rename", allowRename + "");
        jsonObjectRequest.setDefineRequestBody(Utils.map2Form(params), contentType);
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }

    /**
     * Same body as requestCopy without allow_rename: op, source, and the target under "dist". It
     * uses the same 20-second timeouts.
     */
    public static void requestMove(Context context, String url, String op, String source, String target, String type, HttpListener<JSONObject> httpListener) {

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        jsonObjectRequest.setReadTimeout(20 * 1000);
        jsonObjectRequest.setConnectTimeout(20 * 1000);
        HashMap<String, String> params = new HashMap<>();
        params.put("op", op);
        params.put("source", source);
        params.put("dist", target);
        jsonObjectRequest.setDefineRequestBody(Utils.map2Form(params), contentType);
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }

    /**
     * Sends "op" and "path" as a form body.
     */
    public static void requestDIR(Context context, String url, String op, String path, String type, HttpListener<JSONObject> httpListener) {

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        HashMap<String, String> params = new HashMap<>();
        params.put("op", op);
        params.put("path", path);
        jsonObjectRequest.setDefineRequestBody(Utils.map2Form(params), contentType);
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }

    /**
     * The new entry's name is sent under the key "path", not "name".
     */
    public static void requestNewFile(Context context, String url, String op, String name, String type, HttpListener<JSONObject> httpListener) {

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        HashMap<String, String> params = new HashMap<>();
        params.put("op", op);
        params.put("path", name);
        jsonObjectRequest.setDefineRequestBody(Utils.map2Form(params), contentType);
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }

    /**
     * The feedback server URL comes from the "ip" entry in the private "FeedBackIP" preferences,
     * with a built-in default when the entry is absent. Every feedback method below resolves it
     * the same way on each call. This call sends no Cookie header, unlike the search calls.
     */
    public static void requestFbListData(Context context, String name, String type, HttpListener<JSONObject> httpListener) {

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(context.getSharedPreferences("FeedBackIP", context.MODE_PRIVATE).getString("ip", "http://support.examplecorp.example:1024/data/lua"), RequestMethod.POST);
        jsonObjectRequest.add("script", "rd_get_msg");
        jsonObjectRequest.add("type", "yonghu");
        jsonObjectRequest.add("name", name);
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }

    /**
     * Looks up one feedback thread by id using script "rd_search". The Cookie header carries the
     * feedback session held by TenApplication, so that session must be set before this call.
     */
    public static void requestFbIDListData(Context context, String id, String type, HttpListener<JSONObject> httpListener) {

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(context.getSharedPreferences("FeedBackIP", context.MODE_PRIVATE).getString("ip", "http://support.examplecorp.example:1024/data/lua"), RequestMethod.POST);
        jsonObjectRequest.addHeader("Cookie", TenApplication.getApplication().getmFeedbackSession());
        jsonObjectRequest.add("script", "rd_search");
        jsonObjectRequest.add("type", "yonghu");
        jsonObjectRequest.add("id", id);
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }

    /**
     * Pages backwards through a thread: it sends "before" as the anchor and the page size under
     * the key "cnt".
     */
    public static void requestFbIDBeforListData(Context context, String id, String before ,String count, HttpListener<JSONObject> httpListener) {

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(context.getSharedPreferences("FeedBackIP", context.MODE_PRIVATE).getString("ip", "http://support.examplecorp.example:1024/data/lua"), RequestMethod.POST);
        jsonObjectRequest.addHeader("Cookie", TenApplication.getApplication().getmFeedbackSession());
        jsonObjectRequest.add("script", "rd_search");
        jsonObjectRequest.add("type", "yonghu");
        jsonObjectRequest.add("id", id);
        jsonObjectRequest.add("before", before);
        jsonObjectRequest.add("cnt", count);
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }

    /**
     * Pages forwards from "after", with no count parameter, using the same session cookie as the
     * other search calls.
     */
    public static void requestFbIDAfterListData(Context context, String id, String after, HttpListener<JSONObject> httpListener) {

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(context.getSharedPreferences("FeedBackIP", context.MODE_PRIVATE).getString("ip", "http://support.examplecorp.example:1024/data/lua"), RequestMethod.POST);
        jsonObjectRequest.addHeader("Cookie", TenApplication.getApplication().getmFeedbackSession());
        jsonObjectRequest.add("script", "rd_search");
        jsonObjectRequest.add("type", "yonghu");
        jsonObjectRequest.add("id", id);
        jsonObjectRequest.add("after", after);
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }


    /**
     * Adds a feedback entry with "rd_add". Here the file argument is sent as "contact_way", and
     * multipart form encoding is switched on explicitly.
     */
    public static void requestUploadPictureFb(Context context, String id, String name, String content, String file, ArrayList<String> filePathList, HttpListener<JSONObject> httpListener) {

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(context.getSharedPreferences("FeedBackIP", context.MODE_PRIVATE).getString("ip", "http://support.examplecorp.example:1024/data/lua"), RequestMethod.POST);
        jsonObjectRequest.setConnectTimeout(20 * 1000);
        jsonObjectRequest.setReadTimeout(20 * 1000);
        jsonObjectRequest.add("script", "rd_add");
        jsonObjectRequest.add("type", "yonghu");
        jsonObjectRequest.add("contact_way", file);
        jsonObjectRequest.add("company", "examplecorp");
        // id must parse as an integer or Integer.valueOf throws before anything is queued. Only a
        // positive id is sent: "0" starts a new entry with no id, while "12" adds to entry 12.
        if (Integer.valueOf(id) > 0) {
            jsonObjectRequest.add("id", id);
        }
        // An empty or null name is replaced by "anonymity".
        jsonObjectRequest.add("name", TextUtils.isEmpty(name) ? "anonymity" : name);
        // Each path becomes a FileBinary field numbered by its index, so two paths give "file0"
        // and "file1". An empty list adds no file fields.
        for (int i = 0; i < filePathList.size(); i++) {
            FileBinary binary = new FileBinary(new File(filePathList.get(i)));
            jsonObjectRequest.add("file" + i, binary);
        }
        jsonObjectRequest.add("content", content);
        jsonObjectRequest.add("soft_ver", Utils.getPackageVersionName());
        jsonObjectRequest.setMultipartFormEnable(true);
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }


    /**
     * Same as the overload above but without a contact field and without an explicit call to
     * enable multipart.
     */
    public static void requestUploadPictureFb(Context context, String id, String name, String content, ArrayList<String> filePathList, HttpListener<JSONObject> httpListener) {

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(context.getSharedPreferences("FeedBackIP", context.MODE_PRIVATE).getString("ip", "http://support.examplecorp.example:1024/data/lua"), RequestMethod.POST);
        jsonObjectRequest.setConnectTimeout(20 * 1000);
        jsonObjectRequest.setReadTimeout(20 * 1000);
        jsonObjectRequest.add("script", "rd_add");
        jsonObjectRequest.add("type", "yonghu");
        if (Integer.valueOf(id) > 0) {
            jsonObjectRequest.add("id", id);
        }
        jsonObjectRequest.add("name", TextUtils.isEmpty(name) ? "anonymity" : name);
        for (int i = 0; i < filePathList.size(); i++) {
            FileBinary binary = new FileBinary(new File(filePathList.get(i)));
            jsonObjectRequest.add("file" + i, binary);
        }
        jsonObjectRequest.add("content", content);
        jsonObjectRequest.add("soft_ver", Utils.getPackageVersionName());
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }


    /**
     * Single-attachment variant: the binary always goes as "file0", and the name is sent as given,
     * with no "anonymity" fallback. The same rule as above applies: id must be numeric and is sent
     * only when positive.
     */
    public static void requestAddFb(Context context, String id, String name, String content, Binary binary, HttpListener<JSONObject> httpListener) {

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(context.getSharedPreferences("FeedBackIP", context.MODE_PRIVATE).getString("ip", "http://support.examplecorp.example:1024/data/lua"), RequestMethod.POST);
        jsonObjectRequest.add("script", "rd_add");
        jsonObjectRequest.add("type", "yonghu");
        if (Integer.valueOf(id) > 0) {
            jsonObjectRequest.add("id", id);
        }
        jsonObjectRequest.add("name", name);
        jsonObjectRequest.add("content", content);
        jsonObjectRequest.add("file0", binary);
        jsonObjectRequest.add("soft_ver", Utils.getPackageVersionName());
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }

    /**
     * Lists USB storage. The URL is Constants.USB_IP plus Constants.USB_CGI_STOK plus the usblist
     * path, so the stok value must already be current.
     */
    public static void requestUsbList(Context context, HttpListener<JSONObject> httpListener) {
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(Constants.USB_IP + Constants.USB_CGI_STOK
                + "/admin/datamanager/usblist", RequestMethod.POST);
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }

    /**
     * Ejects a USB partition. The dmpart argument is sent under the key "dev_name", together with
     * the action, in a form body.
     */
    public static void requestUsbEject(Context context, String action, String dmpart, HttpListener<JSONObject> httpListener) {
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(Constants.USB_IP + Constants.USB_CGI_STOK
                + "/admin/datamanager/usbeject", RequestMethod.POST);

        HashMap<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("dev_name", dmpart);
        jsonObjectRequest.setDefineRequestBody(Utils.map2Form(params), contentType);
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }

    /**
     * Posts the user name and password as a form to the stok path under USB_IP, with no stok in
     * the URL. The raw string reply goes to the listener.
     */
    public static void requestCookie(Context context, String userName, String passWord, HttpListener<String> httpListener) {

        Request<String> cookieRequest = NoHttp.createStringRequest(Constants.USB_IP
                + "/cgi-bin/luci/admin/datamanager/stok", RequestMethod.POST);
        HashMap<String, String> params = new HashMap<>();
        params.put("username", userName);
        params.put("password", passWord);
        cookieRequest.setDefineRequestBody(Utils.map2Form(params), contentType);
        NoHttp.getRequestQueueInstance().add(0, cookieRequest, new HttpResponseListener<String>(httpListener));
    }


    /**
     * Queues a GET download on NoHttp's download queue under the caller's what value, so the
     * listener can tell downloads apart. isRange and isDeleteOld are passed through unchanged. The
     * request is returned to the caller.
     */
    public static DownloadRequest requestDownload(int what, String url, String filePath, String fileName, boolean isRange, boolean isDeleteOld, String type, DownloadListener listener) {

        DownloadRequest downloadRequest = NoHttp.createDownloadRequest(url, RequestMethod.GET, filePath, fileName, isRange, isDeleteOld);
        NoHttp.getDownloadQueueInstance().add(what, downloadRequest, listener);
        return downloadRequest;
    }

    /**
     * Sends the user's opinion on a feedback entry as "feedback" with script "rd_feedback", using
     * the session cookie.
     */
    public static void requestEvaluateFb(Context context, String id, String opinion, HttpListener<JSONObject> httpListener) {

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest(context.getSharedPreferences("FeedBackIP", context.MODE_PRIVATE).getString("ip", "http://support.examplecorp.example:1024/data/lua"), RequestMethod.POST);
        jsonObjectRequest.addHeader("Cookie", TenApplication.getApplication().getmFeedbackSession());
        jsonObjectRequest.add("script", "rd_feedback");
        jsonObjectRequest.add("feedback", opinion);
        jsonObjectRequest.add("id", id);
        NoHttp.getRequestQueueInstance().add(0, jsonObjectRequest, new HttpResponseListener<JSONObject>(httpListener));
    }

    /**
     * Uploads portal page settings as a multipart form with 20-second timeouts. The timestamp is
     * the current time in milliseconds.
     */
    public static void requestUploadWebConfig(String url, String name, String desc, int AuthWay, String jumpurl, String logoPath, String bgPath, HttpListener<String> httpListener) {

        Request<String> uploadRequest = NoHttp.createStringRequest(url, RequestMethod.POST);
        uploadRequest.setConnectTimeout(20 * 1000);
        uploadRequest.setReadTimeout(20 * 1000);
        uploadRequest.add("timestamp", System.currentTimeMillis());
        uploadRequest.add("title", name);
        uploadRequest.add("disclaimer", desc);
        uploadRequest.add("authjump", AuthWay);
        // jumpurl is sent only when AuthWay is 1. For any other value, only "authjump" goes out.
        if (AuthWay == 1) {
            uploadRequest.add("jumpurl", jumpurl);
        }
        // Logo and background files are attached only when their paths are non-empty, so either
        // image can be left unchanged by passing null or "".
        if (!TextUtils.isEmpty(logoPath)) {
            uploadRequest.add("logo", new FileBinary(new File(logoPath)));
        }
        if (!TextUtils.isEmpty(bgPath)) {
            uploadRequest.add("background", new FileBinary(new File(bgPath)));
        }
        uploadRequest.setMultipartFormEnable(true);
        NoHttp.getRequestQueueInstance().add(0, uploadRequest, new HttpResponseListener<String>(httpListener));
    }
}
