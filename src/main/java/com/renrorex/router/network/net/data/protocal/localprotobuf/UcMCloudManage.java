package com.renrorex.router.network.net.data.protocal.localprotobuf;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class UcMCloudManage {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_cloud_account_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_cloud_account_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_cloud_info_common_ack_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_cloud_info_common_ack_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_cloud_manage_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_cloud_manage_fieldAccessorTable;

    public interface cloud_accountOrBuilder extends MessageOrBuilder {
        String getAccount();

        ByteString getAccountBytes();

        boolean hasAccount();
    }

    public interface cloud_info_common_ackOrBuilder extends MessageOrBuilder {
        cloud_manage getEnable();

        cloud_manageOrBuilder getEnableOrBuilder();

        int getErrCode();

        boolean hasEnable();

        boolean hasErrCode();
    }

    public interface cloud_manageOrBuilder extends MessageOrBuilder {
        int getEnable();

        boolean hasEnable();
    }

    static {
        // Serialized descriptor of uc_m_cloud_manage.proto
        String[] descriptorData = {"\n\u0017uc_m_cloud_manage.proto\" \n\rcloud_account\u0012\u000f\n\u0007account\u0018\u0001 \u0002(\t\"\u001e\n\fcloud_manage\u0012\u000e\n\u0006enable\u0018\u0001 \u0002(\u0005\"H\n\u0015cloud_info_common_ack\u0012\u0010\n\berr_code\u0018\u0001 \u0002(\u0005\u0012\u001d\n\u0006enable\u0018\u0002 \u0001(\u000b2\r.cloud_manage"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                UcMCloudManage.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_cloud_account_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_cloud_account_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cloud_account_descriptor, new String[]{"Account"});
        internal_static_cloud_manage_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_cloud_manage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cloud_manage_descriptor, new String[]{"Enable"});
        internal_static_cloud_info_common_ack_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_cloud_info_common_ack_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_cloud_info_common_ack_descriptor, new String[]{"ErrCode", "Enable"});
    }

    private UcMCloudManage() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static final class cloud_account extends GeneratedMessage implements cloud_accountOrBuilder {
        public static final int ACCOUNT_FIELD_NUMBER = 1;
        public static Parser<cloud_account> PARSER = new AbstractParser<cloud_account>() {
            @Override
            public cloud_account parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new cloud_account(input, extensionRegistry);
            }
        };
        private static final cloud_account defaultInstance = new cloud_account(true);
        private static final long serialVersionUID = 0;
        private Object account_;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;

        private cloud_account(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private cloud_account(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static cloud_account getDefaultInstance() {
            return defaultInstance;
        }

        public cloud_account getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private cloud_account(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            ByteString bs = input.readBytes();
                            this.bitField0_ = 1 | this.bitField0_;
                            this.account_ = bs;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMCloudManage.internal_static_cloud_account_descriptor;
        }

        @Override
        public Parser<cloud_account> getParserForType() {
            return PARSER;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMCloudManage.internal_static_cloud_account_fieldAccessorTable.ensureFieldAccessorsInitialized(cloud_account.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (hasAccount()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        public boolean hasAccount() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getAccount() {
            Object ref = this.account_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.account_ = s;
            }
            return s;
        }

        public ByteString getAccountBytes() {
            Object ref = this.account_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.account_ = b;
            return b;
        }

        private void initFields() {
            this.account_ = "";
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getAccountBytes());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeBytesSize(1, getAccountBytes());
            }
            int size2 = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size2;
            return size2;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static cloud_account parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static cloud_account parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static cloud_account parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static cloud_account parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static cloud_account parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static cloud_account parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static cloud_account parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static cloud_account parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static cloud_account parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static cloud_account parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(cloud_account prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements cloud_accountOrBuilder {
            private Object account_ = "";
            private int bitField0_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMCloudManage.internal_static_cloud_account_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMCloudManage.internal_static_cloud_account_fieldAccessorTable.ensureFieldAccessorsInitialized(cloud_account.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = cloud_account.alwaysUseFieldBuilders;
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.account_ = "";
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clearAccount() {
                this.bitField0_ &= -2;
                this.account_ = cloud_account.getDefaultInstance().getAccount();
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UcMCloudManage.internal_static_cloud_account_descriptor;
            }

            @Override
            public cloud_account getDefaultInstanceForType() {
                return cloud_account.getDefaultInstance();
            }

            @Override
            public cloud_account build() {
                cloud_account result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public cloud_account buildPartial() {
                cloud_account result = new cloud_account(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.account_ = this.account_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof cloud_account) {
                    return mergeFrom((cloud_account) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(cloud_account other) {
                if (other == cloud_account.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAccount()) {
                    this.bitField0_ |= 1;
                    this.account_ = other.account_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (hasAccount()) {
                    return true;
                }
                return false;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                cloud_account parsedMessage = null;
                cloud_account parsedMessage2;
                try {
                    try {
                        parsedMessage2 = cloud_account.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (cloud_account) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public boolean hasAccount() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public String getAccount() {
                Object ref = this.account_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.account_ = s;
                }
                return s;
            }

            @Override
            public ByteString getAccountBytes() {
                Object ref = this.account_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.account_ = b;
                return b;
            }

            public Builder setAccount(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.account_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setAccountBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.account_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }
        }

        static {
            defaultInstance.initFields();
        }
    }

    public static final class cloud_manage extends GeneratedMessage implements cloud_manageOrBuilder {
        public static final int ENABLE_FIELD_NUMBER = 1;
        public static Parser<cloud_manage> PARSER = new AbstractParser<cloud_manage>() {
            @Override
            public cloud_manage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new cloud_manage(input, extensionRegistry);
            }
        };
        private static final cloud_manage defaultInstance = new cloud_manage(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private int enable_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;

        private cloud_manage(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private cloud_manage(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static cloud_manage getDefaultInstance() {
            return defaultInstance;
        }

        public cloud_manage getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private cloud_manage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.bitField0_ |= 1;
                            this.enable_ = input.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMCloudManage.internal_static_cloud_manage_descriptor;
        }

        @Override
        public Parser<cloud_manage> getParserForType() {
            return PARSER;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMCloudManage.internal_static_cloud_manage_fieldAccessorTable.ensureFieldAccessorsInitialized(cloud_manage.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (hasEnable()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        @Override
        public boolean hasEnable() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getEnable() {
            return this.enable_;
        }

        private void initFields() {
            this.enable_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.enable_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.enable_);
            }
            int size2 = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size2;
            return size2;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static cloud_manage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static cloud_manage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static cloud_manage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static cloud_manage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static cloud_manage parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static cloud_manage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static cloud_manage parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static cloud_manage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static cloud_manage parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static cloud_manage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(cloud_manage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements cloud_manageOrBuilder {
            private int bitField0_;
            private int enable_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMCloudManage.internal_static_cloud_manage_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMCloudManage.internal_static_cloud_manage_fieldAccessorTable.ensureFieldAccessorsInitialized(cloud_manage.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = cloud_manage.alwaysUseFieldBuilders;
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.enable_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clearEnable() {
                this.bitField0_ &= -2;
                this.enable_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UcMCloudManage.internal_static_cloud_manage_descriptor;
            }

            @Override
            public cloud_manage getDefaultInstanceForType() {
                return cloud_manage.getDefaultInstance();
            }

            @Override
            public cloud_manage build() {
                cloud_manage result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public cloud_manage buildPartial() {
                cloud_manage result = new cloud_manage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.enable_ = this.enable_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof cloud_manage) {
                    return mergeFrom((cloud_manage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(cloud_manage other) {
                if (other == cloud_manage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasEnable()) {
                    setEnable(other.getEnable());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (hasEnable()) {
                    return true;
                }
                return false;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                cloud_manage parsedMessage = null;
                cloud_manage parsedMessage2;
                try {
                    try {
                        parsedMessage2 = cloud_manage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (cloud_manage) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public boolean hasEnable() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getEnable() {
                return this.enable_;
            }

            public Builder setEnable(int value) {
                this.bitField0_ |= 1;
                this.enable_ = value;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance.initFields();
        }
    }

    public static final class cloud_info_common_ack extends GeneratedMessage implements cloud_info_common_ackOrBuilder {
        public static final int ENABLE_FIELD_NUMBER = 2;
        public static final int ERR_CODE_FIELD_NUMBER = 1;
        public static Parser<cloud_info_common_ack> PARSER = new AbstractParser<cloud_info_common_ack>() {
            @Override
            public cloud_info_common_ack parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new cloud_info_common_ack(input, extensionRegistry);
            }
        };
        private static final cloud_info_common_ack defaultInstance = new cloud_info_common_ack(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private cloud_manage enable_;
        private int errCode_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;

        private cloud_info_common_ack(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private cloud_info_common_ack(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static cloud_info_common_ack getDefaultInstance() {
            return defaultInstance;
        }

        public cloud_info_common_ack getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private cloud_info_common_ack(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.errCode_ = input.readInt32();
                        } else if (tag != 18) {
                            if (!parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            cloud_manage.Builder subBuilder = null;
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder = this.enable_.toBuilder();
                            }
                            this.enable_ = input.readMessage(cloud_manage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.enable_);
                                this.enable_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields2.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMCloudManage.internal_static_cloud_info_common_ack_descriptor;
        }

        @Override
        public Parser<cloud_info_common_ack> getParserForType() {
            return PARSER;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMCloudManage.internal_static_cloud_info_common_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(cloud_info_common_ack.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            if (!hasErrCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasEnable() && !getEnable().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public boolean hasErrCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getErrCode() {
            return this.errCode_;
        }

        public boolean hasEnable() {
            return (this.bitField0_ & 2) == 2;
        }

        public cloud_manage getEnable() {
            return this.enable_;
        }

        public cloud_manageOrBuilder getEnableOrBuilder() {
            return this.enable_;
        }

        private void initFields() {
            this.errCode_ = 0;
            this.enable_ = cloud_manage.getDefaultInstance();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.errCode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.enable_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.errCode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.enable_);
            }
            int size2 = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size2;
            return size2;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static cloud_info_common_ack parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static cloud_info_common_ack parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static cloud_info_common_ack parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static cloud_info_common_ack parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static cloud_info_common_ack parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static cloud_info_common_ack parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static cloud_info_common_ack parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static cloud_info_common_ack parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static cloud_info_common_ack parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static cloud_info_common_ack parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(cloud_info_common_ack prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements cloud_info_common_ackOrBuilder {
            private int bitField0_;
            private SingleFieldBuilder<cloud_manage, cloud_manage.Builder, cloud_manageOrBuilder> enableBuilder_;
            private cloud_manage enable_ = cloud_manage.getDefaultInstance();
            private int errCode_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMCloudManage.internal_static_cloud_info_common_ack_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMCloudManage.internal_static_cloud_info_common_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(cloud_info_common_ack.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (cloud_info_common_ack.alwaysUseFieldBuilders) {
                    getEnableFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.errCode_ = 0;
                this.bitField0_ &= -2;
                SingleFieldBuilder<cloud_manage, cloud_manage.Builder, cloud_manageOrBuilder> singleFieldBuilder = this.enableBuilder_;
                if (singleFieldBuilder == null) {
                    this.enable_ = cloud_manage.getDefaultInstance();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UcMCloudManage.internal_static_cloud_info_common_ack_descriptor;
            }

            @Override
            public cloud_info_common_ack getDefaultInstanceForType() {
                return cloud_info_common_ack.getDefaultInstance();
            }

            @Override
            public cloud_info_common_ack build() {
                cloud_info_common_ack result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public cloud_info_common_ack buildPartial() {
                cloud_info_common_ack result = new cloud_info_common_ack(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.errCode_ = this.errCode_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                SingleFieldBuilder<cloud_manage, cloud_manage.Builder, cloud_manageOrBuilder> singleFieldBuilder = this.enableBuilder_;
                if (singleFieldBuilder == null) {
                    result.enable_ = this.enable_;
                } else {
                    result.enable_ = singleFieldBuilder.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof cloud_info_common_ack) {
                    return mergeFrom((cloud_info_common_ack) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(cloud_info_common_ack other) {
                if (other == cloud_info_common_ack.getDefaultInstance()) {
                    return this;
                }
                if (other.hasErrCode()) {
                    setErrCode(other.getErrCode());
                }
                if (other.hasEnable()) {
                    mergeEnable(other.getEnable());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasErrCode()) {
                    return false;
                }
                if (!hasEnable() || getEnable().isInitialized()) {
                    return true;
                }
                return false;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                cloud_info_common_ack parsedMessage = null;
                cloud_info_common_ack parsedMessage2;
                try {
                    try {
                        parsedMessage2 = cloud_info_common_ack.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (cloud_info_common_ack) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public boolean hasErrCode() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getErrCode() {
                return this.errCode_;
            }

            public Builder setErrCode(int value) {
                this.bitField0_ |= 1;
                this.errCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearErrCode() {
                this.bitField0_ &= -2;
                this.errCode_ = 0;
                onChanged();
                return this;
            }

            public boolean hasEnable() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public cloud_manage getEnable() {
                SingleFieldBuilder<cloud_manage, cloud_manage.Builder, cloud_manageOrBuilder> singleFieldBuilder = this.enableBuilder_;
                if (singleFieldBuilder == null) {
                    return this.enable_;
                }
                return singleFieldBuilder.getMessage();
            }

            @Override
            public cloud_manageOrBuilder getEnableOrBuilder() {
                SingleFieldBuilder<cloud_manage, cloud_manage.Builder, cloud_manageOrBuilder> singleFieldBuilder = this.enableBuilder_;
                if (singleFieldBuilder != null) {
                    return singleFieldBuilder.getMessageOrBuilder();
                }
                return this.enable_;
            }

            public cloud_manage.Builder getEnableBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return getEnableFieldBuilder().getBuilder();
            }

            public Builder setEnable(cloud_manage value) {
                SingleFieldBuilder<cloud_manage, cloud_manage.Builder, cloud_manageOrBuilder> singleFieldBuilder = this.enableBuilder_;
                if (singleFieldBuilder == null) {
                    if (value != null) {
                        this.enable_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilder.setMessage(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setEnable(cloud_manage.Builder builderForValue) {
                SingleFieldBuilder<cloud_manage, cloud_manage.Builder, cloud_manageOrBuilder> singleFieldBuilder = this.enableBuilder_;
                if (singleFieldBuilder == null) {
                    this.enable_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeEnable(cloud_manage value) {
                SingleFieldBuilder<cloud_manage, cloud_manage.Builder, cloud_manageOrBuilder> singleFieldBuilder = this.enableBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 2) != 2 || this.enable_ == cloud_manage.getDefaultInstance()) {
                        this.enable_ = value;
                    } else {
                        this.enable_ = cloud_manage.newBuilder(this.enable_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearEnable() {
                SingleFieldBuilder<cloud_manage, cloud_manage.Builder, cloud_manageOrBuilder> singleFieldBuilder = this.enableBuilder_;
                if (singleFieldBuilder == null) {
                    this.enable_ = cloud_manage.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            private SingleFieldBuilder<cloud_manage, cloud_manage.Builder, cloud_manageOrBuilder> getEnableFieldBuilder() {
                if (this.enableBuilder_ == null) {
                    this.enableBuilder_ = new SingleFieldBuilder<>(getEnable(), getParentForChildren(), isClean());
                    this.enable_ = null;
                }
                return this.enableBuilder_;
            }
        }

        static {
            defaultInstance.initFields();
        }
    }
}
