package com.yanzhenjie.nohttp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Part of the NoHttp stand-in (see NoHttp): what every request holds (address, method, parameters,
 * headers, body, time limits) and how it is sent. A GET carries its parameters in the address; a
 * POST sends the body given by setDefineRequestBody, else a multipart form when it has a file or
 * multipart is asked for, else a url-encoded form.
 */
public abstract class BasicRequest {

    private static final String FORM = "application/x-www-form-urlencoded; charset=utf-8";

    private final String url;
    private final RequestMethod method;
    private final Map<String, List<Object>> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final String boundary = "----NoHttpBoundary" + UUID.randomUUID().toString().replace("-", "");
    private int connectTimeout = 10000;
    private int readTimeout = 10000;
    private String defineBody;
    private String defineContentType;
    private boolean multipartFormEnable;
    private SSLSocketFactory sslSocketFactory;
    private HostnameVerifier hostnameVerifier;

    protected BasicRequest(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public String url() {
        return url;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void add(String key, String value) {
        put(key, value == null ? "" : value);
    }

    public void add(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void add(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void add(String key, Binary binary) {
        put(key, binary);
    }

    private void put(String key, Object value) {
        List<Object> values = params.get(key);
        if (values == null) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    /** Takes this body in place of the parameters (a POST's whole body). */
    public void setDefineRequestBody(String body, String contentType) {
        defineBody = body;
        defineContentType = contentType;
    }

    public void setMultipartFormEnable(boolean enable) {
        multipartFormEnable = enable;
    }

    public void setSSLSocketFactory(SSLSocketFactory socketFactory) {
        sslSocketFactory = socketFactory;
    }

    public void setHostnameVerifier(HostnameVerifier verifier) {
        hostnameVerifier = verifier;
    }

    /** The content type the body goes out with, as things stand. */
    public String getContentType() {
        if (defineBody != null) {
            return defineContentType;
        }
        if (isMultipart()) {
            return "multipart/form-data; boundary=" + boundary;
        }
        return FORM;
    }

    private boolean isMultipart() {
        if (multipartFormEnable) {
            return true;
        }
        for (List<Object> values : params.values()) {
            for (Object value : values) {
                if (value instanceof Binary) {
                    return true;
                }
            }
        }
        return false;
    }

    private String encodedParams() throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<Object>> entry : params.entrySet()) {
            for (Object value : entry.getValue()) {
                if (value instanceof Binary) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(value.toString(), "UTF-8"));
            }
        }
        return sb.toString();
    }

    private byte[] body() throws IOException {
        if (defineBody != null) {
            return defineBody.getBytes("UTF-8");
        }
        if (!isMultipart()) {
            return encodedParams().getBytes("UTF-8");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, List<Object>> entry : params.entrySet()) {
            for (Object value : entry.getValue()) {
                out.write(("--" + boundary + "\r\n").getBytes("UTF-8"));
                if (value instanceof Binary) {
                    Binary binary = (Binary) value;
                    out.write(("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\""
                            + binary.getFileName() + "\"\r\nContent-Type: " + binary.getMimeType() + "\r\n\r\n").getBytes("UTF-8"));
                    binary.writeTo(out);
                } else {
                    out.write(("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n" + value).getBytes("UTF-8"));
                }
                out.write("\r\n".getBytes("UTF-8"));
            }
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }

    /** Opens the connection, sends the request, and returns the connection with its answer waiting. */
    public HttpURLConnection connect(Map<String, String> extraHeaders) throws IOException {
        String address = url;
        if (method == RequestMethod.GET && !params.isEmpty()) {
            address += (address.contains("?") ? "&" : "?") + encodedParams();
        }
        URL target = new URL(address);
        HttpURLConnection connection = NoHttp.getConfig().networkExecutor.open(target);
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        connection.setRequestMethod(method.name());
        if (connection instanceof HttpsURLConnection) {
            if (sslSocketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
            if (hostnameVerifier != null) {
                ((HttpsURLConnection) connection).setHostnameVerifier(hostnameVerifier);
            }
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> header : extraHeaders.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        String cookie = NoHttp.getConfig().cookieStore == null ? null : NoHttp.getConfig().cookieStore.cookieHeader(uri(target));
        if (cookie != null && !headers.containsKey("Cookie")) {
            connection.setRequestProperty("Cookie", cookie);
        }
        Logger.d(method + " " + address);
        // Only a POST gets a body here, whereas NoHttp also sends a body for PUT, PATCH and
        // DELETE.
        if (method == RequestMethod.POST) {
            byte[] body = body();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", getContentType());
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
        }
        int code = connection.getResponseCode();
        Logger.d(code + " " + address);
        if (NoHttp.getConfig().cookieStore != null) {
            NoHttp.getConfig().cookieStore.save(uri(target), connection.getHeaderFields());
        }
        return connection;
    }

    private static URI uri(URL url) {
        try {
            return url.toURI();
        } catch (URISyntaxException e) {
            return URI.create(url.getProtocol() + "://" + url.getHost());
        }
    }
}
