package standin.router;

import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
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
import java.util.TreeMap;

import standin.Frame;
import standin.cloud.CloudStandIn;

/**
 * Stand-in for the router (not part of the app): the device the app manages over TCP port 9001
 * in the local protocol (16-byte ProtocolHeader, message type 213, the command in the request
 * type, protobuf bodies). It listens on loopback, answers each command in the form NetParser
 * reads, keeps what each set command sends and answers the matching get command with it, and
 * checks the admin password on login; the cloud account it takes (0314) it answers 0312 with and
 * registers under at the cloud stand-in it is attached to. It starts from a state file,
 * stubs/standin/router/&lt;type&gt;.properties (old, g0 or mesh): router type, admin password and
 * the held reply of each get command as field paths of the app's protobuf messages. The command
 * table (framing, reply message, which get shows which set) is data:
 * stubs/standin/router/commands.properties.
 */
public class RouterStandIn {

    /** The router's port, as SocketManagerLocal names it. */
    public static final int PORT = 9001;
    /** Error code the router gives to a command sent before login (the app then logs in again). */
    static final int ERR_NOT_LOGGED_IN = 0x12;
    /** Error code of a refused login. */
    static final int ERR_LOGIN = -1;

    private final File dir;
    private final CommandTable table;
    private final ServerSocket server;
    private String type;
    private String adminPassword;
    private String meshSta;
    /** The cloud stand-in that put this router online ({@link CloudStandIn#attach}), or null. */
    private volatile CloudStandIn cloud;
    private boolean loggedIn;
    /** Polls of a firmware download since the upgrade was asked (the first poll asks it). */
    private int updatePolls;
    private final Map<Integer, Message> held = new HashMap<>();
    private final Map<Integer, byte[]> received = new HashMap<>();
    private final Set<Socket> connections = Collections.synchronizedSet(new HashSet<Socket>());

    private RouterStandIn(File dir, String type, ServerSocket server) throws IOException {
        this.dir = dir;
        this.table = new CommandTable(new File(dir, "commands.properties"));
        this.server = server;
        load(type);
    }

    /**
     * Starts a router of the given type (old, g0, mesh) on 127.0.0.1, or on the next free
     * 127.0.0.N when another run holds port 9001 there. {@link #host()} tells which.
     */
    public static RouterStandIn start(String type) throws IOException {
        File dir = new File(System.getProperty("standin.dir", "stubs/standin"), "router");
        ServerSocket server = null;
        for (int n = 1; server == null; n++) {
            ServerSocket s = new ServerSocket();
            try {
                s.bind(new InetSocketAddress(InetAddress.getByName("127.0.0." + n), PORT));
                server = s;
            } catch (IOException e) {
                s.close();
                if (n == 254) {
                    throw e;
                }
            }
        }
        final RouterStandIn router = new RouterStandIn(dir, type, server);
        Thread accept = new Thread(new Runnable() {
            @Override
            public void run() {
                router.acceptLoop();
            }
        }, "router-standin");
        accept.setDaemon(true);
        accept.start();
        return router;
    }

    /** Runs the router stand-in alone: {@code RouterStandIn old|g0|mesh}. */
    public static void main(String[] args) throws Exception {
        RouterStandIn router = start(args.length > 0 ? args[0] : "old");
        System.out.println("router stand-in (" + router.type() + ") on " + router.host() + ":" + PORT);
        Thread.currentThread().join();
    }

    public String host() {
        return server.getInetAddress().getHostAddress();
    }

    public synchronized String type() {
        return type;
    }

    /** Stops listening and closes the app's open connections. */
    public void stop() throws IOException {
        server.close();
        synchronized (connections) {
            for (Socket socket : connections) {
                socket.close();
            }
        }
    }

    /** Goes back to the start state of a router type; the admin is logged out. */
    public synchronized void load(String type) throws IOException {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(new File(dir, type + ".properties"))) {
            props.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        this.type = props.getProperty("type", type);
        adminPassword = props.getProperty("admin.password", "");
        meshSta = props.getProperty("mesh.sta");
        loggedIn = false;
        updatePolls = 0;
        held.clear();
        received.clear();
        Map<Integer, Map<String, String>> byCommand = new TreeMap<>();
        for (String key : props.stringPropertyNames()) {
            int dot = key.indexOf('.');
            String head = dot < 0 ? key : key.substring(0, dot);
            if (!head.matches("[0-9a-f]{4}")) {
                continue;
            }
            Map<String, String> paths = byCommand.get(Integer.parseInt(head, 16));
            if (paths == null) {
                paths = new LinkedHashMap<>();
                byCommand.put(Integer.parseInt(head, 16), paths);
            }
            if (dot >= 0) {
                paths.put(key.substring(dot + 1), props.getProperty(key));
            }
        }
        if (props.getProperty("supported") != null) {
            Map<String, String> paths = byCommand.get(0x0100);
            if (paths == null) {
                paths = new LinkedHashMap<>();
                byCommand.put(0x0100, paths);
            }
            paths.putAll(moduleFlags(props.getProperty("supported")));
        }
        // 0312: the cloud account the router is bound to, empty when none (0314 sets it)
        Map<String, String> account = new LinkedHashMap<>();
        account.put("account", props.getProperty("cloud.account", ""));
        byCommand.put(0x0312, account);
        for (Map.Entry<Integer, Map<String, String>> entry : byCommand.entrySet()) {
            CommandTable.Command command = command(entry.getKey());
            Message.Builder builder = Messages.defaultOf(command.reply).toBuilder();
            Messages.fill(builder, Messages.tree(entry.getValue()));
            String where = type + ".properties " + String.format("%04x", entry.getKey());
            held.put(entry.getKey(), Messages.checked(Messages.withCode(builder.buildPartial(), 0, false), where));
        }
    }

    /**
     * 0100's supt_mod_flag from a list of commands written as Utils.IsModleCmdAlive takes them
     * (module*100+command, decimal): each module gets 3 words of 32 command bits.
     */
    private static Map<String, String> moduleFlags(String supported) {
        TreeMap<Integer, int[]> modules = new TreeMap<>();
        for (String item : supported.trim().split("\\s+")) {
            String[] range = item.split("-");
            int from = Integer.parseInt(range[0]);
            int to = Integer.parseInt(range[range.length - 1]);
            for (int cmd = from; cmd <= to; cmd++) {
                if (cmd % 100 >= 96) {
                    continue;
                }
                int[] words = modules.get(cmd / 100);
                if (words == null) {
                    words = new int[3];
                    modules.put(cmd / 100, words);
                }
                words[cmd % 100 / 32] |= 1 << (cmd % 100 % 32);
            }
        }
        Map<String, String> paths = new LinkedHashMap<>();
        for (int module = 0; !modules.isEmpty() && module <= modules.lastKey(); module++) {
            int[] words = modules.containsKey(module) ? modules.get(module) : new int[3];
            paths.put("basic.supt_mod_flag[" + module + "].supt_cmd",
                    words[0] + "," + words[1] + "," + words[2]);
        }
        return paths;
    }

    public synchronized String adminPassword() {
        return adminPassword;
    }

    public synchronized void setAdminPassword(String password) {
        adminPassword = password;
        loggedIn = false;
    }

    /** Called by the cloud stand-in that puts this router online, where a bind (0314) registers it. */
    public void attachedTo(CloudStandIn cloud) {
        this.cloud = cloud;
    }

    /** The last body the app sent with a command, or null. */
    public synchronized byte[] received(int command) {
        return received.get(command);
    }

    /** What the router holds for a get command (the ack, or the payload for mesh framing), or null. */
    public synchronized Message held(int command) {
        return held.get(command);
    }

    /**
     * Makes the router answer a get command with this message from now on (the ack, or the
     * payload for mesh framing), as if a set had put it there.
     */
    public synchronized void hold(int command, Message reply) {
        held.put(command, reply);
    }

    private CommandTable.Command command(int code) {
        CommandTable.Command command = table.get(code);
        if (command == null || command.reply == null) {
            throw new IllegalArgumentException(String.format("command %04x holds no message", code));
        }
        return command;
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                final Socket socket = server.accept();
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(socket);
                    }
                }, "router-standin-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void serve(Socket socket) {
        connections.add(socket);
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            Frame request;
            while ((request = Frame.read(in)) != null) {
                if (request.messageType() != 213) {
                    continue;
                }
                int code = request.requestType();
                byte[] reply = answer(code, request.body);
                Frame.write(out, request.header.getId(), 213, replyType(code), 0, reply);
            }
        } catch (IOException e) {
            // the app closed the connection
        } finally {
            connections.remove(socket);
        }
    }

    /**
     * The command a reply goes out as: the update status (framing "status") as 0001, the one
     * NetParser reads it with (protocal0001ParserProtoBuf); others as the command itself.
     */
    public int replyType(int code) {
        CommandTable.Command command = table.get(code);
        return command != null && command.status ? 0x0001 : code;
    }

    /**
     * A local command that reaches the router through the cloud's devices server: the cloud
     * signed the app in, so no admin login is asked for.
     */
    public synchronized byte[] answerFromCloud(int code, byte[] body) {
        boolean wasLoggedIn = loggedIn;
        loggedIn = true;
        try {
            return answer(code, body);
        } finally {
            loggedIn = wasLoggedIn && loggedIn;
        }
    }

    /** The reply body to one command. */
    synchronized byte[] answer(int code, byte[] body) {
        received.put(code, body);
        CommandTable.Command command = table.get(code);
        boolean mesh = command != null && command.mesh;
        try {
            switch (code) {
                case 0x0400:
                    return ack(command, login(body) ? 0 : ERR_LOGIN);
                case 0x0401:
                    return ack(command, updatePassword(body) ? 0 : ERR_LOGIN);
                case 0x0402:
                    return passwordState(command);
                case 0x1800:
                    return meshPasswordState();
                case 0x1801:
                    return meshReply(meshLogin(body) ? 0 : ERR_LOGIN, null);
                case 0x0102:
                    load(type);
                    return ack(command, 0);
                case 0x0103:
                    loggedIn = false;
                    return ack(command, 0);
                default:
                    break;
            }
            boolean refused = !adminPassword.isEmpty() && !loggedIn && !table.isFree(code);
            if (command != null && command.status) {
                return updateStatus(command, refused ? ERR_NOT_LOGGED_IN : 0).toByteArray();
            }
            if (refused) {
                return mesh ? meshReply(ERR_NOT_LOGGED_IN, blank(command)) : ack(command, ERR_NOT_LOGGED_IN);
            }
            if (command != null && command.target >= 0) {
                set(command, body);
                if (command.target == 0x0312 && cloud != null) {
                    cloud.register(this, boundAccount());
                }
                return mesh ? meshReply(0, null) : ack(command, 0);
            }
            if (mesh) {
                return meshReply(0, command.size != null ? updateStatus(command, 0) : held.get(code));
            }
            Message message = held.get(code);
            if (command != null && command.pick != null) {
                message = picked(command, message, body);
            }
            return message != null ? message.toByteArray() : ack(command, 0);
        } catch (RuntimeException | IOException e) {
            System.err.println(String.format("router stand-in: command %04x: %s", code, e));
            return mesh ? meshReply(-1, null) : ack(command, -1);
        }
    }

    /**
     * A poll of the firmware download (see CommandTable.Command.size; the update status's stage
     * field takes an error code too): the poll that asks for the upgrade answers preparing, the
     * next command.polls ones the download growing to the firmware's size, then the upgrade
     * starts and the next poll asks again.
     */
    private Message updateStatus(CommandTable.Command command, int error) {
        Map<String, String> fields = new HashMap<>();
        if (error != 0) {
            fields.put(command.stage, String.valueOf(error));
        } else if (updatePolls == 0) {
            fields.put(command.stage, command.stages[0]);
        } else if (updatePolls <= command.polls) {
            long size = firmwareSize(command.size);
            fields.put(command.stage, command.stages[1]);
            fields.put(command.download + ".fw_size", String.valueOf(size));
            fields.put(command.download + ".recved", String.valueOf(size * updatePolls / command.polls));
            fields.put(command.download + ".sec_left", String.valueOf(command.polls - updatePolls));
        } else {
            fields.put(command.stage, command.stages[2]);
        }
        if (error == 0) {
            updatePolls = updatePolls > command.polls ? 0 : updatePolls + 1;
        }
        Message.Builder reply = Messages.defaultOf(command.reply).toBuilder();
        Messages.fill(reply, Messages.tree(fields));
        return reply.buildPartial();
    }

    /** The field path &lt;get&gt;.&lt;path&gt; ([n] an entry of a list) of the reply held for that get (0 when none is held). */
    private long firmwareSize(String size) {
        int dot = size.indexOf('.');
        Object node = held.get(Integer.parseInt(size.substring(0, dot), 16));
        for (String name : size.substring(dot + 1).split("\\.")) {
            if (node == null) {
                return 0;
            }
            Message message = (Message) node;
            int bracket = name.indexOf('[');
            Descriptors.FieldDescriptor fd = Messages.field(message.getDescriptorForType(), bracket < 0 ? name : name.substring(0, bracket));
            int n = bracket < 0 ? -1 : Integer.parseInt(name.substring(bracket + 1, name.indexOf(']')));
            node = n < 0 ? message.getField(fd) : n < message.getRepeatedFieldCount(fd) ? message.getRepeatedField(fd, n) : null;
        }
        return node == null ? 0 : ((Number) node).longValue();
    }

    /** Keeps what a set command sent in its get command's reply. */
    private void set(CommandTable.Command command, byte[] body) throws InvalidProtocolBufferException {
        CommandTable.Command target = command(command.target);
        Message current = held.get(target.code);
        if (current == null) {
            current = Messages.withCode(Messages.defaultOf(target.reply), 0, false);
        }
        Message.Builder builder = current.toBuilder();
        if (command.path != null) {
            Map<String, String> pair = new HashMap<>();
            pair.put(command.path, command.value);
            Messages.fill(builder, Messages.tree(pair));
        } else if (command.field != null) {
            Descriptors.FieldDescriptor fd = Messages.field(builder.getDescriptorForType(), command.field);
            builder.setField(fd, builder.newBuilderForField(fd).mergeFrom(body).buildPartial());
        } else if (command.copy != null) {
            copy(builder, command, body);
        } else if (command.put != null) {
            put(builder, command, body);
        } else {
            // the sent message replaces its lists and the fields it carries; the reply keeps the rest
            Message sent = builder.clone().clear().mergeFrom(payload(command, builder.getDescriptorForType(), body)).buildPartial();
            for (Descriptors.FieldDescriptor fd : sent.getDescriptorForType().getFields()) {
                if (fd.isRepeated() || sent.hasField(fd)) {
                    builder.setField(fd, sent.getField(fd));
                }
            }
        }
        held.put(target.code, builder.buildPartial());
    }

    /**
     * The message of a mesh set: the app puts an 8-byte timestamp first when the message has a
     * timestamp field, and always for the commands the table lists as stamped.
     */
    private byte[] payload(CommandTable.Command command, Descriptors.Descriptor type, byte[] body) {
        if ((type.findFieldByName("timestamp") != null || table.isStamped(command.code)) && body.length >= 8) {
            return Arrays.copyOfRange(body, 8, body.length);
        }
        return body;
    }

    /** Copies the fields a set command names from the sent message into the held reply (see CommandTable.Command.copy). */
    private void copy(Message.Builder reply, CommandTable.Command command, byte[] body) throws InvalidProtocolBufferException {
        String spec = command.copy;
        int bracket = spec.indexOf('[');
        if (bracket < 0) {
            Message sent = reply.clone().clear().mergeFrom(payload(command, reply.getDescriptorForType(), body)).buildPartial();
            copyFields(sent, reply, spec);
            return;
        }
        Descriptors.FieldDescriptor list = Messages.field(reply.getDescriptorForType(), spec.substring(0, bracket));
        Message.Builder entryType = reply.newBuilderForField(list);
        Message sent = entryType.mergeFrom(payload(command, entryType.getDescriptorForType(), body)).buildPartial();
        Descriptors.FieldDescriptor key = Messages.field(sent.getDescriptorForType(),
                spec.substring(bracket + 1, spec.indexOf(']')));
        for (int i = 0; i < reply.getRepeatedFieldCount(list); i++) {
            Message entry = (Message) reply.getRepeatedField(list, i);
            if (entry.getField(key).equals(sent.getField(key))) {
                Message.Builder changed = entry.toBuilder();
                copyFields(sent, changed, spec.substring(spec.indexOf("].") + 2));
                reply.setRepeatedField(list, i, changed.buildPartial());
            }
        }
    }

    /** Puts the entry a set command sends into a list of the get's reply, or takes it out (see CommandTable.Command.put). */
    private void put(Message.Builder reply, CommandTable.Command command, byte[] body) throws InvalidProtocolBufferException {
        Message type = Messages.defaultOf(command.sent);
        Message sent = type.getParserForType().parsePartialFrom(payload(command, type.getDescriptorForType(), body));
        put(reply, command, sent, ".".equals(command.part) ? new String[0] : command.part.split("\\."), 0, sent);
    }

    /** Puts each message at the part's path below node (holder: the message whose field node is). */
    private static void put(Message.Builder reply, CommandTable.Command command, Message holder, String[] part, int i, Message node) {
        if (i < part.length) {
            Descriptors.FieldDescriptor fd = Messages.field(node.getDescriptorForType(), part[i]);
            for (Object next : fd.isRepeated() ? (List<?>) node.getField(fd) : Collections.singletonList(node.getField(fd))) {
                put(reply, command, node, part, i + 1, (Message) next);
            }
            return;
        }
        boolean drop = matches(owner(holder, node, command.dropWhen), command.dropWhen);
        if (!drop && command.addWhen != null && !matches(owner(holder, node, command.addWhen), command.addWhen)) {
            return;
        }
        putIn(reply, command.put.substring(0, command.put.indexOf('[')).split("\\."), 0, command, node, drop);
    }

    /** The message whose field a condition ("f=v") tests: the entry put when it has f, else the message holding it. */
    private static Message owner(Message holder, Message part, String condition) {
        return condition != null && part.getDescriptorForType().findFieldByName(condition.substring(0, condition.indexOf('='))) != null
                ? part : holder;
    }

    private static void putIn(Message.Builder node, String[] path, int i, CommandTable.Command command, Message part, boolean drop) {
        Descriptors.FieldDescriptor fd = Messages.field(node.getDescriptorForType(), path[i]);
        if (i < path.length - 1) {
            Message.Builder sub = node.hasField(fd) ? ((Message) node.getField(fd)).toBuilder() : node.newBuilderForField(fd);
            putIn(sub, path, i + 1, command, part, drop);
            node.setField(fd, sub.buildPartial());
            return;
        }
        Message.Builder entry = node.newBuilderForField(fd);
        for (Descriptors.FieldDescriptor from : part.getDescriptorForType().getFields()) {
            String name = command.as.containsKey(from.getName()) ? command.as.get(from.getName()) : from.getName();
            Descriptors.FieldDescriptor to = entry.getDescriptorForType().findFieldByName(name);
            if (to != null && !from.isRepeated() && part.hasField(from)) {
                entry.setField(to, part.getField(from));
            }
        }
        Messages.fill(entry, Messages.tree(command.set));
        String key = command.put.substring(command.put.indexOf('[') + 1, command.put.indexOf(']'));
        Descriptors.FieldDescriptor keyField = Messages.field(entry.getDescriptorForType(), key);
        String keyValue = String.valueOf(entry.getField(keyField));
        List<Message> kept = new ArrayList<>();
        boolean found = false;
        for (int n = 0; n < node.getRepeatedFieldCount(fd); n++) {
            Message old = (Message) node.getRepeatedField(fd, n);
            if (!String.valueOf(old.getField(keyField)).equalsIgnoreCase(keyValue)) {
                kept.add(old);
            } else if (!drop) {
                kept.add(old.toBuilder().mergeFrom(entry.buildPartial()).buildPartial());
                found = true;
            }
        }
        if (!drop && !found) {
            kept.add(entry.buildPartial());
        }
        node.clearField(fd);
        for (Message m : kept) {
            node.addRepeatedField(fd, m);
        }
    }

    /** The held reply of a get that asks for one entry of its list (see CommandTable.Command.pick). */
    private static Message picked(CommandTable.Command command, Message held, byte[] body) throws InvalidProtocolBufferException {
        Message asked = Messages.defaultOf(command.asked).getParserForType().parsePartialFrom(body);
        Descriptors.FieldDescriptor by = Messages.field(asked.getDescriptorForType(), command.askedField);
        if (!asked.hasField(by)) {
            return held;
        }
        Message.Builder reply = (held != null ? held : Messages.withCode(Messages.defaultOf(command.reply), 0, false)).toBuilder();
        int bracket = command.pick.indexOf('[');
        pickIn(reply, command.pick.substring(0, bracket).split("\\."), 0,
                command.pick.substring(bracket + 1, command.pick.indexOf(']')), asked.getField(by));
        return reply.buildPartial();
    }

    private static void pickIn(Message.Builder node, String[] path, int i, String key, Object value) {
        Descriptors.FieldDescriptor fd = Messages.field(node.getDescriptorForType(), path[i]);
        if (i < path.length - 1) {
            Message.Builder sub = node.hasField(fd) ? ((Message) node.getField(fd)).toBuilder() : node.newBuilderForField(fd);
            pickIn(sub, path, i + 1, key, value);
            node.setField(fd, sub.buildPartial());
            return;
        }
        Message.Builder entry = node.newBuilderForField(fd);
        Descriptors.FieldDescriptor keyField = Messages.field(entry.getDescriptorForType(), key);
        entry.setField(keyField, value);
        for (int n = 0; n < node.getRepeatedFieldCount(fd); n++) {
            Message old = (Message) node.getRepeatedField(fd, n);
            if (String.valueOf(old.getField(keyField)).equalsIgnoreCase(String.valueOf(value))) {
                entry = old.toBuilder();
            }
        }
        node.clearField(fd);
        node.addRepeatedField(fd, entry.buildPartial());
    }

    /** Whether the sent message's field has the value ("field=value"; an enum by its name). */
    private static boolean matches(Message sent, String condition) {
        if (condition == null) {
            return false;
        }
        int eq = condition.indexOf('=');
        Object value = sent.getField(Messages.field(sent.getDescriptorForType(), condition.substring(0, eq)));
        String text = value instanceof Descriptors.EnumValueDescriptor
                ? ((Descriptors.EnumValueDescriptor) value).getName() : String.valueOf(value);
        return text.equals(condition.substring(eq + 1));
    }

    private static void copyFields(Message from, Message.Builder to, String names) {
        for (String name : names.split(",")) {
            Descriptors.FieldDescriptor fd = Messages.field(to.getDescriptorForType(), name);
            to.setField(fd, from.getField(fd));
        }
    }

    private boolean login(byte[] body) throws InvalidProtocolBufferException {
        Message login = Messages.defaultOf("UcMLogin.login").getParserForType().parseFrom(body);
        String password = (String) login.getField(Messages.field(login.getDescriptorForType(), "password"));
        loggedIn = adminPassword.equals(password);
        return loggedIn;
    }

    private boolean updatePassword(byte[] body) throws InvalidProtocolBufferException {
        Message update = Messages.defaultOf("UcMLogin.update_pwd").getParserForType().parseFrom(body);
        String oldPwd = (String) update.getField(Messages.field(update.getDescriptorForType(), "old_pwd"));
        if (!adminPassword.isEmpty() && !adminPassword.equals(oldPwd)) {
            return false;
        }
        adminPassword = (String) update.getField(Messages.field(update.getDescriptorForType(), "new_pwd"));
        loggedIn = true;
        return true;
    }

    private boolean meshLogin(byte[] body) throws InvalidProtocolBufferException {
        Message login = Messages.defaultOf("Device.LoginMsg").getParserForType().parseFrom(body);
        String account = (String) login.getField(Messages.field(login.getDescriptorForType(), "account"));
        String secret = (String) login.getField(Messages.field(login.getDescriptorForType(), "qrmsg"));
        if ("2".equals(meshSta)) {
            loggedIn = !boundAccount().isEmpty() && account.equalsIgnoreCase(md5(boundAccount().toLowerCase()));
        } else {
            loggedIn = adminPassword.isEmpty() || adminPassword.equals(secret);
        }
        return loggedIn;
    }

    /** The cloud account the router is bound to: 0312's held reply. */
    private String boundAccount() {
        Message account = held.get(0x0312);
        return (String) account.getField(Messages.field(account.getDescriptorForType(), "account"));
    }

    private byte[] passwordState(CommandTable.Command command) {
        Message.Builder ack = Messages.defaultOf(command.reply).toBuilder();
        Map<String, String> pair = new HashMap<>();
        pair.put("err_code", "0");
        pair.put("sta.is_none", adminPassword.isEmpty() ? "1" : "0");
        Messages.fill(ack, Messages.tree(pair));
        return ack.buildPartial().toByteArray();
    }

    /** 0 no password, 1 admin password, 2 bound to a cloud account, 3 mesh password. */
    private byte[] meshPasswordState() {
        String sta = meshSta != null ? meshSta : adminPassword.isEmpty() ? "0" : "1";
        Message.Builder state = Messages.defaultOf("Device.LoginSta").toBuilder();
        Map<String, String> pair = new HashMap<>();
        pair.put("sta", sta);
        Messages.fill(state, Messages.tree(pair));
        return meshReply(0, state.buildPartial());
    }

    /** The empty reply message of a mesh command (required fields at defaults), or null when it has none. */
    private static Message blank(CommandTable.Command command) {
        return command == null || command.reply == null ? null : Messages.blank(command.reply);
    }

    private static byte[] ack(CommandTable.Command command, int code) {
        if (command == null || command.reply == null) {
            return meshReply(code, null);
        }
        return Messages.withCode(Messages.defaultOf(command.reply), code, true).toByteArray();
    }

    private static byte[] meshReply(int code, Message payload) {
        byte[] bytes = payload == null ? new byte[0] : payload.toByteArray();
        byte[] reply = new byte[4 + bytes.length];
        reply[0] = (byte) (code >>> 24);
        reply[1] = (byte) (code >>> 16);
        reply[2] = (byte) (code >>> 8);
        reply[3] = (byte) code;
        System.arraycopy(bytes, 0, reply, 4, bytes.length);
        return reply;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
