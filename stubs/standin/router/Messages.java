package standin.router;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in code (not part of the app): builds and edits the app's own protobuf messages (the
 * classes in localprotobuf) by their descriptors, for the router stand-in's start-state files.
 * A state line names a field path and a value, e.g. {@code basic.wifi_detail[0].ssid = Home}:
 * a dot goes one message down, [n] is the n-th entry of a repeated field, a repeated scalar may
 * also take a comma-separated list; an empty value empties a repeated field.
 */
final class Messages {

    private static final String PROTO_PACKAGE = "com.renrorex.router.network.net.data.protocal.localprotobuf.";

    private Messages() {
    }

    /** The default instance of a message named as in the app's code, e.g. UcMWifi.proto_wifi_basic. */
    static Message defaultOf(String name) {
        try {
            Class<?> cls = Class.forName(PROTO_PACKAGE + name.replace('.', '$'));
            return (Message) cls.getMethod("getDefaultInstance").invoke(null);
        } catch (Exception e) {
            throw new IllegalArgumentException("no protobuf message " + name, e);
        }
    }

    /** Parses {@code path = value} pairs (paths relative to the message) into a tree. */
    static Map<String, Object> tree(Map<String, String> pairs) {
        Map<String, Object> root = new LinkedHashMap<>();
        for (Map.Entry<String, String> pair : pairs.entrySet()) {
            put(root, pair.getKey().split("\\."), 0, pair.getValue());
        }
        return root;
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> node, String[] path, int i, String value) {
        String segment = path[i];
        boolean last = i == path.length - 1;
        int bracket = segment.indexOf('[');
        if (bracket >= 0) {
            String name = segment.substring(0, bracket);
            int index = Integer.parseInt(segment.substring(bracket + 1, segment.indexOf(']')));
            TreeMap<Integer, Object> entries = (TreeMap<Integer, Object>) node.get(name);
            if (entries == null) {
                entries = new TreeMap<>();
                node.put(name, entries);
            }
            if (last) {
                entries.put(index, value);
            } else {
                Map<String, Object> child = (Map<String, Object>) entries.get(index);
                if (child == null) {
                    child = new LinkedHashMap<>();
                    entries.put(index, child);
                }
                put(child, path, i + 1, value);
            }
        } else if (last) {
            node.put(segment, value);
        } else {
            Map<String, Object> child = (Map<String, Object>) node.get(segment);
            if (child == null) {
                child = new LinkedHashMap<>();
                node.put(segment, child);
            }
            put(child, path, i + 1, value);
        }
    }

    /** Fills a builder from a tree made by {@link #tree}. */
    @SuppressWarnings("unchecked")
    static void fill(Message.Builder builder, Map<String, Object> tree) {
        for (Map.Entry<String, Object> entry : tree.entrySet()) {
            Descriptors.FieldDescriptor fd = field(builder.getDescriptorForType(), entry.getKey());
            Object value = entry.getValue();
            if (value instanceof TreeMap) {
                builder.clearField(fd);
                for (Object item : ((TreeMap<Integer, Object>) value).values()) {
                    builder.addRepeatedField(fd, convert(builder, fd, item));
                }
            } else if (fd.isRepeated()) {
                builder.clearField(fd);
                if (fd.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE) {
                    if (value instanceof Map) {
                        builder.addRepeatedField(fd, convert(builder, fd, value));
                    }
                } else if (!((String) value).isEmpty()) {
                    for (String item : ((String) value).split(",")) {
                        builder.addRepeatedField(fd, convert(builder, fd, item.trim()));
                    }
                }
            } else if (fd.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE) {
                Message.Builder sub = builder.hasField(fd)
                        ? ((Message) builder.getField(fd)).toBuilder() : builder.newBuilderForField(fd);
                fill(sub, (Map<String, Object>) value);
                builder.setField(fd, sub.buildPartial());
            } else {
                builder.setField(fd, convert(builder, fd, value));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Message.Builder builder, Descriptors.FieldDescriptor fd, Object value) {
        if (fd.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE) {
            Message.Builder sub = builder.newBuilderForField(fd);
            fill(sub, (Map<String, Object>) value);
            return sub.buildPartial();
        }
        String text = ((String) value).trim();
        switch (fd.getJavaType()) {
            case INT:
                return Integer.decode(text);
            case LONG:
                return Long.decode(text);
            case FLOAT:
                return Float.parseFloat(text);
            case DOUBLE:
                return Double.parseDouble(text);
            case BOOLEAN:
                return Boolean.parseBoolean(text) || "1".equals(text);
            case BYTE_STRING:
                return ByteString.copyFromUtf8((String) value);
            case ENUM:
                Descriptors.EnumValueDescriptor e = fd.getEnumType().findValueByName(text);
                return e != null ? e : fd.getEnumType().findValueByNumber(Integer.decode(text));
            default:
                return value;
        }
    }

    /** A field by its .proto name; underscores and case are ignored when no name matches exactly. */
    static Descriptors.FieldDescriptor field(Descriptors.Descriptor type, String name) {
        Descriptors.FieldDescriptor fd = type.findFieldByName(name);
        if (fd != null) {
            return fd;
        }
        String loose = name.replace("_", "").toLowerCase();
        for (Descriptors.FieldDescriptor f : type.getFields()) {
            if (f.getName().replace("_", "").toLowerCase().equals(loose)) {
                return f;
            }
        }
        throw new IllegalArgumentException(type.getFullName() + " has no field " + name);
    }

    /**
     * The message with its required fields at their default values: what a mesh reply carries
     * when the router refuses the command (the app parses the message whatever the result code).
     */
    static Message blank(String name) {
        Message.Builder builder = defaultOf(name).toBuilder();
        for (Descriptors.FieldDescriptor fd : builder.getDescriptorForType().getFields()) {
            if (fd.isRequired() && fd.getJavaType() != Descriptors.FieldDescriptor.JavaType.MESSAGE) {
                builder.setField(fd, fd.getDefaultValue());
            }
        }
        return builder.buildPartial();
    }

    /** The message with err_code set when the type has one and it is not set yet. */
    static Message withCode(Message message, int code, boolean overwrite) {
        Descriptors.FieldDescriptor fd = message.getDescriptorForType().findFieldByName("err_code");
        if (fd == null || (message.hasField(fd) && !overwrite)) {
            return message;
        }
        return message.toBuilder().setField(fd, code).buildPartial();
    }

    /** Checks that every required field is set; the app's parser refuses the message otherwise. */
    static Message checked(Message message, String where) {
        if (!message.isInitialized()) {
            throw new IllegalStateException(where + ": required fields not set: "
                    + message.findInitializationErrors());
        }
        return message;
    }
}
