package standin.cloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.router.RouterStandIn;

/**
 * Stand-in for the vendor's HTTP document endpoints (not part of the app): supported routers,
 * cloud-managed routers, common questions, the feedback script (/data/lua) and any other path the
 * app asks for. It serves files: the path of the URL below stubs/standin/cloud/http/ (with
 * ".json" added when the plain name is not there; a POST with a "script" field is answered from
 * &lt;path&gt;/&lt;script&gt;.json), whatever the host; a test can put its own answers with
 * {@link #serve}. It listens on a free loopback port and is made the JVM's HTTP proxy
 * ({@link #useAsProxy}), so every http:// and https:// address the app names, host or fixed IP,
 * comes here; an address it has no file for gets 404. Each request is kept ({@link #requests}).
 * It also stands in for the router's USB share, which the app reaches over HTTP at the router's
 * address ({@link #share}), and keeps the router's portal page settings there ({@link #webAuth}).
 */
public class HttpStandIn {

    /** The share's paths, with the session token (";stok=...") after /cgi-bin/luci when logged in. */
    private static final String SHARE = "/cgi-bin/luci/";
    /** The session token the share gives at login. */
    private static final String SHARE_TOKEN = "standin";
    /** The router's portal page settings: a save posts them, the read answers them. */
    private static final String WEB_AUTH_SET = "/goform/setWebAuthConfig";
    private static final String WEB_AUTH_GET = "/goform/getWebAuthConfig";

    private final HttpServer server;
    private final File dir;
    private final Map<String, String> answers = new HashMap<>();
    /** The router whose USB share this is: login takes its admin password (any, when none). */
    private RouterStandIn router;
    private final List<String> requests = new ArrayList<>();

    private HttpStandIn(HttpServer server, File dir) {
        this.server = server;
        this.dir = dir;
    }

    public static HttpStandIn start() throws IOException {
        File dir = new File(System.getProperty("standin.dir", "stubs/standin"), "cloud/http");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 50);
        final HttpStandIn http = new HttpStandIn(server, dir);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                http.answer(exchange);
            }
        });
        server.start();
        return http;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Points the JVM's HTTP and HTTPS proxy settings at this stand-in. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port()));
        // the USB share is at the router's loopback address, which is otherwise not proxied
        System.setProperty("http.nonProxyHosts", "");
    }

    public void stop() {
        server.stop(0);
    }

    /** Makes the USB share that of this router: its login then asks the router's admin password. */
    public synchronized void shareOf(RouterStandIn router) {
        this.router = router;
    }

    /** Answers a path (e.g. /app/display_document/supported_router/v1) with this body. */
    public synchronized void serve(String path, String body) {
        answers.put(path, body);
    }

    /** The requests so far: method, URL and (for a POST) the body. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] posted = readAll(exchange.getRequestBody());
        String form = new String(posted, StandardCharsets.UTF_8);
        synchronized (this) {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI()
                    + (posted.length > 0 ? " " + form : ""));
        }
        String script = field(form, "script");
        if (script == null && query != null) {
            script = field(query, "script");
        }
        byte[] body = find(path, script);
        if (body == null && path.startsWith(SHARE)) {
            body = share(path, form, query);
        }
        if (body == null && path.equals(WEB_AUTH_SET)) {
            body = webAuth(form);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized byte[] find(String path, String script) throws IOException {
        if (path == null || path.contains("..")) {
            return null;
        }
        if (answers.containsKey(path)) {
            return answers.get(path).getBytes(StandardCharsets.UTF_8);
        }
        String[] names = script != null
                ? new String[]{path + "/" + script + ".json", path + ".json", path}
                : new String[]{path, path + ".json"};
        for (String name : names) {
            File file = new File(dir, name);
            if (file.isFile()) {
                return Files.readAllBytes(file.toPath());
            }
        }
        return null;
    }

    /**
     * The router's USB share: login (stok), partition list (usblist), directory listing (operation
     * with op 1) and file download. Its disk is the directory usb/ beside the stand-in's files,
     * one folder per partition; the app's paths (/usb/&lt;partition&gt;/...) name folders there.
     */
    private byte[] share(String path, String form, String query) throws IOException {
        String op = path.substring(path.lastIndexOf('/') + 1);
        if ("stok".equals(op)) {
            synchronized (this) {
                if (router != null && !router.adminPassword().equals(field(form, "password"))) {
                    return json("{\"errcode\":1}");
                }
            }
            return json("{\"errcode\":0,\"stok\":\"" + SHARE_TOKEN + "\"}");
        }
        if (!path.startsWith(SHARE + ";stok=" + SHARE_TOKEN + "/")) {
            return json("{\"errcode\":1}");
        }
        File disk = new File(dir, "usb");
        if ("usblist".equals(op)) {
            return list(disk, "part");
        }
        String target = field("operation".equals(op) ? form : query == null ? "" : query, "path");
        File file = target == null || target.contains("..") ? null : new File(dir, target);
        if (file == null || !file.getPath().startsWith(disk.getPath()) || !file.exists()) {
            return json("{\"errcode\":3}");
        }
        if ("download".equals(op)) {
            return Files.readAllBytes(file.toPath());
        }
        if ("operation".equals(op) && "1".equals(field(form, "op")) && file.isDirectory()) {
            return list(file, null);
        }
        return json("{\"errcode\":7}");
    }

    /**
     * A save of the portal page: its title, disclaimer, authjump and jumpurl (none when authjump
     * is 0) answer the read from then on; before any save the read is answered from its file.
     */
    private byte[] webAuth(String form) {
        String jumpurl = field(form, "jumpurl");
        serve(WEB_AUTH_GET, "{\"title\":" + quote(field(form, "title"))
                + ",\"disclaimer\":" + quote(field(form, "disclaimer"))
                + ",\"authjump\":" + Integer.parseInt(field(form, "authjump"))
                + ",\"jumpurl\":" + quote(jumpurl == null ? "" : jumpurl) + "}");
        return json("{\"errcode\":0}");
    }

    /** A JSON string of this text. */
    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n") + "\"";
    }

    /** A folder's entries: name, type (partType for each, or dir/reg), size, modify_time. */
    private static byte[] list(File folder, String partType) {
        StringBuilder json = new StringBuilder("{\"errcode\":0,\"info\":[");
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                String type = partType != null ? partType : f.isDirectory() ? "dir" : "reg";
                json.append(i > 0 ? "," : "").append("{\"name\":\"")
                        .append(f.getName().replace("\\", "\\\\").replace("\"", "\\\""))
                        .append("\",\"type\":\"").append(type)
                        .append("\",\"size\":").append(f.isDirectory() ? 0 : f.length())
                        .append(",\"modify_time\":\"").append(f.lastModified() / 1000).append("\"}");
            }
        }
        return json(json.append("]}").toString());
    }

    private static byte[] json(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** A field of a form or query (a=1&b=2), or of a multipart body (name="a" ... value). */
    private static String field(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                try {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (Exception e) {
                    return pair.substring(eq + 1);
                }
            }
        }
        int at = form.indexOf("name=\"" + name + "\"");
        if (at >= 0) {
            int start = form.indexOf("\r\n\r\n", at);
            int end = start < 0 ? -1 : form.indexOf("\r\n", start + 4);
            if (end > 0) {
                return form.substring(start + 4, end);
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
