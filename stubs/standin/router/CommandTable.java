package standin.router;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Stand-in code (not part of the app): the router stand-in's table of commands, read from
 * stubs/standin/router/commands.properties (its first lines tell the form). For each command
 * it holds how the reply is framed, which message it carries, and for a set command which get
 * command shows what was set.
 */
final class CommandTable {

    static final class Command {
        final int code;
        /** Reply is a 4-byte result code and a payload; else a *_common_ack with err_code. */
        final boolean mesh;
        /** Reply message (payload for mesh framing), or null when the reply has none. */
        final String reply;
        /** For a set command, the get command whose reply shows what was set; else -1. */
        final int target;
        /** Field of the target's reply that takes the body (ack framing); null for the whole. */
        final String field;
        /** Or a path=value the set command writes into the target's reply. */
        final String path;
        final String value;
        /**
         * Or (mesh framing, "copy <spec>") the fields of the sent message that the get's reply
         * takes: "f1,f2" into the reply itself, "list[key].f1,f2" into the entry of the reply's
         * list whose key field equals the sent message's.
         */
        final String copy;
        /**
         * Or ("put <sent message> <part> <list>[<key>] [add f=v] [drop f=v] [as f=g,...] [set f=v,...]")
         * the entry the set command sends, as one entry of a list in the get's reply: <part> is the
         * field path of the sent message that holds it ("." the message itself; each entry of a
         * repeated field on the path is put in turn); the entry whose key equals the sent one's
         * takes its fields, or the entry is added; "drop f=v" takes the entry out when the field f
         * (of the entry put, or else of the message that holds it) is v, "add f=v" adds or changes
         * it only when f is v; "as f=g" puts the sent field f as the list entry's field g; "set
         * f=v,..." gives the entry these values as well.
         */
        final String put;
        final String sent;
        final String part;
        final String addWhen;
        final String dropWhen;
        final Map<String, String> as = new HashMap<>();
        final Map<String, String> set = new LinkedHashMap<>();
        /**
         * For a get that asks for one entry ("ack <reply> < <asked message> <field> <list>[<key>]"):
         * the reply's list holds only the entry whose key is the asked message's field, or one with
         * only that key when the list has none; a message without the field gets the whole list.
         */
        final String asked;
        final String askedField;
        final String pick;
        /** Framing "status": the firmware update status, answered as command 0001. */
        final boolean status;
        /**
         * A firmware download the polls of the command show ("&lt;framing&gt; &lt;message&gt; download
         * &lt;size&gt; &lt;polls&gt; &lt;stage&gt;=&lt;preparing&gt;,&lt;downloading&gt;,&lt;upgrading&gt; &lt;info&gt;"): the
         * download's size is the field path &lt;get&gt;.&lt;path&gt; of a held reply, it takes that many
         * polls; the reply's field &lt;stage&gt; tells the stage, its field &lt;info&gt; the download.
         */
        final String size;
        final int polls;
        final String stage;
        final String[] stages;
        final String download;

        Command(int code, String line) {
            this.code = code;
            String[] parts = line.split(">");
            String[] ask = parts[0].split("<");
            String[] head = ask[0].trim().split("\\s+");
            String[] pickSpec = ask.length > 1 ? ask[1].trim().split("\\s+") : new String[3];
            asked = pickSpec[0];
            askedField = pickSpec[1];
            pick = pickSpec[2];
            mesh = "mesh".equals(head[0]);
            reply = head.length > 1 ? head[1] : null;
            status = "status".equals(head[0]);
            boolean grows = head.length > 6 && "download".equals(head[2]);
            size = grows ? head[3] : null;
            polls = grows ? Integer.parseInt(head[4]) : 0;
            stage = grows ? head[5].substring(0, head[5].indexOf('=')) : null;
            stages = grows ? head[5].substring(head[5].indexOf('=') + 1).split(",") : null;
            download = grows ? head[6] : null;
            String f = null, p = null, v = null, c = null, u = null, s = null, pt = null, a = null, d = null;
            int t = -1;
            if (parts.length > 1) {
                String[] tail = parts[1].trim().split("\\s+");
                t = Integer.parseInt(tail[0], 16);
                if (tail.length > 4 && "put".equals(tail[1])) {
                    s = tail[2];
                    pt = tail[3];
                    u = tail[4];
                    for (int i = 5; i + 1 < tail.length; i += 2) {
                        if ("add".equals(tail[i])) {
                            a = tail[i + 1];
                        } else if ("drop".equals(tail[i])) {
                            d = tail[i + 1];
                        } else if ("as".equals(tail[i]) || "set".equals(tail[i])) {
                            for (String pair : tail[i + 1].split(",")) {
                                ("as".equals(tail[i]) ? as : set).put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                            }
                        }
                    }
                } else if (tail.length > 2 && "copy".equals(tail[1])) {
                    c = tail[2];
                } else if (tail.length > 1) {
                    int eq = tail[1].indexOf('=');
                    if (eq < 0) {
                        f = tail[1];
                    } else {
                        p = tail[1].substring(0, eq);
                        v = tail[1].substring(eq + 1);
                    }
                }
            }
            target = t;
            field = f;
            path = p;
            value = v;
            copy = c;
            put = u;
            sent = s;
            part = pt;
            addWhen = a;
            dropWhen = d;
        }
    }

    private final Map<Integer, Command> commands = new HashMap<>();
    private final Set<Integer> free = new HashSet<>();
    private final Set<Integer> stamped = new HashSet<>();

    CommandTable(File file) throws IOException {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        }
        for (String key : props.stringPropertyNames()) {
            String value = props.getProperty(key);
            if ("free".equals(key) || "stamped".equals(key)) {
                for (String code : value.trim().split("\\s+")) {
                    ("free".equals(key) ? free : stamped).add(Integer.parseInt(code, 16));
                }
            } else {
                int code = Integer.parseInt(key, 16);
                commands.put(code, new Command(code, value));
            }
        }
    }

    Command get(int code) {
        return commands.get(code);
    }

    /** Commands the router answers before a login. */
    boolean isFree(int code) {
        return free.contains(code);
    }

    /** Commands the app sends with an 8-byte timestamp before the message, whatever its fields. */
    boolean isStamped(int code) {
        return stamped.contains(code);
    }
}
