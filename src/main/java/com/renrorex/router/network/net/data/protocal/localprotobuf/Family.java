package com.renrorex.router.network.net.data.protocal.localprotobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Family {

    private static final Descriptors.Descriptor internal_static_DeviceInfo_descriptor;

    private static final Descriptors.Descriptor internal_static_UserGroup_descriptor;

    private static final Descriptors.Descriptor internal_static_TimeRule_descriptor;

    private static final Descriptors.Descriptor internal_static_TimeGroup_descriptor;

    private static final Descriptors.Descriptor internal_static_familyRule_descriptor;

    private static final Descriptors.Descriptor internal_static_familyGroup_descriptor;

    private static Descriptors.FileDescriptor descriptor;

    private static GeneratedMessage.FieldAccessorTable internal_static_DeviceInfo_fieldAccessorTable;

    private static GeneratedMessage.FieldAccessorTable internal_static_UserGroup_fieldAccessorTable;

    private static GeneratedMessage.FieldAccessorTable internal_static_TimeRule_fieldAccessorTable;

    private static GeneratedMessage.FieldAccessorTable internal_static_TimeGroup_fieldAccessorTable;

    private static GeneratedMessage.FieldAccessorTable internal_static_familyRule_fieldAccessorTable;

    private static GeneratedMessage.FieldAccessorTable internal_static_familyGroup_fieldAccessorTable;

    static {
        // Serialized descriptor of family.proto
        String[] descriptorData = {"\n\ffamily.proto\"7\n\nDeviceInfo\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004name\u0018\u0002 \u0002(\t\u0012\u000f\n\u0007ethaddr\u0018\u0003 \u0002(\t\"8\n\tUserGroup\u0012\u0018\n\u0003dev\u0018\u0001 \u0003(\u000b2\u000b.DeviceInfo\u0012\u0011\n\ttimestamp\u0018\u0002 \u0001(\u0004\"l\n\bTimeRule\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004desc\u0018\u0002 \u0002(\t\u0012\u000e\n\u0006enable\u0018\u0003 \u0002(\b\u0012\f\n\u0004week\u0018\u0004 \u0002(\t\u0012\u0014\n\fbegin_in_min\u0018\u0005 \u0002(\u0005\u0012\u0012\n\nend_in_min\u0018\u0006 \u0002(\u0005\":\n\tTimeGroup\u0012\u001a\n\u0007tm_rule\u0018\u0001 \u0003(\u000b2\t.TimeRule\u0012\u0011\n\ttimestamp\u0018\u0002 \u0001(\u0004\"s\n\nfamilyRule\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004name\u0018\u0002 \u0002(\t\u0012\u0011\n\tref_tm_id\u0018\u0003 \u0003(\u0005\u0012\u0012\n\nref_usr_id\u0018\u0004 \u0003(\u0005\u0012\r\n\u0005block\u0018\u0005 \u0002(\b\u0012\u0015\n\rtm_",
                "grp_enable\u0018\u0006 \u0002(\b\"B\n\u000bfamilyGroup\u0012 \n\u000bfamily_rule\u0018\u0001 \u0003(\u000b2\u000b.familyRule\u0012\u0011\n\ttimestamp\u0018\u0002 \u0001(\u0004"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                Family.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_DeviceInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_DeviceInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_DeviceInfo_descriptor,
                new String[]{"Id", "Name", "Ethaddr"});
        internal_static_UserGroup_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_UserGroup_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_UserGroup_descriptor,
                new String[]{"Dev", "Timestamp"});
        internal_static_TimeRule_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_TimeRule_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_TimeRule_descriptor,
                new String[]{"Id", "Desc", "Enable", "Week", "BeginInMin", "EndInMin"});
        internal_static_TimeGroup_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_TimeGroup_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_TimeGroup_descriptor,
                new String[]{"TmRule", "Timestamp"});
        internal_static_familyRule_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_familyRule_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_familyRule_descriptor,
                new String[]{"Id", "Name", "RefTmId", "RefUsrId", "Block", "TmGrpEnable"});
        internal_static_familyGroup_descriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_familyGroup_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_familyGroup_descriptor,
                new String[]{"FamilyRule", "Timestamp"});
    }

    private Family() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public interface DeviceInfoOrBuilder extends MessageOrBuilder {
        boolean hasId();

        int getId();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasEthaddr();

        String getEthaddr();

        ByteString getEthaddrBytes();
    }

    public static final class DeviceInfo extends GeneratedMessage implements DeviceInfoOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;

        public static final int NAME_FIELD_NUMBER = 2;

        public static final int ETHADDR_FIELD_NUMBER = 3;

        public static Parser<DeviceInfo> PARSER = new AbstractParser<DeviceInfo>() {
            @Override
            public DeviceInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DeviceInfo(input, extensionRegistry);
            }
        };

        private static final long serialVersionUID = 0L;

        private static final DeviceInfo defaultInstance;

        static {
            defaultInstance = new DeviceInfo(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;

        private int bitField0_;

        private int id_;

        private Object name_;

        private Object ethaddr_;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private DeviceInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DeviceInfo(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private DeviceInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    ByteString bs;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.id_ = input.readInt32();
                            break;
                        case 18:
                            bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.name_ = bs;
                            break;
                        case 26:
                            bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.ethaddr_ = bs;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static DeviceInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Family.internal_static_DeviceInfo_descriptor;
        }

        public static DeviceInfo.Builder newBuilder() {
            return DeviceInfo.Builder.create();
        }

        public static DeviceInfo.Builder newBuilder(DeviceInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static DeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DeviceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DeviceInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeviceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Family.internal_static_DeviceInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DeviceInfo.class, DeviceInfo.Builder.class);
        }

        @Override
        public DeviceInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * <code>required int32 id = 1;</code>
         */
        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * <code>required int32 id = 1;</code>
         */
        public int getId() {
            return this.id_;
        }

        /**
         * <code>required string name = 2;</code>
         */
        public boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * <code>required string name = 2;</code>
         */
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.name_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string name = 2;</code>
         */
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>required string ethaddr = 3;</code>
         */
        public boolean hasEthaddr() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * <code>required string ethaddr = 3;</code>
         */
        public String getEthaddr() {
            Object ref = this.ethaddr_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.ethaddr_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string ethaddr = 3;</code>
         */
        public ByteString getEthaddrBytes() {
            Object ref = this.ethaddr_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ethaddr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            this.id_ = 0;
            this.name_ = "";
            this.ethaddr_ = "";
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasName()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasEthaddr()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.getEthaddrBytes());
            }
            this.getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.id_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
                }
                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.getEthaddrBytes());
                }
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<DeviceInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public DeviceInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public DeviceInfo.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected DeviceInfo.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new DeviceInfo.Builder(parent);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final class Builder extends GeneratedMessage.Builder<DeviceInfo.Builder> implements DeviceInfoOrBuilder {
            private int bitField0_;

            private int id_;

            private Object name_ = "";

            private Object ethaddr_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return Family.internal_static_DeviceInfo_descriptor;
            }

            private static DeviceInfo.Builder create() {
                return new DeviceInfo.Builder();
            }

            private void maybeForceBuilderInitialization() {
                if (DeviceInfo.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Family.internal_static_DeviceInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DeviceInfo.class, DeviceInfo.Builder.class);
            }

            @Override
            public DeviceInfo.Builder clear() {
                super.clear();
                this.id_ = 0;
                this.bitField0_ &= -2;
                this.name_ = "";
                this.bitField0_ &= -3;
                this.ethaddr_ = "";
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public DeviceInfo.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public DeviceInfo getDefaultInstanceForType() {
                return DeviceInfo.getDefaultInstance();
            }

            @Override
            public DeviceInfo build() {
                DeviceInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DeviceInfo buildPartial() {
                DeviceInfo result = new DeviceInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.id_ = this.id_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.name_ = this.name_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.ethaddr_ = this.ethaddr_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public DeviceInfo.Builder mergeFrom(Message other) {
                if (other instanceof DeviceInfo) {
                    return this.mergeFrom((DeviceInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DeviceInfo.Builder mergeFrom(DeviceInfo other) {
                if (other == DeviceInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    this.setId(other.getId());
                }
                if (other.hasName()) {
                    this.bitField0_ |= 2;
                    this.name_ = other.name_;
                    this.onChanged();
                }
                if (other.hasEthaddr()) {
                    this.bitField0_ |= 4;
                    this.ethaddr_ = other.ethaddr_;
                    this.onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!this.hasId()) {
                    return false;
                } else if (!this.hasName()) {
                    return false;
                } else {
                    return this.hasEthaddr();
                }
            }

            @Override
            public DeviceInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DeviceInfo parsedMessage = null;
                try {
                    parsedMessage = DeviceInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getId() {
                return this.id_;
            }

            public DeviceInfo.Builder setId(int value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                this.onChanged();
                return this;
            }

            public DeviceInfo.Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasName() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.name_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DeviceInfo.Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DeviceInfo.Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DeviceInfo.Builder clearName() {
                this.bitField0_ &= -3;
                this.name_ = DeviceInfo.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasEthaddr() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public String getEthaddr() {
                Object ref = this.ethaddr_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.ethaddr_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getEthaddrBytes() {
                Object ref = this.ethaddr_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.ethaddr_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DeviceInfo.Builder setEthaddr(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.ethaddr_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DeviceInfo.Builder setEthaddrBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 4;
                    this.ethaddr_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DeviceInfo.Builder clearEthaddr() {
                this.bitField0_ &= -5;
                this.ethaddr_ = DeviceInfo.getDefaultInstance().getEthaddr();
                this.onChanged();
                return this;
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
        }
    }

    // UserGroup
    public interface UserGroupOrBuilder extends MessageOrBuilder {
        List<DeviceInfo> getDevList();

        DeviceInfo getDev(int index);

        int getDevCount();

        List<? extends DeviceInfoOrBuilder> getDevOrBuilderList();

        DeviceInfoOrBuilder getDevOrBuilder(int index);

        boolean hasTimestamp();

        long getTimestamp();
    }

    public static final class UserGroup extends GeneratedMessage implements UserGroupOrBuilder {
        public static final int DEV_FIELD_NUMBER = 1;

        public static final int TIMESTAMP_FIELD_NUMBER = 2;

        public static Parser<UserGroup> PARSER = new AbstractParser<UserGroup>() {
            @Override
            public UserGroup parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserGroup(input, extensionRegistry);
            }
        };

        private static final long serialVersionUID = 0L;

        private static final UserGroup defaultInstance;

        static {
            defaultInstance = new UserGroup(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;

        private List<DeviceInfo> dev_;

        private int bitField0_;

        private long timestamp_;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private UserGroup(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private UserGroup(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private UserGroup(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (true) {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.dev_ = new ArrayList();
                                    mutable_bitField0_ |= 1;
                                }
                                this.dev_.add(input.readMessage(DeviceInfo.PARSER, extensionRegistry));
                                break;
                            case 16:
                                this.bitField0_ |= 1;
                                this.timestamp_ = input.readUInt64();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) == 1) {
                    this.dev_ = Collections.unmodifiableList(this.dev_);
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static UserGroup getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Family.internal_static_UserGroup_descriptor;
        }

        public static UserGroup.Builder newBuilder() {
            return UserGroup.Builder.create();
        }

        public static UserGroup.Builder newBuilder(UserGroup prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static UserGroup parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static UserGroup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static UserGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserGroup parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static UserGroup parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static UserGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Family.internal_static_UserGroup_fieldAccessorTable.ensureFieldAccessorsInitialized(UserGroup.class, UserGroup.Builder.class);
        }

        @Override
        public UserGroup getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * <code>repeated .DeviceInfo dev = 1;</code>
         */
        public List<DeviceInfo> getDevList() {
            return this.dev_;
        }

        /**
         * <code>repeated .DeviceInfo dev = 1;</code>
         */
        public List<? extends DeviceInfoOrBuilder> getDevOrBuilderList() {
            return this.dev_;
        }

        /**
         * <code>repeated .DeviceInfo dev = 1;</code>
         */
        public int getDevCount() {
            return this.dev_.size();
        }

        /**
         * <code>repeated .DeviceInfo dev = 1;</code>
         */
        public DeviceInfo getDev(int index) {
            return this.dev_.get(index);
        }

        /**
         * <code>repeated .DeviceInfo dev = 1;</code>
         */
        public DeviceInfoOrBuilder getDevOrBuilder(int index) {
            return this.dev_.get(index);
        }

        /**
         * <code>optional uint64 timestamp = 2;</code>
         */
        public boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * <code>optional uint64 timestamp = 2;</code>
         */
        public long getTimestamp() {
            return this.timestamp_;
        }

        private void initFields() {
            this.dev_ = Collections.emptyList();
            this.timestamp_ = 0L;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                for (int i = 0; i < this.getDevCount(); ++i) {
                    if (!this.getDev(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();

            for (int i = 0; i < this.dev_.size(); ++i) {
                output.writeMessage(1, this.dev_.get(i));
            }
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt64(2, this.timestamp_);
            }
            this.getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.dev_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.dev_.get(i));
                }

                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeUInt64Size(2, this.timestamp_);
                }
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<UserGroup> getParserForType() {
            return PARSER;
        }

        @Override
        public UserGroup.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public UserGroup.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected UserGroup.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new UserGroup.Builder(parent);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final class Builder extends GeneratedMessage.Builder<UserGroup.Builder> implements UserGroupOrBuilder {
            private int bitField0_;

            private List<DeviceInfo> dev_ = Collections.emptyList();

            private RepeatedFieldBuilder<DeviceInfo, DeviceInfo.Builder, DeviceInfoOrBuilder> devBuilder_;

            private long timestamp_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Family.internal_static_UserGroup_descriptor;
            }

            private static UserGroup.Builder create() {
                return new UserGroup.Builder();
            }

            private void maybeForceBuilderInitialization() {
                if (UserGroup.alwaysUseFieldBuilders) {
                    this.getDevFieldBuilder();
                }
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Family.internal_static_UserGroup_fieldAccessorTable.ensureFieldAccessorsInitialized(UserGroup.class, UserGroup.Builder.class);
            }

            @Override
            public UserGroup.Builder clear() {
                super.clear();
                if (this.devBuilder_ == null) {
                    this.dev_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.devBuilder_.clear();
                }

                this.timestamp_ = 0L;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public UserGroup.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public UserGroup getDefaultInstanceForType() {
                return UserGroup.getDefaultInstance();
            }

            @Override
            public UserGroup build() {
                UserGroup result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UserGroup buildPartial() {
                UserGroup result = new UserGroup(this);
                int from_bitField0_ = this.bitField0_;

                if (this.devBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.dev_ = Collections.unmodifiableList(this.dev_);
                        this.bitField0_ &= -2;
                    }

                    result.dev_ = this.dev_;
                } else {
                    result.dev_ = this.devBuilder_.build();
                }

                int to_bitField0_ = 0;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 1;
                }

                result.timestamp_ = this.timestamp_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public UserGroup.Builder mergeFrom(Message other) {
                if (other instanceof UserGroup) {
                    return this.mergeFrom((UserGroup) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public UserGroup.Builder mergeFrom(UserGroup other) {
                if (other == UserGroup.getDefaultInstance()) {
                    return this;
                }
                if (this.devBuilder_ == null) {
                    if (!other.dev_.isEmpty()) {
                        if (this.dev_.isEmpty()) {
                            this.dev_ = other.dev_;
                            this.bitField0_ &= -2;
                        } else {
                            this.ensureDevIsMutable();
                            this.dev_.addAll(other.dev_);
                        }

                        this.onChanged();
                    }
                } else if (!other.dev_.isEmpty()) {
                    if (this.devBuilder_.isEmpty()) {
                        this.devBuilder_.dispose();
                        this.devBuilder_ = null;
                        this.dev_ = other.dev_;
                        this.bitField0_ &= -2;
                        this.devBuilder_ = UserGroup.alwaysUseFieldBuilders ? this.getDevFieldBuilder() : null;
                    } else {
                        this.devBuilder_.addAllMessages(other.dev_);
                    }
                }

                if (other.hasTimestamp()) {
                    this.setTimestamp(other.getTimestamp());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < this.getDevCount(); ++i) {
                    if (!this.getDev(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public UserGroup.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserGroup parsedMessage = null;
                try {
                    parsedMessage = UserGroup.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserGroup) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureDevIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.dev_ = new ArrayList(this.dev_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public List<DeviceInfo> getDevList() {
                if (this.devBuilder_ == null) {
                    return Collections.unmodifiableList(this.dev_);
                } else {
                    return this.devBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public int getDevCount() {
                if (this.devBuilder_ == null) {
                    return this.dev_.size();
                } else {
                    return this.devBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public DeviceInfo getDev(int index) {
                if (this.devBuilder_ == null) {
                    return this.dev_.get(index);
                } else {
                    return this.devBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public UserGroup.Builder setDev(int index, DeviceInfo value) {
                if (this.devBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureDevIsMutable();
                    this.dev_.set(index, value);
                    this.onChanged();
                } else {
                    this.devBuilder_.setMessage(index, value);
                }

                return this;
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public UserGroup.Builder setDev(int index, DeviceInfo.Builder builderForValue) {
                if (this.devBuilder_ == null) {
                    this.ensureDevIsMutable();
                    this.dev_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.devBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public UserGroup.Builder addDev(DeviceInfo value) {
                if (this.devBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureDevIsMutable();
                    this.dev_.add(value);
                    this.onChanged();
                } else {
                    this.devBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public UserGroup.Builder addDev(int index, DeviceInfo value) {
                if (this.devBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureDevIsMutable();
                    this.dev_.add(index, value);
                    this.onChanged();
                } else {
                    this.devBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public UserGroup.Builder addDev(DeviceInfo.Builder builderForValue) {
                if (this.devBuilder_ == null) {
                    this.ensureDevIsMutable();
                    this.dev_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.devBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public UserGroup.Builder addDev(int index, DeviceInfo.Builder builderForValue) {
                if (this.devBuilder_ == null) {
                    this.ensureDevIsMutable();
                    this.dev_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.devBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public UserGroup.Builder addAllDev(Iterable<? extends DeviceInfo> values) {
                if (this.devBuilder_ == null) {
                    this.ensureDevIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.dev_);
                    this.onChanged();
                } else {
                    this.devBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public UserGroup.Builder clearDev() {
                if (this.devBuilder_ == null) {
                    this.dev_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.devBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public UserGroup.Builder removeDev(int index) {
                if (this.devBuilder_ == null) {
                    this.ensureDevIsMutable();
                    this.dev_.remove(index);
                    this.onChanged();
                } else {
                    this.devBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public DeviceInfo.Builder getDevBuilder(int index) {
                return this.getDevFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public DeviceInfoOrBuilder getDevOrBuilder(int index) {
                if (this.devBuilder_ == null) {
                    return this.dev_.get(index);
                } else {
                    return this.devBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public List<? extends DeviceInfoOrBuilder> getDevOrBuilderList() {
                if (this.devBuilder_ != null) {
                    return this.devBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(this.dev_);
                }
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public DeviceInfo.Builder addDevBuilder() {
                return this.getDevFieldBuilder().addBuilder(DeviceInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public DeviceInfo.Builder addDevBuilder(int index) {
                return this.getDevFieldBuilder().addBuilder(index, DeviceInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .DeviceInfo dev = 1;</code>
             */
            public List<DeviceInfo.Builder> getDevBuilderList() {
                return this.getDevFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<DeviceInfo, DeviceInfo.Builder, DeviceInfoOrBuilder> getDevFieldBuilder() {
                if (this.devBuilder_ == null) {
                    this.devBuilder_ = new RepeatedFieldBuilder<>(this.dev_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                    this.dev_ = null;
                }
                return this.devBuilder_;
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public boolean hasTimestamp() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public long getTimestamp() {
                return this.timestamp_;
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public UserGroup.Builder setTimestamp(long value) {
                this.bitField0_ |= 2;
                this.timestamp_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public UserGroup.Builder clearTimestamp() {
                this.bitField0_ &= -3;
                this.timestamp_ = 0L;
                this.onChanged();
                return this;
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
        }
    }

    // TimeRule
    public interface TimeRuleOrBuilder extends MessageOrBuilder {
        boolean hasId();

        int getId();

        boolean hasDesc();

        String getDesc();

        ByteString getDescBytes();

        boolean hasEnable();

        boolean getEnable();

        boolean hasWeek();

        String getWeek();

        ByteString getWeekBytes();

        boolean hasBeginInMin();

        int getBeginInMin();

        boolean hasEndInMin();

        int getEndInMin();
    }

    public static final class TimeRule extends GeneratedMessage implements TimeRuleOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;

        public static final int DESC_FIELD_NUMBER = 2;

        public static final int ENABLE_FIELD_NUMBER = 3;

        public static final int WEEK_FIELD_NUMBER = 4;

        public static final int BEGIN_IN_MIN_FIELD_NUMBER = 5;

        public static final int END_IN_MIN_FIELD_NUMBER = 6;

        public static Parser<TimeRule> PARSER = new AbstractParser<TimeRule>() {
            @Override
            public TimeRule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TimeRule(input, extensionRegistry);
            }
        };

        private static final long serialVersionUID = 0L;

        private static final TimeRule defaultInstance;

        static {
            defaultInstance = new TimeRule(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;

        private int bitField0_;

        private int id_;

        private Object desc_;

        private boolean enable_;

        private Object week_;

        private int beginInMin_;

        private int endInMin_;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private TimeRule(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private TimeRule(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private TimeRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    ByteString bs;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.id_ = input.readInt32();
                            break;
                        case 18:
                            bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.desc_ = bs;
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.enable_ = input.readBool();
                            break;
                        case 34:
                            bs = input.readBytes();
                            this.bitField0_ |= 8;
                            this.week_ = bs;
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.beginInMin_ = input.readInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 32;
                            this.endInMin_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static TimeRule getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Family.internal_static_TimeRule_descriptor;
        }

        public static TimeRule.Builder newBuilder() {
            return TimeRule.Builder.create();
        }

        public static TimeRule.Builder newBuilder(TimeRule prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static TimeRule parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TimeRule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TimeRule parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TimeRule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TimeRule parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TimeRule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TimeRule parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TimeRule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TimeRule parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TimeRule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Family.internal_static_TimeRule_fieldAccessorTable.ensureFieldAccessorsInitialized(TimeRule.class, TimeRule.Builder.class);
        }

        @Override
        public TimeRule getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * <code>required int32 id = 1;</code>
         */
        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * <code>required int32 id = 1;</code>
         */
        public int getId() {
            return this.id_;
        }

        /**
         * <code>required string desc = 2;</code>
         */
        public boolean hasDesc() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * <code>required string desc = 2;</code>
         */
        public String getDesc() {
            Object ref = this.desc_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.desc_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string desc = 2;</code>
         */
        public ByteString getDescBytes() {
            Object ref = this.desc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.desc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>required bool enable = 3;</code>
         */
        public boolean hasEnable() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * <code>required bool enable = 3;</code>
         */
        public boolean getEnable() {
            return this.enable_;
        }

        /**
         * <code>required string week = 4;</code>
         */
        public boolean hasWeek() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * <code>required string week = 4;</code>
         */
        public String getWeek() {
            Object ref = this.week_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.week_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string week = 4;</code>
         */
        public ByteString getWeekBytes() {
            Object ref = this.week_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.week_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>required int32 begin_in_min = 5;</code>
         */
        public boolean hasBeginInMin() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * <code>required int32 begin_in_min = 5;</code>
         */
        public int getBeginInMin() {
            return this.beginInMin_;
        }

        /**
         * <code>required int32 end_in_min = 6;</code>
         */
        public boolean hasEndInMin() {
            return (this.bitField0_ & 32) == 32;
        }

        /**
         * <code>required int32 end_in_min = 6;</code>
         */
        public int getEndInMin() {
            return this.endInMin_;
        }

        private void initFields() {
            this.id_ = 0;
            this.desc_ = "";
            this.enable_ = false;
            this.week_ = "";
            this.beginInMin_ = 0;
            this.endInMin_ = 0;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasDesc()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasEnable()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasWeek()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasBeginInMin()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasEndInMin()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getDescBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBool(3, this.enable_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.getWeekBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeInt32(5, this.beginInMin_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeInt32(6, this.endInMin_);
            }
            this.getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.id_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getDescBytes());
                }
                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBoolSize(3, this.enable_);
                }
                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.getWeekBytes());
                }
                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeInt32Size(5, this.beginInMin_);
                }
                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeInt32Size(6, this.endInMin_);
                }
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<TimeRule> getParserForType() {
            return PARSER;
        }

        @Override
        public TimeRule.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public TimeRule.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected TimeRule.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new TimeRule.Builder(parent);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final class Builder extends GeneratedMessage.Builder<TimeRule.Builder> implements TimeRuleOrBuilder {
            private int bitField0_;

            private int id_;

            private Object desc_ = "";

            private boolean enable_;

            private Object week_ = "";

            private int beginInMin_;

            private int endInMin_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Family.internal_static_TimeRule_descriptor;
            }

            private static TimeRule.Builder create() {
                return new TimeRule.Builder();
            }

            private void maybeForceBuilderInitialization() {
                if (TimeRule.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Family.internal_static_TimeRule_fieldAccessorTable.ensureFieldAccessorsInitialized(TimeRule.class, TimeRule.Builder.class);
            }

            @Override
            public TimeRule.Builder clear() {
                super.clear();
                this.id_ = 0;
                this.bitField0_ &= -2;
                this.desc_ = "";
                this.bitField0_ &= -3;
                this.enable_ = false;
                this.bitField0_ &= -5;
                this.week_ = "";
                this.bitField0_ &= -9;
                this.beginInMin_ = 0;
                this.bitField0_ &= -17;
                this.endInMin_ = 0;
                this.bitField0_ &= -33;
                return this;
            }

            @Override
            public TimeRule.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public TimeRule getDefaultInstanceForType() {
                return TimeRule.getDefaultInstance();
            }

            @Override
            public TimeRule build() {
                TimeRule result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TimeRule buildPartial() {
                TimeRule result = new TimeRule(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.id_ = this.id_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.desc_ = this.desc_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.enable_ = this.enable_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.week_ = this.week_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.beginInMin_ = this.beginInMin_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.endInMin_ = this.endInMin_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public TimeRule.Builder mergeFrom(Message other) {
                if (other instanceof TimeRule) {
                    return this.mergeFrom((TimeRule) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public TimeRule.Builder mergeFrom(TimeRule other) {
                if (other == TimeRule.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    this.setId(other.getId());
                }
                if (other.hasDesc()) {
                    this.bitField0_ |= 2;
                    this.desc_ = other.desc_;
                    this.onChanged();
                }
                if (other.hasEnable()) {
                    this.setEnable(other.getEnable());
                }
                if (other.hasWeek()) {
                    this.bitField0_ |= 8;
                    this.week_ = other.week_;
                    this.onChanged();
                }
                if (other.hasBeginInMin()) {
                    this.setBeginInMin(other.getBeginInMin());
                }
                if (other.hasEndInMin()) {
                    this.setEndInMin(other.getEndInMin());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!this.hasId()) {
                    return false;
                } else if (!this.hasDesc()) {
                    return false;
                } else if (!this.hasEnable()) {
                    return false;
                } else if (!this.hasWeek()) {
                    return false;
                } else if (!this.hasBeginInMin()) {
                    return false;
                } else {
                    return this.hasEndInMin();
                }
            }

            @Override
            public TimeRule.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TimeRule parsedMessage = null;
                try {
                    parsedMessage = TimeRule.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TimeRule) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getId() {
                return this.id_;
            }

            public TimeRule.Builder setId(int value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                this.onChanged();
                return this;
            }

            public TimeRule.Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasDesc() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getDesc() {
                Object ref = this.desc_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.desc_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDescBytes() {
                Object ref = this.desc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.desc_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public TimeRule.Builder setDesc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.desc_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public TimeRule.Builder setDescBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.desc_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public TimeRule.Builder clearDesc() {
                this.bitField0_ &= -3;
                this.desc_ = TimeRule.getDefaultInstance().getDesc();
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasEnable() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean getEnable() {
                return this.enable_;
            }

            public TimeRule.Builder setEnable(boolean value) {
                this.bitField0_ |= 4;
                this.enable_ = value;
                this.onChanged();
                return this;
            }

            public TimeRule.Builder clearEnable() {
                this.bitField0_ &= -5;
                this.enable_ = false;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasWeek() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public String getWeek() {
                Object ref = this.week_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.week_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getWeekBytes() {
                Object ref = this.week_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.week_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public TimeRule.Builder setWeek(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.week_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public TimeRule.Builder setWeekBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 8;
                    this.week_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public TimeRule.Builder clearWeek() {
                this.bitField0_ &= -9;
                this.week_ = TimeRule.getDefaultInstance().getWeek();
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasBeginInMin() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public int getBeginInMin() {
                return this.beginInMin_;
            }

            public TimeRule.Builder setBeginInMin(int value) {
                this.bitField0_ |= 16;
                this.beginInMin_ = value;
                this.onChanged();
                return this;
            }

            public TimeRule.Builder clearBeginInMin() {
                this.bitField0_ &= -17;
                this.beginInMin_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasEndInMin() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public int getEndInMin() {
                return this.endInMin_;
            }

            public TimeRule.Builder setEndInMin(int value) {
                this.bitField0_ |= 32;
                this.endInMin_ = value;
                this.onChanged();
                return this;
            }

            public TimeRule.Builder clearEndInMin() {
                this.bitField0_ &= -33;
                this.endInMin_ = 0;
                this.onChanged();
                return this;
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
        }
    }

    public interface TimeGroupOrBuilder extends MessageOrBuilder {
        List<TimeRule> getTmRuleList();

        TimeRule getTmRule(int index);

        int getTmRuleCount();

        List<? extends TimeRuleOrBuilder> getTmRuleOrBuilderList();

        TimeRuleOrBuilder getTmRuleOrBuilder(int index);

        boolean hasTimestamp();

        long getTimestamp();
    }

    // TimeGroup
    public static final class TimeGroup extends GeneratedMessage implements TimeGroupOrBuilder {
        public static final int TM_RULE_FIELD_NUMBER = 1;

        public static final int TIMESTAMP_FIELD_NUMBER = 2;

        public static Parser<TimeGroup> PARSER = new AbstractParser<TimeGroup>() {
            @Override
            public TimeGroup parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TimeGroup(input, extensionRegistry);
            }
        };

        private static final long serialVersionUID = 0L;

        private static final TimeGroup defaultInstance;

        static {
            defaultInstance = new TimeGroup(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;

        private List<TimeRule> tmRule_;

        private int bitField0_;

        private long timestamp_;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private TimeGroup(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private TimeGroup(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private TimeGroup(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (true) {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.tmRule_ = new ArrayList();
                                    mutable_bitField0_ |= 1;
                                }
                                this.tmRule_.add(input.readMessage(TimeRule.PARSER, extensionRegistry));
                                break;
                            case 16:
                                this.bitField0_ |= 1;
                                this.timestamp_ = input.readUInt64();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) == 1) {
                    this.tmRule_ = Collections.unmodifiableList(this.tmRule_);
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static TimeGroup getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Family.internal_static_TimeGroup_descriptor;
        }

        public static TimeGroup.Builder newBuilder() {
            return TimeGroup.Builder.create();
        }

        public static TimeGroup.Builder newBuilder(TimeGroup prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static TimeGroup parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static TimeGroup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static TimeGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TimeGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TimeGroup parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TimeGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TimeGroup parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TimeGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static TimeGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TimeGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Family.internal_static_TimeGroup_fieldAccessorTable.ensureFieldAccessorsInitialized(TimeGroup.class, TimeGroup.Builder.class);
        }

        @Override
        public TimeGroup getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * <code>repeated .TimeRule tm_rule = 1;</code>
         */
        public List<TimeRule> getTmRuleList() {
            return this.tmRule_;
        }

        /**
         * <code>repeated .TimeRule tm_rule = 1;</code>
         */
        public List<? extends TimeRuleOrBuilder> getTmRuleOrBuilderList() {
            return this.tmRule_;
        }

        /**
         * <code>repeated .TimeRule tm_rule = 1;</code>
         */
        public int getTmRuleCount() {
            return this.tmRule_.size();
        }

        /**
         * <code>repeated .TimeRule tm_rule = 1;</code>
         */
        public TimeRule getTmRule(int index) {
            return this.tmRule_.get(index);
        }

        /**
         * <code>repeated .TimeRule tm_rule = 1;</code>
         */
        public TimeRuleOrBuilder getTmRuleOrBuilder(int index) {
            return this.tmRule_.get(index);
        }

        /**
         * <code>optional uint64 timestamp = 2;</code>
         */
        public boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * <code>optional uint64 timestamp = 2;</code>
         */
        public long getTimestamp() {
            return this.timestamp_;
        }

        private void initFields() {
            this.tmRule_ = Collections.emptyList();
            this.timestamp_ = 0L;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                for (int i = 0; i < getTmRuleCount(); ++i) {
                    if (!this.getTmRule(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();

            for (int i = 0; i < this.tmRule_.size(); ++i) {
                output.writeMessage(1, this.tmRule_.get(i));
            }
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt64(2, this.timestamp_);
            }
            this.getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.tmRule_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.tmRule_.get(i));
                }

                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeUInt64Size(2, this.timestamp_);
                }
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<TimeGroup> getParserForType() {
            return PARSER;
        }

        @Override
        public TimeGroup.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public TimeGroup.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected TimeGroup.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new TimeGroup.Builder(parent);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final class Builder extends GeneratedMessage.Builder<TimeGroup.Builder> implements TimeGroupOrBuilder {
            private int bitField0_;

            private List<TimeRule> tmRule_ = Collections.emptyList();

            private RepeatedFieldBuilder<TimeRule, TimeRule.Builder, TimeRuleOrBuilder> tmRuleBuilder_;

            private long timestamp_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Family.internal_static_TimeGroup_descriptor;
            }

            private static TimeGroup.Builder create() {
                return new TimeGroup.Builder();
            }

            private void maybeForceBuilderInitialization() {
                if (TimeGroup.alwaysUseFieldBuilders) {
                    this.getTmRuleFieldBuilder();
                }
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Family.internal_static_TimeGroup_fieldAccessorTable.ensureFieldAccessorsInitialized(TimeGroup.class, TimeGroup.Builder.class);
            }

            @Override
            public TimeGroup.Builder clear() {
                super.clear();
                if (this.tmRuleBuilder_ == null) {
                    this.tmRule_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.tmRuleBuilder_.clear();
                }

                this.timestamp_ = 0L;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public TimeGroup.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public TimeGroup getDefaultInstanceForType() {
                return TimeGroup.getDefaultInstance();
            }

            @Override
            public TimeGroup build() {
                TimeGroup result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TimeGroup buildPartial() {
                TimeGroup result = new TimeGroup(this);
                int from_bitField0_ = this.bitField0_;

                if (this.tmRuleBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.tmRule_ = Collections.unmodifiableList(this.tmRule_);
                        this.bitField0_ &= -2;
                    }

                    result.tmRule_ = this.tmRule_;
                } else {
                    result.tmRule_ = this.tmRuleBuilder_.build();
                }

                int to_bitField0_ = 0;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 1;
                }

                result.timestamp_ = this.timestamp_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public TimeGroup.Builder mergeFrom(Message other) {
                if (other instanceof TimeGroup) {
                    return this.mergeFrom((TimeGroup) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public TimeGroup.Builder mergeFrom(TimeGroup other) {
                if (other == TimeGroup.getDefaultInstance()) {
                    return this;
                }
                if (this.tmRuleBuilder_ == null) {
                    if (!other.tmRule_.isEmpty()) {
                        if (this.tmRule_.isEmpty()) {
                            this.tmRule_ = other.tmRule_;
                            this.bitField0_ &= -2;
                        } else {
                            this.ensureTmRuleIsMutable();
                            this.tmRule_.addAll(other.tmRule_);
                        }

                        this.onChanged();
                    }
                } else if (!other.tmRule_.isEmpty()) {
                    if (this.tmRuleBuilder_.isEmpty()) {
                        this.tmRuleBuilder_.dispose();
                        this.tmRuleBuilder_ = null;
                        this.tmRule_ = other.tmRule_;
                        this.bitField0_ &= -2;
                        this.tmRuleBuilder_ = TimeGroup.alwaysUseFieldBuilders ? this.getTmRuleFieldBuilder() : null;
                    } else {
                        this.tmRuleBuilder_.addAllMessages(other.tmRule_);
                    }
                }

                if (other.hasTimestamp()) {
                    this.setTimestamp(other.getTimestamp());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getTmRuleCount(); ++i) {
                    if (!this.getTmRule(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public TimeGroup.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TimeGroup parsedMessage = null;

                try {
                    parsedMessage = TimeGroup.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TimeGroup) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureTmRuleIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.tmRule_ = new ArrayList(this.tmRule_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public List<TimeRule> getTmRuleList() {
                if (this.tmRuleBuilder_ == null) {
                    return Collections.unmodifiableList(this.tmRule_);
                } else {
                    return this.tmRuleBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public int getTmRuleCount() {
                if (this.tmRuleBuilder_ == null) {
                    return this.tmRule_.size();
                } else {
                    return this.tmRuleBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public TimeRule getTmRule(int index) {
                if (this.tmRuleBuilder_ == null) {
                    return this.tmRule_.get(index);
                } else {
                    return this.tmRuleBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public TimeGroup.Builder setTmRule(int index, TimeRule value) {
                if (this.tmRuleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureTmRuleIsMutable();
                    this.tmRule_.set(index, value);
                    this.onChanged();
                } else {
                    this.tmRuleBuilder_.setMessage(index, value);
                }

                return this;
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public TimeGroup.Builder setTmRule(int index, TimeRule.Builder builderForValue) {
                if (this.tmRuleBuilder_ == null) {
                    this.ensureTmRuleIsMutable();
                    this.tmRule_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.tmRuleBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public TimeGroup.Builder addTmRule(TimeRule value) {
                if (this.tmRuleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureTmRuleIsMutable();
                    this.tmRule_.add(value);
                    this.onChanged();
                } else {
                    this.tmRuleBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public TimeGroup.Builder addTmRule(int index, TimeRule value) {
                if (this.tmRuleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureTmRuleIsMutable();
                    this.tmRule_.add(index, value);
                    this.onChanged();
                } else {
                    this.tmRuleBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public TimeGroup.Builder addTmRule(TimeRule.Builder builderForValue) {
                if (this.tmRuleBuilder_ == null) {
                    this.ensureTmRuleIsMutable();
                    this.tmRule_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.tmRuleBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public TimeGroup.Builder addTmRule(int index, TimeRule.Builder builderForValue) {
                if (this.tmRuleBuilder_ == null) {
                    this.ensureTmRuleIsMutable();
                    this.tmRule_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.tmRuleBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public TimeGroup.Builder addAllTmRule(Iterable<? extends TimeRule> values) {
                if (this.tmRuleBuilder_ == null) {
                    this.ensureTmRuleIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.tmRule_);
                    this.onChanged();
                } else {
                    this.tmRuleBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public TimeGroup.Builder clearTmRule() {
                if (this.tmRuleBuilder_ == null) {
                    this.tmRule_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.tmRuleBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public TimeGroup.Builder removeTmRule(int index) {
                if (this.tmRuleBuilder_ == null) {
                    this.ensureTmRuleIsMutable();
                    this.tmRule_.remove(index);
                    this.onChanged();
                } else {
                    this.tmRuleBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public TimeRule.Builder getTmRuleBuilder(int index) {
                return this.getTmRuleFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public TimeRuleOrBuilder getTmRuleOrBuilder(int index) {
                if (this.tmRuleBuilder_ == null) {
                    return this.tmRule_.get(index);
                } else {
                    return this.tmRuleBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public List<? extends TimeRuleOrBuilder> getTmRuleOrBuilderList() {
                if (this.tmRuleBuilder_ != null) {
                    return this.tmRuleBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(this.tmRule_);
                }
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public TimeRule.Builder addTmRuleBuilder() {
                return this.getTmRuleFieldBuilder().addBuilder(TimeRule.getDefaultInstance());
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public TimeRule.Builder addTmRuleBuilder(int index) {
                return this.getTmRuleFieldBuilder().addBuilder(index, TimeRule.getDefaultInstance());
            }

            /**
             * <code>repeated .TimeRule tm_rule = 1;</code>
             */
            public List<TimeRule.Builder> getTmRuleBuilderList() {
                return this.getTmRuleFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<TimeRule, TimeRule.Builder, TimeRuleOrBuilder> getTmRuleFieldBuilder() {
                if (this.tmRuleBuilder_ == null) {
                    this.tmRuleBuilder_ = new RepeatedFieldBuilder<>(this.tmRule_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                    this.tmRule_ = null;
                }
                return this.tmRuleBuilder_;
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public boolean hasTimestamp() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public long getTimestamp() {
                return this.timestamp_;
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public TimeGroup.Builder setTimestamp(long value) {
                this.bitField0_ |= 2;
                this.timestamp_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public TimeGroup.Builder clearTimestamp() {
                this.bitField0_ &= -3;
                this.timestamp_ = 0L;
                this.onChanged();
                return this;
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
        }
    }

    // familyRule
    public interface familyRuleOrBuilder extends MessageOrBuilder {
        boolean hasId();

        int getId();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        List<Integer> getRefTmIdList();

        int getRefTmIdCount();

        int getRefTmId(int index);

        List<Integer> getRefUsrIdList();

        int getRefUsrIdCount();

        int getRefUsrId(int index);

        boolean hasBlock();

        boolean getBlock();

        boolean hasTmGrpEnable();

        boolean getTmGrpEnable();
    }

    public static final class familyRule extends GeneratedMessage implements familyRuleOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;

        public static final int NAME_FIELD_NUMBER = 2;

        public static final int REF_TM_ID_FIELD_NUMBER = 3;

        public static final int REF_USR_ID_FIELD_NUMBER = 4;

        public static final int BLOCK_FIELD_NUMBER = 5;

        public static final int TM_GRP_ENABLE_FIELD_NUMBER = 6;

        public static Parser<familyRule> PARSER = new AbstractParser<familyRule>() {
            @Override
            public familyRule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new familyRule(input, extensionRegistry);
            }
        };

        private static final long serialVersionUID = 0L;

        private static final familyRule defaultInstance;

        static {
            defaultInstance = new familyRule(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;

        private int bitField0_;

        private int id_;

        private Object name_;

        private List<Integer> refTmId_;

        private List<Integer> refUsrId_;

        private boolean block_;

        private boolean tmGrpEnable_;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private familyRule(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private familyRule(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private familyRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    ByteString bs;
                    int length;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.id_ = input.readInt32();
                            break;
                        case 18:
                            bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.name_ = bs;
                            break;
                        case 24:
                            if ((mutable_bitField0_ & 4) != 4) {
                                this.refTmId_ = new ArrayList();
                                mutable_bitField0_ |= 4;
                            }
                            this.refTmId_.add(input.readInt32());
                            break;
                        case 26:
                            length = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 4) != 4 && input.getBytesUntilLimit() > 0) {
                                this.refTmId_ = new ArrayList();
                                mutable_bitField0_ |= 4;
                            }

                            while (input.getBytesUntilLimit() > 0) {
                                this.refTmId_.add(input.readInt32());
                            }

                            input.popLimit(length);
                            break;
                        case 32:
                            if ((mutable_bitField0_ & 8) != 8) {
                                this.refUsrId_ = new ArrayList();
                                mutable_bitField0_ |= 8;
                            }
                            this.refUsrId_.add(input.readInt32());
                            break;
                        case 34:
                            length = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 8) != 8 && input.getBytesUntilLimit() > 0) {
                                this.refUsrId_ = new ArrayList();
                                mutable_bitField0_ |= 8;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.refUsrId_.add(input.readInt32());
                            }
                            input.popLimit(length);
                            break;
                        case 40:
                            this.bitField0_ |= 4;
                            this.block_ = input.readBool();
                            break;
                        case 48:
                            this.bitField0_ |= 8;
                            this.tmGrpEnable_ = input.readBool();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 4) == 4) {
                    this.refTmId_ = Collections.unmodifiableList(this.refTmId_);
                }
                if ((mutable_bitField0_ & 8) == 8) {
                    this.refUsrId_ = Collections.unmodifiableList(this.refUsrId_);
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static familyRule getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Family.internal_static_familyRule_descriptor;
        }

        public static familyRule.Builder newBuilder() {
            return familyRule.Builder.create();
        }

        public static familyRule.Builder newBuilder(familyRule prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static familyRule parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static familyRule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static familyRule parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static familyRule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static familyRule parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static familyRule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static familyRule parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static familyRule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static familyRule parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static familyRule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Family.internal_static_familyRule_fieldAccessorTable.ensureFieldAccessorsInitialized(familyRule.class, familyRule.Builder.class);
        }

        @Override
        public familyRule getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * <code>required int32 id = 1;</code>
         */
        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * <code>required int32 id = 1;</code>
         */
        public int getId() {
            return this.id_;
        }

        /**
         * <code>required string name = 2;</code>
         */
        public boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * <code>required string name = 2;</code>
         */
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.name_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string name = 2;</code>
         */
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>repeated int32 ref_tm_id = 3;</code>
         */
        public List<Integer> getRefTmIdList() {
            return this.refTmId_;
        }

        /**
         * <code>repeated int32 ref_tm_id = 3;</code>
         */
        public int getRefTmIdCount() {
            return this.refTmId_.size();
        }

        /**
         * <code>repeated int32 ref_tm_id = 3;</code>
         */
        public int getRefTmId(int index) {
            return this.refTmId_.get(index);
        }

        /**
         * <code>repeated int32 ref_usr_id = 4;</code>
         */
        public List<Integer> getRefUsrIdList() {
            return this.refUsrId_;
        }

        /**
         * <code>repeated int32 ref_usr_id = 4;</code>
         */
        public int getRefUsrIdCount() {
            return this.refUsrId_.size();
        }

        /**
         * <code>repeated int32 ref_usr_id = 4;</code>
         */
        public int getRefUsrId(int index) {
            return this.refUsrId_.get(index);
        }

        /**
         * <code>required bool block = 5;</code>
         */
        public boolean hasBlock() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * <code>required bool block = 5;</code>
         */
        public boolean getBlock() {
            return this.block_;
        }

        /**
         * <code>required bool tm_grp_enable = 6;</code>
         */
        public boolean hasTmGrpEnable() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * <code>required bool tm_grp_enable = 6;</code>
         */
        public boolean getTmGrpEnable() {
            return this.tmGrpEnable_;
        }

        private void initFields() {
            this.id_ = 0;
            this.name_ = "";
            this.refTmId_ = Collections.emptyList();
            this.refUsrId_ = Collections.emptyList();
            this.block_ = false;
            this.tmGrpEnable_ = false;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasName()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasBlock()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasTmGrpEnable()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getNameBytes());
            }

            for (int i = 0; i < this.refTmId_.size(); ++i) {
                output.writeInt32(3, this.refTmId_.get(i));
            }

            for (int i = 0; i < this.refUsrId_.size(); ++i) {
                output.writeInt32(4, this.refUsrId_.get(i));
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBool(5, this.block_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBool(6, this.tmGrpEnable_);
            }
            this.getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.id_);
                }
                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
                }

                int idx;
                for (idx = 0; idx < this.refTmId_.size(); ++idx) {
                    size += CodedOutputStream.computeInt32SizeNoTag(this.refTmId_.get(idx));
                }

                size += 1 * this.getRefTmIdList().size();

                for (idx = 0; idx < this.refUsrId_.size(); ++idx) {
                    size += CodedOutputStream.computeInt32SizeNoTag(this.refUsrId_.get(idx));
                }

                size += 1 * this.getRefUsrIdList().size();
                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBoolSize(5, this.block_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBoolSize(6, this.tmGrpEnable_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<familyRule> getParserForType() {
            return PARSER;
        }

        @Override
        public familyRule.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public familyRule.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected familyRule.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new familyRule.Builder(parent);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final class Builder extends GeneratedMessage.Builder<familyRule.Builder> implements familyRuleOrBuilder {
            private int bitField0_;

            private int id_;

            private Object name_ = "";

            private List<Integer> refTmId_ = Collections.emptyList();

            private List<Integer> refUsrId_ = Collections.emptyList();

            private boolean block_;

            private boolean tmGrpEnable_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Family.internal_static_familyRule_descriptor;
            }

            private static familyRule.Builder create() {
                return new familyRule.Builder();
            }

            private void maybeForceBuilderInitialization() {
                if (familyRule.alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Family.internal_static_familyRule_fieldAccessorTable.ensureFieldAccessorsInitialized(familyRule.class, familyRule.Builder.class);
            }

            @Override
            public familyRule.Builder clear() {
                super.clear();
                this.id_ = 0;
                this.bitField0_ &= -2;
                this.name_ = "";
                this.bitField0_ &= -3;
                this.refTmId_ = Collections.emptyList();
                this.bitField0_ &= -5;
                this.refUsrId_ = Collections.emptyList();
                this.bitField0_ &= -9;
                this.block_ = false;
                this.bitField0_ &= -17;
                this.tmGrpEnable_ = false;
                this.bitField0_ &= -33;
                return this;
            }

            @Override
            public familyRule.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public familyRule getDefaultInstanceForType() {
                return familyRule.getDefaultInstance();
            }

            @Override
            public familyRule build() {
                familyRule result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public familyRule buildPartial() {
                familyRule result = new familyRule(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.id_ = this.id_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.name_ = this.name_;

                if ((this.bitField0_ & 4) == 4) {
                    this.refTmId_ = Collections.unmodifiableList(this.refTmId_);
                    this.bitField0_ &= -5;
                }

                result.refTmId_ = this.refTmId_;
                if ((this.bitField0_ & 8) == 8) {
                    this.refUsrId_ = Collections.unmodifiableList(this.refUsrId_);
                    this.bitField0_ &= -9;
                }

                result.refUsrId_ = this.refUsrId_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 4;
                }
                result.block_ = this.block_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 8;
                }
                result.tmGrpEnable_ = this.tmGrpEnable_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public familyRule.Builder mergeFrom(Message other) {
                if (other instanceof familyRule) {
                    return this.mergeFrom((familyRule) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public familyRule.Builder mergeFrom(familyRule other) {
                if (other == familyRule.getDefaultInstance()) {
                    return this;
                }

                if (other.hasId()) {
                    this.setId(other.getId());
                }
                if (other.hasName()) {
                    this.bitField0_ |= 2;
                    this.name_ = other.name_;
                    this.onChanged();
                }

                if (!other.refTmId_.isEmpty()) {
                    if (this.refTmId_.isEmpty()) {
                        this.refTmId_ = other.refTmId_;
                        this.bitField0_ &= -5;
                    } else {
                        this.ensureRefTmIdIsMutable();
                        this.refTmId_.addAll(other.refTmId_);
                    }
                    this.onChanged();
                }

                if (!other.refUsrId_.isEmpty()) {
                    if (this.refUsrId_.isEmpty()) {
                        this.refUsrId_ = other.refUsrId_;
                        this.bitField0_ &= -9;
                    } else {
                        this.ensureRefUsrIdIsMutable();
                        this.refUsrId_.addAll(other.refUsrId_);
                    }

                    this.onChanged();
                }

                if (other.hasBlock()) {
                    this.setBlock(other.getBlock());
                }
                if (other.hasTmGrpEnable()) {
                    this.setTmGrpEnable(other.getTmGrpEnable());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!this.hasId()) {
                    return false;
                } else if (!this.hasName()) {
                    return false;
                } else if (!this.hasBlock()) {
                    return false;
                } else {
                    return this.hasTmGrpEnable();
                }
            }

            @Override
            public familyRule.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                familyRule parsedMessage = null;
                try {
                    parsedMessage = familyRule.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (familyRule) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getId() {
                return this.id_;
            }

            public familyRule.Builder setId(int value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                this.onChanged();
                return this;
            }

            public familyRule.Builder clearId() {
                this.bitField0_ &= -2;
                this.id_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasName() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.name_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public familyRule.Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public familyRule.Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public familyRule.Builder clearName() {
                this.bitField0_ &= -3;
                this.name_ = familyRule.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            private void ensureRefTmIdIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.refTmId_ = new ArrayList(this.refTmId_);
                    this.bitField0_ |= 4;
                }
            }

            /**
             * <code>repeated int32 ref_tm_id = 3;</code>
             */
            public List<Integer> getRefTmIdList() {
                return Collections.unmodifiableList(this.refTmId_);
            }

            /**
             * <code>repeated int32 ref_tm_id = 3;</code>
             */
            public int getRefTmIdCount() {
                return this.refTmId_.size();
            }

            /**
             * <code>repeated int32 ref_tm_id = 3;</code>
             */
            public int getRefTmId(int index) {
                return this.refTmId_.get(index);
            }

            /**
             * <code>repeated int32 ref_tm_id = 3;</code>
             */
            public familyRule.Builder setRefTmId(int index, int value) {
                this.ensureRefTmIdIsMutable();
                this.refTmId_.set(index, value);
                this.onChanged();
                return this;
            }

            /**
             * <code>repeated int32 ref_tm_id = 3;</code>
             */
            public familyRule.Builder addRefTmId(int value) {
                this.ensureRefTmIdIsMutable();
                this.refTmId_.add(value);
                this.onChanged();
                return this;
            }

            /**
             * <code>repeated int32 ref_tm_id = 3;</code>
             */
            public familyRule.Builder addAllRefTmId(Iterable<? extends Integer> values) {
                this.ensureRefTmIdIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.refTmId_);
                this.onChanged();
                return this;
            }

            /**
             * <code>repeated int32 ref_tm_id = 3;</code>
             */
            public familyRule.Builder clearRefTmId() {
                this.refTmId_ = Collections.emptyList();
                this.bitField0_ &= -5;
                this.onChanged();
                return this;
            }

            private void ensureRefUsrIdIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.refUsrId_ = new ArrayList(this.refUsrId_);
                    this.bitField0_ |= 8;
                }
            }

            /**
             * <code>repeated int32 ref_usr_id = 4;</code>
             */
            public List<Integer> getRefUsrIdList() {
                return Collections.unmodifiableList(this.refUsrId_);
            }

            /**
             * <code>repeated int32 ref_usr_id = 4;</code>
             */
            public int getRefUsrIdCount() {
                return this.refUsrId_.size();
            }

            /**
             * <code>repeated int32 ref_usr_id = 4;</code>
             */
            public int getRefUsrId(int index) {
                return this.refUsrId_.get(index);
            }

            /**
             * <code>repeated int32 ref_usr_id = 4;</code>
             */
            public familyRule.Builder setRefUsrId(int index, int value) {
                this.ensureRefUsrIdIsMutable();
                this.refUsrId_.set(index, value);
                this.onChanged();
                return this;
            }

            /**
             * <code>repeated int32 ref_usr_id = 4;</code>
             */
            public familyRule.Builder addRefUsrId(int value) {
                this.ensureRefUsrIdIsMutable();
                this.refUsrId_.add(value);
                this.onChanged();
                return this;
            }

            /**
             * <code>repeated int32 ref_usr_id = 4;</code>
             */
            public familyRule.Builder addAllRefUsrId(Iterable<? extends Integer> values) {
                this.ensureRefUsrIdIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.refUsrId_);
                this.onChanged();
                return this;
            }

            /**
             * <code>repeated int32 ref_usr_id = 4;</code>
             */
            public familyRule.Builder clearRefUsrId() {
                this.refUsrId_ = Collections.emptyList();
                this.bitField0_ &= -9;
                this.onChanged();
                return this;
            }

            /**
             * <code>required bool block = 5;</code>
             */
            public boolean hasBlock() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * <code>required bool block = 5;</code>
             */
            public boolean getBlock() {
                return this.block_;
            }

            /**
             * <code>required bool block = 5;</code>
             */
            public familyRule.Builder setBlock(boolean value) {
                this.bitField0_ |= 16;
                this.block_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>required bool block = 5;</code>
             */
            public familyRule.Builder clearBlock() {
                this.bitField0_ &= -17;
                this.block_ = false;
                this.onChanged();
                return this;
            }

            /**
             * <code>required bool tm_grp_enable = 6;</code>
             */
            public boolean hasTmGrpEnable() {
                return (this.bitField0_ & 32) == 32;
            }

            /**
             * <code>required bool tm_grp_enable = 6;</code>
             */
            public boolean getTmGrpEnable() {
                return this.tmGrpEnable_;
            }

            /**
             * <code>required bool tm_grp_enable = 6;</code>
             */
            public familyRule.Builder setTmGrpEnable(boolean value) {
                this.bitField0_ |= 32;
                this.tmGrpEnable_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>required bool tm_grp_enable = 6;</code>
             */
            public familyRule.Builder clearTmGrpEnable() {
                this.bitField0_ &= -33;
                this.tmGrpEnable_ = false;
                this.onChanged();
                return this;
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
        }
    }

    // familyGroup
    public interface familyGroupOrBuilder extends MessageOrBuilder {
        List<familyRule> getFamilyRuleList();

        familyRule getFamilyRule(int index);

        int getFamilyRuleCount();

        List<? extends familyRuleOrBuilder> getFamilyRuleOrBuilderList();

        familyRuleOrBuilder getFamilyRuleOrBuilder(int index);

        boolean hasTimestamp();

        long getTimestamp();
    }

    public static final class familyGroup extends GeneratedMessage implements familyGroupOrBuilder {
        public static final int FAMILY_RULE_FIELD_NUMBER = 1;

        public static final int TIMESTAMP_FIELD_NUMBER = 2;

        public static Parser<familyGroup> PARSER = new AbstractParser<familyGroup>() {
            @Override
            public familyGroup parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new familyGroup(input, extensionRegistry);
            }
        };

        private static final long serialVersionUID = 0L;

        private static final familyGroup defaultInstance;

        static {
            defaultInstance = new familyGroup(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;

        private List<familyRule> familyRule_;

        private int bitField0_;

        private long timestamp_;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private familyGroup(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private familyGroup(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private familyGroup(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (true) {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.familyRule_ = new ArrayList();
                                    mutable_bitField0_ |= 1;
                                }
                                this.familyRule_.add(input.readMessage(familyRule.PARSER, extensionRegistry));
                                break;
                            case 16:
                                this.bitField0_ |= 1;
                                this.timestamp_ = input.readUInt64();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) == 1) {
                    this.familyRule_ = Collections.unmodifiableList(this.familyRule_);
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static familyGroup getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Family.internal_static_familyGroup_descriptor;
        }

        public static familyGroup.Builder newBuilder() {
            return familyGroup.Builder.create();
        }

        public static familyGroup.Builder newBuilder(familyGroup prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static familyGroup parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static familyGroup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static familyGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static familyGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static familyGroup parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static familyGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static familyGroup parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static familyGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static familyGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static familyGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Family.internal_static_familyGroup_fieldAccessorTable.ensureFieldAccessorsInitialized(familyGroup.class, familyGroup.Builder.class);
        }

        @Override
        public familyGroup getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * <code>repeated .familyRule family_rule = 1;</code>
         */
        public List<familyRule> getFamilyRuleList() {
            return this.familyRule_;
        }

        /**
         * <code>repeated .familyRule family_rule = 1;</code>
         */
        public List<? extends familyRuleOrBuilder> getFamilyRuleOrBuilderList() {
            return this.familyRule_;
        }

        /**
         * <code>repeated .familyRule family_rule = 1;</code>
         */
        public int getFamilyRuleCount() {
            return this.familyRule_.size();
        }

        /**
         * <code>repeated .familyRule family_rule = 1;</code>
         */
        public familyRule getFamilyRule(int index) {
            return this.familyRule_.get(index);
        }

        /**
         * <code>repeated .familyRule family_rule = 1;</code>
         */
        public familyRuleOrBuilder getFamilyRuleOrBuilder(int index) {
            return this.familyRule_.get(index);
        }

        /**
         * <code>optional uint64 timestamp = 2;</code>
         */
        public boolean hasTimestamp() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * <code>optional uint64 timestamp = 2;</code>
         */
        public long getTimestamp() {
            return this.timestamp_;
        }

        private void initFields() {
            this.familyRule_ = Collections.emptyList();
            this.timestamp_ = 0L;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                for (int i = 0; i < getFamilyRuleCount(); ++i) {
                    if (!this.getFamilyRule(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();

            for (int i = 0; i < this.familyRule_.size(); ++i) {
                output.writeMessage(1, this.familyRule_.get(i));
            }
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt64(2, this.timestamp_);
            }
            this.getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.familyRule_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.familyRule_.get(i));
                }

                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeUInt64Size(2, this.timestamp_);
                }
                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<familyGroup> getParserForType() {
            return PARSER;
        }

        @Override
        public familyGroup.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public familyGroup.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected familyGroup.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new familyGroup.Builder(parent);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final class Builder extends GeneratedMessage.Builder<familyGroup.Builder> implements familyGroupOrBuilder {
            private int bitField0_;

            private List<familyRule> familyRule_ = Collections.emptyList();

            private RepeatedFieldBuilder<familyRule, familyRule.Builder, familyRuleOrBuilder> familyRuleBuilder_;

            private long timestamp_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Family.internal_static_familyGroup_descriptor;
            }

            private static familyGroup.Builder create() {
                return new familyGroup.Builder();
            }

            private void maybeForceBuilderInitialization() {
                if (familyGroup.alwaysUseFieldBuilders) {
                    this.getFamilyRuleFieldBuilder();
                }
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Family.internal_static_familyGroup_fieldAccessorTable.ensureFieldAccessorsInitialized(familyGroup.class, familyGroup.Builder.class);
            }

            @Override
            public familyGroup.Builder clear() {
                super.clear();
                if (this.familyRuleBuilder_ == null) {
                    this.familyRule_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.familyRuleBuilder_.clear();
                }

                this.timestamp_ = 0L;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public familyGroup.Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public familyGroup getDefaultInstanceForType() {
                return familyGroup.getDefaultInstance();
            }

            @Override
            public familyGroup build() {
                familyGroup result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public familyGroup buildPartial() {
                familyGroup result = new familyGroup(this);
                int from_bitField0_ = this.bitField0_;
                if (this.familyRuleBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.familyRule_ = Collections.unmodifiableList(this.familyRule_);
                        this.bitField0_ &= -2;
                    }

                    result.familyRule_ = this.familyRule_;
                } else {
                    result.familyRule_ = this.familyRuleBuilder_.build();
                }

                int to_bitField0_ = 0;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 1;
                }

                result.timestamp_ = this.timestamp_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public familyGroup.Builder mergeFrom(Message other) {
                if (other instanceof familyGroup) {
                    return this.mergeFrom((familyGroup) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public familyGroup.Builder mergeFrom(familyGroup other) {
                if (other == familyGroup.getDefaultInstance()) {
                    return this;
                }
                if (this.familyRuleBuilder_ == null) {
                    if (!other.familyRule_.isEmpty()) {
                        if (this.familyRule_.isEmpty()) {
                            this.familyRule_ = other.familyRule_;
                            this.bitField0_ &= -2;
                        } else {
                            this.ensureFamilyRuleIsMutable();
                            this.familyRule_.addAll(other.familyRule_);
                        }

                        this.onChanged();
                    }
                } else if (!other.familyRule_.isEmpty()) {
                    if (this.familyRuleBuilder_.isEmpty()) {
                        this.familyRuleBuilder_.dispose();
                        this.familyRuleBuilder_ = null;
                        this.familyRule_ = other.familyRule_;
                        this.bitField0_ &= -2;
                        this.familyRuleBuilder_ = familyGroup.alwaysUseFieldBuilders ? this.getFamilyRuleFieldBuilder() : null;
                    } else {
                        this.familyRuleBuilder_.addAllMessages(other.familyRule_);
                    }
                }

                if (other.hasTimestamp()) {
                    this.setTimestamp(other.getTimestamp());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getFamilyRuleCount(); ++i) {
                    if (!this.getFamilyRule(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public familyGroup.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                familyGroup parsedMessage = null;

                try {
                    parsedMessage = familyGroup.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (familyGroup) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureFamilyRuleIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.familyRule_ = new ArrayList(this.familyRule_);
                    this.bitField0_ |= 1;
                }
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public List<familyRule> getFamilyRuleList() {
                if (this.familyRuleBuilder_ == null) {
                    return Collections.unmodifiableList(this.familyRule_);
                } else {
                    return this.familyRuleBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public int getFamilyRuleCount() {
                if (this.familyRuleBuilder_ == null) {
                    return this.familyRule_.size();
                } else {
                    return this.familyRuleBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public familyRule getFamilyRule(int index) {
                if (this.familyRuleBuilder_ == null) {
                    return this.familyRule_.get(index);
                } else {
                    return this.familyRuleBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public familyGroup.Builder setFamilyRule(int index, familyRule value) {
                if (this.familyRuleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureFamilyRuleIsMutable();
                    this.familyRule_.set(index, value);
                    this.onChanged();
                } else {
                    this.familyRuleBuilder_.setMessage(index, value);
                }

                return this;
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public familyGroup.Builder setFamilyRule(int index, familyRule.Builder builderForValue) {
                if (this.familyRuleBuilder_ == null) {
                    this.ensureFamilyRuleIsMutable();
                    this.familyRule_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.familyRuleBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public familyGroup.Builder addFamilyRule(familyRule value) {
                if (this.familyRuleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureFamilyRuleIsMutable();
                    this.familyRule_.add(value);
                    this.onChanged();
                } else {
                    this.familyRuleBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public familyGroup.Builder addFamilyRule(int index, familyRule value) {
                if (this.familyRuleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureFamilyRuleIsMutable();
                    this.familyRule_.add(index, value);
                    this.onChanged();
                } else {
                    this.familyRuleBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public familyGroup.Builder addFamilyRule(familyRule.Builder builderForValue) {
                if (this.familyRuleBuilder_ == null) {
                    this.ensureFamilyRuleIsMutable();
                    this.familyRule_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.familyRuleBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public familyGroup.Builder addFamilyRule(int index, familyRule.Builder builderForValue) {
                if (this.familyRuleBuilder_ == null) {
                    this.ensureFamilyRuleIsMutable();
                    this.familyRule_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.familyRuleBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public familyGroup.Builder addAllFamilyRule(Iterable<? extends familyRule> values) {
                if (this.familyRuleBuilder_ == null) {
                    this.ensureFamilyRuleIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.familyRule_);
                    this.onChanged();
                } else {
                    this.familyRuleBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public familyGroup.Builder clearFamilyRule() {
                if (this.familyRuleBuilder_ == null) {
                    this.familyRule_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.familyRuleBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public familyGroup.Builder removeFamilyRule(int index) {
                if (this.familyRuleBuilder_ == null) {
                    this.ensureFamilyRuleIsMutable();
                    this.familyRule_.remove(index);
                    this.onChanged();
                } else {
                    this.familyRuleBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public familyRule.Builder getFamilyRuleBuilder(int index) {
                return this.getFamilyRuleFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public familyRuleOrBuilder getFamilyRuleOrBuilder(int index) {
                if (this.familyRuleBuilder_ == null) {
                    return this.familyRule_.get(index);
                } else {
                    return this.familyRuleBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public List<? extends familyRuleOrBuilder> getFamilyRuleOrBuilderList() {
                if (this.familyRuleBuilder_ != null) {
                    return this.familyRuleBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(this.familyRule_);
                }
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public familyRule.Builder addFamilyRuleBuilder() {
                return this.getFamilyRuleFieldBuilder().addBuilder(familyRule.getDefaultInstance());
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public familyRule.Builder addFamilyRuleBuilder(int index) {
                return this.getFamilyRuleFieldBuilder().addBuilder(index, familyRule.getDefaultInstance());
            }

            /**
             * <code>repeated .familyRule family_rule = 1;</code>
             */
            public List<familyRule.Builder> getFamilyRuleBuilderList() {
                return this.getFamilyRuleFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<familyRule, familyRule.Builder, familyRuleOrBuilder> getFamilyRuleFieldBuilder() {
                if (this.familyRuleBuilder_ == null) {
                    this.familyRuleBuilder_ = new RepeatedFieldBuilder<>(this.familyRule_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                    this.familyRule_ = null;
                }
                return this.familyRuleBuilder_;
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public boolean hasTimestamp() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public long getTimestamp() {
                return this.timestamp_;
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public familyGroup.Builder setTimestamp(long value) {
                this.bitField0_ |= 2;
                this.timestamp_ = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional uint64 timestamp = 2;</code>
             */
            public familyGroup.Builder clearTimestamp() {
                this.bitField0_ &= -3;
                this.timestamp_ = 0L;
                this.onChanged();
                return this;
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
        }
    }
}
