package standin.cloud;

import com.renrorex.router.network.net.BytesUtils;
import com.renrorex.router.network.net.EncryptUtils;
import com.renrorex.router.network.net.cloud.Tlv;
import com.renrorex.router.network.net.data.netutil.TlvUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import standin.Frame;
import standin.router.RouterStandIn;

/**
 * Stand-in for the cloud's assign and devices servers (not part of the app), which hold the
 * cloud sign-in. The assign server listens where the app looks for it (assign-server.example,
 * port 11821; a hosts entry points the name at 127.0.0.1); the devices server listens on a free
 * loopback port that the assign server hands out with each router. Both speak the app's cloud
 * protocol (ProtocolHeader, TLV and JSON bodies): the two-step account sign-in and the version
 * handshake, register and password reset by SMS code or mail, the router list, where-is, bind,
 * rename, delete and share, and notification settings (other commands, such as push
 * registration, are acknowledged with an empty answer). Accounts and their
 * routers are kept in memory, starting from stubs/standin/cloud/accounts.properties. A router
 * stand-in handed to {@link #attach} is online: the devices server passes the local commands
 * (type 213) of a bound app on to it. Replies that fail carry message type 1 and the error code
 * (Constants.ResponseCode order), which the app reads as 9001 + code.
 */
public class CloudStandIn {

    public static final int ASSIGN_PORT = 11821;

    static final int ERR_AUTH_FAILED = 2;
    static final int ERR_ROUTER_IS_OFFLINE = 4;
    static final int ERR_VA_CODE_MISMATCH = 5;
    static final int ERR_USER_NON_EXIST = 7;
    static final int ERR_USER_EXISTS = 8;
    static final int ERR_APP_NO_NEW_VER = 16;
    static final int ERR_NO_CUR_USER = 21;
    static final int ERR_DEVICE_IS_BINDED = 23;

    /** The handshake's key words, as AuthAssignServerManager and AuthDeviceServerManager use them. */
    private static final byte[] MAGIC_KEY = "MAGIC_KEY_PLACEHOLDER".getBytes();
    private static final byte[] SALT = BytesUtils.fillDataToLength("xsalt".getBytes(), 8);

    static final class Account {
        String password;
        /** Registered by mail, activation link not yet followed (the first sign-in counts as following it). */
        boolean pending;
        int notifications = 1;
        int dontDisturb = 0;
        final List<String> routers = new ArrayList<>();
    }

    static final class Router {
        final String sn;
        String mesh;
        String product;
        String mark = "";
        String owner;
        long bindTime;
        final List<String> shared = new ArrayList<>();
        RouterStandIn device;

        Router(String sn) {
            this.sn = sn;
        }
    }

    /** One app connection: the account it signed in as, and the random of its handshake. */
    private final class Session {
        final boolean devices;
        byte[] rand;
        String user;
        Router bound;

        Session(boolean devices) {
            this.devices = devices;
        }
    }

    private final File dir;
    private final ServerSocket assign;
    private final ServerSocket devices;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Router> routers = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<String> mails = new ArrayList<>();
    private String appVersion;
    private final Set<Socket> connections = Collections.synchronizedSet(new HashSet<Socket>());

    private CloudStandIn(File dir, ServerSocket assign, ServerSocket devices) throws IOException {
        this.dir = dir;
        this.assign = assign;
        this.devices = devices;
        load();
    }

    /**
     * Starts both servers on loopback. When another run holds port 11821, waits up to a minute
     * for it.
     */
    public static CloudStandIn start() throws IOException {
        File dir = new File(System.getProperty("standin.dir", "stubs/standin"), "cloud");
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        ServerSocket assign = new ServerSocket();
        assign.setReuseAddress(true);
        for (int tries = 0; ; tries++) {
            try {
                assign.bind(new InetSocketAddress(loopback, ASSIGN_PORT));
                break;
            } catch (BindException e) {
                if (tries >= 120) {
                    throw e;
                }
                sleep(500);
            }
        }
        ServerSocket devices = new ServerSocket(0, 50, loopback);
        CloudStandIn cloud = new CloudStandIn(dir, assign, devices);
        cloud.listen(assign, false);
        cloud.listen(devices, true);
        return cloud;
    }

    /** Runs the cloud stand-in alone. */
    public static void main(String[] args) throws Exception {
        CloudStandIn cloud = start();
        System.out.println("cloud stand-in: assign 127.0.0.1:" + ASSIGN_PORT + ", devices " + cloud.devicesHost()
                + ":" + cloud.devicesPort());
        Thread.currentThread().join();
    }

    /** Stops listening and closes the app's open connections. */
    public void stop() throws IOException {
        assign.close();
        devices.close();
        synchronized (connections) {
            for (Socket socket : connections) {
                socket.close();
            }
        }
    }

    public String devicesHost() {
        return devices.getInetAddress().getHostAddress();
    }

    public int devicesPort() {
        return devices.getLocalPort();
    }

    /** Accounts and bindings as the start file has them. */
    public synchronized void load() throws IOException {
        accounts.clear();
        routers.clear();
        smsCodes.clear();
        mails.clear();
        appVersion = null;
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(new File(dir, "accounts.properties"))) {
            props.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith("account.") && key.endsWith(".password")) {
                String name = key.substring("account.".length(), key.length() - ".password".length());
                account(name).password = props.getProperty(key).trim();
            }
        }
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith("router.") && key.endsWith(".owner")) {
                String sn = key.substring("router.".length(), key.length() - ".owner".length());
                Router router = router(sn);
                router.product = props.getProperty("router." + sn + ".product", "");
                router.mesh = props.getProperty("router." + sn + ".mesh", "");
                router.mark = props.getProperty("router." + sn + ".mark", "");
                bind(router, props.getProperty(key).trim());
            }
        }
    }

    /** Adds an account, as a finished registration would; the password in the app's stored form. */
    public synchronized void addAccount(String name, String password) {
        account(name).password = password;
    }

    public synchronized boolean hasAccount(String name) {
        return accounts.containsKey(name) && accounts.get(name).password != null;
    }

    public synchronized String password(String name) {
        return hasAccount(name) ? accounts.get(name).password : null;
    }

    /** The code the last SMS request for a phone number would have sent. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Addresses a mail (account activation, password reset) went to. */
    public synchronized List<String> mails() {
        return new ArrayList<>(mails);
    }

    /** The serial numbers (or mesh ids) bound to an account. */
    public synchronized List<String> routersOf(String name) {
        return hasAccount(name) ? new ArrayList<>(accounts.get(name).routers) : new ArrayList<String>();
    }

    /** Puts a router stand-in online: the cloud knows it by the serial number its 0100 reports. */
    public synchronized void attach(RouterStandIn device, String sn, String mesh, String product) {
        Router router = router(sn);
        router.device = device;
        router.mesh = mesh == null ? "" : mesh;
        router.product = product == null ? "" : product;
        device.attachedTo(this);
    }

    /** A router stand-in that took an account (0314) registers under it, as a bound router is listed. */
    public synchronized void register(RouterStandIn device, String name) {
        for (Router router : routers.values()) {
            if (router.device == device) {
                if (router.owner != null) {
                    accounts.get(router.owner).routers.remove(router.sn);
                }
                bind(router, name);
            }
        }
    }

    /** Binds a router to an account, as the app's bind does. */
    public synchronized void bind(String sn, String name) {
        bind(router(sn), name);
    }

    private Account account(String name) {
        Account account = accounts.get(name);
        if (account == null) {
            account = new Account();
            accounts.put(name, account);
        }
        return account;
    }

    private Router router(String sn) {
        Router router = routers.get(sn);
        if (router == null) {
            router = new Router(sn);
            routers.put(sn, router);
        }
        return router;
    }

    private void bind(Router router, String name) {
        router.owner = name;
        router.bindTime = System.currentTimeMillis() / 1000;
        if (!account(name).routers.contains(router.sn)) {
            account(name).routers.add(router.sn);
        }
    }

    private void listen(final ServerSocket server, final boolean devicesServer) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!server.isClosed()) {
                    try {
                        final Socket socket = server.accept();
                        Thread conn = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(socket, new Session(devicesServer));
                            }
                        }, "cloud-standin-conn");
                        conn.setDaemon(true);
                        conn.start();
                    } catch (IOException e) {
                        // closed by stop()
                    }
                }
            }
        }, devicesServer ? "cloud-standin-devices" : "cloud-standin-assign");
        t.setDaemon(true);
        t.start();
    }

    private void serve(Socket socket, Session session) {
        connections.add(socket);
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            Frame request;
            while ((request = Frame.read(in)) != null) {
                int type = request.messageType();
                if (type == 213) {
                    relay(out, session, request);
                    continue;
                }
                Object reply;
                try {
                    reply = handle(session, type, request.body);
                } catch (CloudError e) {
                    Frame.write(out, request.header.getId(), 1, request.requestType(), e.code, failure(session));
                    continue;
                } catch (JSONException | RuntimeException e) {
                    System.err.println("cloud stand-in: command " + type + ": " + e);
                    Frame.write(out, request.header.getId(), 1, request.requestType(), ERR_AUTH_FAILED, failure(session));
                    continue;
                }
                byte[] body = reply instanceof byte[] ? (byte[]) reply : reply.toString().getBytes(StandardCharsets.UTF_8);
                Frame.write(out, request.header.getId(), type + 1, request.requestType(), 0, body);
            }
        } catch (IOException e) {
            // the app closed the connection
        } finally {
            connections.remove(socket);
        }
    }

    /**
     * Body of a failure reply (message type 1), as MessageParser.parseMsg1 reads it: the session's
     * bound router (MESH, SN; empty when none) and the devices server that serves it (IP, PORT).
     */
    private synchronized byte[] failure(Session session) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("MESH", session.bound == null ? "" : session.bound.mesh);
        body.put("SN", session.bound == null ? "" : session.bound.sn);
        body.put("IP", devicesHost());
        body.put("PORT", devicesPort());
        return new JSONObject(body).toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A local command sent through the devices server goes to the bound router. */
    private void relay(OutputStream out, Session session, Frame request) throws IOException {
        Router router;
        synchronized (this) {
            router = session.bound;
        }
        if (router == null || router.device == null) {
            Frame.write(out, request.header.getId(), 1, request.requestType(), ERR_ROUTER_IS_OFFLINE, failure(session));
            return;
        }
        byte[] reply = router.device.answerFromCloud(request.requestType(), request.body);
        Frame.write(out, request.header.getId(), 213, router.device.replyType(request.requestType()), 0, reply);
    }

    private static final class CloudError extends Exception {
        final int code;

        CloudError(int code) {
            super("cloud error " + code);
            this.code = code;
        }
    }

    private synchronized Object handle(Session session, int type, byte[] body) throws CloudError, JSONException {
        JSONObject q = body.length > 0 && body[0] == '{' ? new JSONObject(new String(body, StandardCharsets.UTF_8))
                : new JSONObject();
        switch (type) {
            case 14:
            case 18: {
                session.rand = new byte[16];
                random.nextBytes(session.rand);
                return new Tlv(Tlv.TlvType.TLV_RAND_TYPE, session.rand).toTlvByteArray();
            }
            case 16:
                session.user = signIn(session, body);
                return flags();
            case 20: {
                Tlv digest = TlvUtils.parseByteArrayToTlvs(body).get(Tlv.TlvType.TLV_AES_MD5_TYPE);
                byte[][] keyIv = EncryptUtils.EVP_BytesToKey(BytesUtils.byteArrayJoin(MAGIC_KEY, session.rand));
                if (session.rand == null || digest == null || !Arrays.equals(digest.getValue(), md5(keyIv))) {
                    throw new CloudError(ERR_AUTH_FAILED);
                }
                return flags();
            }
            case 201:
                return routerList(signedIn(session));
            case 232: {
                Router router = routers.get(q.optString("DEV_SN"));
                if (router == null) {
                    throw new CloudError(ERR_ROUTER_IS_OFFLINE);
                }
                return new JSONObject().put("IP", devicesHost()).put("PORT", devicesPort());
            }
            case 211:
            case 299:
                return bindRequest(session, q, type == 299);
            case 236:
                return smsRequest(q);
            case 238:
                return smsMatch(q);
            case 240:
                return mailRequest(q);
            case 242: {
                Account account = accounts.get(signedIn(session));
                if (!q.optString("OLD_PASSWORD").equals(account.password)) {
                    throw new CloudError(ERR_AUTH_FAILED);
                }
                account.password = q.getString("NEW_PASSWORD");
                return new JSONObject();
            }
            case 246:
                return delete(signedIn(session), q);
            case 261:
                return newVersion(q);
            case 282: {
                Account account = accounts.get(signedIn(session));
                return new JSONObject().put("Notifications", account.notifications).put("DontDisturb", account.dontDisturb);
            }
            case 284: {
                Account account = accounts.get(signedIn(session));
                account.notifications = q.optInt("Notifications", account.notifications);
                account.dontDisturb = q.optInt("DontDisturb", account.dontDisturb);
                return new JSONObject();
            }
            case 297:
                return thirdParty(q);
            case 332: {
                Router router = byMesh(q.optString("mesh"));
                return new JSONArray(router == null ? new ArrayList<String>() : router.shared);
            }
            case 334:
            case 336:
                return share(signedIn(session), q, type == 334);
            case 339:
                return rename(signedIn(session), q);
            default:
                return new JSONObject();
        }
    }

    private static JSONObject flags() throws JSONException {
        // the stand-in asks for neither compression nor encryption
        return new JSONObject().put("COMPRESS", 0).put("ENCRYPT", 0);
    }

    /**
     * Command 16: TLV name (the account name, encrypted with the key of the magic word) and TLV
     * digest (MD5 of the key and iv drawn from magic word, random, name and password, and the
     * salt). The account is the one whose name encrypts the same; the password checks when the
     * digest drawn from its stored password is the same.
     */
    private String signIn(Session session, byte[] body) throws CloudError {
        Map<Tlv.TlvType, Tlv> tlvs = TlvUtils.parseByteArrayToTlvs(body);
        Tlv name = tlvs.get(Tlv.TlvType.TLV_NAME_TYPE);
        Tlv digest = tlvs.get(Tlv.TlvType.TLV_AES_MD5_TYPE);
        if (session.rand == null || name == null || digest == null) {
            throw new CloudError(ERR_AUTH_FAILED);
        }
        byte[][] nameKey = EncryptUtils.EVP_BytesToKey(MAGIC_KEY);
        for (Map.Entry<String, Account> entry : accounts.entrySet()) {
            byte[] encrypted = EncryptUtils.encrypt(entry.getKey().getBytes(), nameKey[0], nameKey[1]);
            if (entry.getValue().password == null || !Arrays.equals(encrypted, name.getValue())) {
                continue;
            }
            byte[] password = BytesUtils.hexStringToBytes(entry.getValue().password);
            byte[][] keyIv = EncryptUtils.EVP_BytesToKey(BytesUtils.byteArrayJoin(MAGIC_KEY, session.rand,
                    entry.getKey().getBytes(), password == null ? new byte[0] : password));
            if (!Arrays.equals(digest.getValue(), md5(keyIv))) {
                throw new CloudError(ERR_AUTH_FAILED);
            }
            entry.getValue().pending = false;
            return entry.getKey();
        }
        throw new CloudError(ERR_USER_NON_EXIST);
    }

    private static byte[] md5(byte[][] keyIv) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(keyIv[0]);
            md5.update(keyIv[1]);
            md5.update(SALT);
            return md5.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String signedIn(Session session) throws CloudError {
        if (session.user == null || !accounts.containsKey(session.user)) {
            throw new CloudError(ERR_NO_CUR_USER);
        }
        return session.user;
    }

    private Router byMesh(String mesh) {
        for (Router router : routers.values()) {
            if (!mesh.isEmpty() && mesh.equals(router.mesh)) {
                return router;
            }
        }
        return null;
    }

    private JSONObject routerList(String user) throws JSONException {
        JSONArray devs = new JSONArray();
        JSONArray meshDevs = new JSONArray();
        JSONArray sharedDevs = new JSONArray();
        for (Router router : routers.values()) {
            JSONObject dev = new JSONObject()
                    .put("SN", router.sn)
                    .put("PRODUCT", router.product == null ? "" : router.product)
                    .put("STATE", router.device != null ? 1 : 0)
                    .put("TYPE", 0)
                    .put("IP", devicesHost())
                    .put("PORT", devicesPort())
                    .put("BINDTIME", router.bindTime)
                    .put("MARK", router.mark);
            if (router.mesh != null && !router.mesh.isEmpty()) {
                dev.put("MESH", router.mesh);
            }
            if (user.equals(router.owner)) {
                (dev.has("MESH") ? meshDevs : devs).put(dev);
            } else if (router.shared.contains(user)) {
                sharedDevs.put(dev);
            }
        }
        return new JSONObject()
                .put("SN_COUNT", devs.length() + meshDevs.length() + sharedDevs.length())
                .put("DEVS", devs)
                .put("MESH_DEVS", meshDevs)
                .put("SHARED_DEVS", sharedDevs);
    }

    /** 211 / 299 on the devices server: binds the router to the account and ties the session to it. */
    private JSONObject bindRequest(Session session, JSONObject q, boolean mesh) throws CloudError {
        String user = signedIn(session);
        Router router = mesh ? byMesh(q.optString("DEV_MESH")) : null;
        if (router == null) {
            router = routers.get(q.optString("DEV_SN"));
        }
        if (router == null || router.device == null) {
            throw new CloudError(ERR_ROUTER_IS_OFFLINE);
        }
        if (router.owner != null && !router.owner.equals(user) && !router.shared.contains(user)) {
            throw new CloudError(ERR_DEVICE_IS_BINDED);
        }
        if (router.owner == null) {
            bind(router, user);
        }
        session.bound = router;
        return new JSONObject();
    }

    private JSONObject smsRequest(JSONObject q) throws CloudError {
        String phone = q.optString("PHONE");
        int op = q.optInt("OP");
        if (op == 1 && hasAccount(phone)) {
            throw new CloudError(ERR_USER_EXISTS);
        }
        if (op != 1 && !hasAccount(phone)) {
            throw new CloudError(ERR_USER_NON_EXIST);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("cloud stand-in: SMS code for " + phone + ": " + code);
        return new JSONObject();
    }

    private JSONObject smsMatch(JSONObject q) throws CloudError {
        String phone = q.optString("PHONE");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(q.optString("VERIFY_CODE"))) {
            throw new CloudError(ERR_VA_CODE_MISMATCH);
        }
        if (q.optInt("OP") == 1 && hasAccount(phone)) {
            throw new CloudError(ERR_USER_EXISTS);
        }
        if (q.optInt("OP") != 1 && !hasAccount(phone)) {
            throw new CloudError(ERR_USER_NON_EXIST);
        }
        account(phone).password = q.optString("PASSWORD");
        smsCodes.remove(phone);
        return new JSONObject();
    }

    /**
     * 240: register (the account is usable at once, as if its activation mail was followed; until
     * it first signs in the register request may be sent again, and mails again) or reset mail.
     */
    private JSONObject mailRequest(JSONObject q) throws CloudError {
        String email = q.optString("EMAIL");
        if (q.optInt("OP") == 1) {
            if (hasAccount(email) && !accounts.get(email).pending) {
                throw new CloudError(ERR_USER_EXISTS);
            }
            account(email).password = q.optString("PASSWORD");
            accounts.get(email).pending = true;
        } else if (!hasAccount(email)) {
            throw new CloudError(ERR_USER_NON_EXIST);
        }
        mails.add(email);
        return new JSONObject();
    }

    private JSONObject delete(String user, JSONObject q) throws JSONException {
        List<String> ids = new ArrayList<>();
        for (String key : new String[]{"DEV_SN", "DEV_MESH"}) {
            JSONArray array = q.optJSONArray(key);
            for (int i = 0; array != null && i < array.length(); i++) {
                ids.add(array.getString(i));
            }
        }
        for (Router router : routers.values()) {
            if (ids.contains(router.sn) || (!router.mesh.isEmpty() && ids.contains(router.mesh))) {
                if (user.equals(router.owner)) {
                    router.owner = null;
                    router.shared.clear();
                    accounts.get(user).routers.remove(router.sn);
                } else {
                    router.shared.remove(user);
                }
            }
        }
        return new JSONObject();
    }

    private JSONObject share(String user, JSONObject q, boolean add) throws CloudError {
        Router router = byMesh(q.optString("mesh"));
        if (router == null || !user.equals(router.owner)) {
            throw new CloudError(ERR_AUTH_FAILED);
        }
        String name = q.optString("name");
        if (add) {
            if (!hasAccount(name)) {
                throw new CloudError(ERR_USER_NON_EXIST);
            }
            if (!router.shared.contains(name)) {
                router.shared.add(name);
            }
        } else {
            router.shared.remove(name);
        }
        return new JSONObject();
    }

    private JSONObject rename(String user, JSONObject q) throws CloudError {
        Router router = byMesh(q.optString("DEV_MESH"));
        if (router == null) {
            router = routers.get(q.optString("DEV_SN"));
        }
        if (router == null || !user.equals(router.owner)) {
            throw new CloudError(ERR_AUTH_FAILED);
        }
        router.mark = q.optString("MARK");
        return new JSONObject();
    }

    /** 297: a third-party sign-in makes an account named after the platform and its user, password "1". */
    private JSONObject thirdParty(JSONObject q) throws JSONException {
        JSONObject data = q.optJSONObject("data");
        String id = data == null ? "" : data.optString("userID", data.optString("userId", ""));
        String name = q.optString("type") + "_" + (id.isEmpty() ? "user" : id);
        if (!hasAccount(name)) {
            account(name).password = "1";
        }
        return new JSONObject().put("name", name);
    }

    /** Answers the app-version query with this JSON (as app_version.json holds it); null: the file again. */
    public synchronized void setAppVersion(String json) {
        appVersion = json;
    }

    /** 261: the newest version from app_version.json; the app's own version or newer gets "no new version". */
    private JSONObject newVersion(JSONObject q) throws CloudError, JSONException {
        JSONObject newest;
        try {
            newest = new JSONObject(appVersion != null ? appVersion : new String(java.nio.file.Files.readAllBytes(
                    new File(dir, "app_version.json").toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new CloudError(ERR_APP_NO_NEW_VER);
        }
        if (compareVersions(newest.getString("NEWEST_VER"), q.optString("SOFT_VER", "0")) <= 0) {
            throw new CloudError(ERR_APP_NO_NEW_VER);
        }
        return newest;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int r = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != r) {
                return p < r ? -1 : 1;
            }
        }
        return 0;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
