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

public final class UcMSafeCheck {
    private UcMSafeCheck() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    public interface guard_infoOrBuilder extends MessageOrBuilder {
        boolean hasLoginAntiCrack();

        int getLoginAntiCrack();

        boolean hasWlAntiCrack();

        int getWlAntiCrack();

        boolean hasDnsAntiHijack();

        int getDnsAntiHijack();

        boolean hasSysAntiAttack();

        int getSysAntiAttack();
    }

    public interface safe_check_common_ackOrBuilder extends MessageOrBuilder {
        boolean hasErrCode();

        int getErrCode();

        boolean hasResult();

        safe_check getResult();

        safe_checkOrBuilder getResultOrBuilder();

        boolean hasGuard();

        guard_info getGuard();

        guard_infoOrBuilder getGuardOrBuilder();
    }

    public interface safe_checkOrBuilder extends MessageOrBuilder {
        boolean hasAuthPwdSta();

        int getAuthPwdSta();

        boolean hasWifi24PwdSta();

        int getWifi24PwdSta();

        boolean hasWifi50PwdSta();

        int getWifi50PwdSta();

        boolean hasDnsHijackSta();

        int getDnsHijackSta();

        boolean hasDdosAttackSta();

        int getDdosAttackSta();
    }

    public static final class safe_check_common_ack extends GeneratedMessage implements safe_check_common_ackOrBuilder {
        public static final int ERR_CODE_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 2;
        public static final int GUARD_FIELD_NUMBER = 3;
        public static Parser<safe_check_common_ack> PARSER = new AbstractParser<safe_check_common_ack>() {
            public safe_check_common_ack parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new safe_check_common_ack(codedInputStream, extensionRegistryLite);
            }
        };
        private static final safe_check_common_ack defaultInstance = new safe_check_common_ack(true);
        private static final long serialVersionUID = 0L;
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private int errCode_;
        private safe_check result_;
        private guard_info guard_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private safe_check_common_ack(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.errCode_ = input.readInt32();
                            break;
                        case 18: {
                            safe_check.Builder subBuilder = null;
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder = this.result_.toBuilder();
                            }
                            this.result_ = input.readMessage(safe_check.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.result_);
                                this.result_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                            break;
                        }
                        case 26: {
                            guard_info.Builder subBuilder = null;
                            if ((this.bitField0_ & 4) == 4) {
                                subBuilder = this.guard_.toBuilder();
                            }
                            this.guard_ = input.readMessage(guard_info.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.guard_);
                                this.guard_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 4;
                            break;
                        }
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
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
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        private safe_check_common_ack(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private safe_check_common_ack(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static safe_check_common_ack getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMSafeCheck.internal_static_safe_check_common_ack_descriptor;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(safe_check_common_ack prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static safe_check_common_ack parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static safe_check_common_ack parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistry);
        }

        public static safe_check_common_ack parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static safe_check_common_ack parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static safe_check_common_ack parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static safe_check_common_ack parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static safe_check_common_ack parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static safe_check_common_ack parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static safe_check_common_ack parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static safe_check_common_ack parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
        }

        private void initFields() {
            this.errCode_ = 0;
            this.result_ = safe_check.getDefaultInstance();
            this.guard_ = guard_info.getDefaultInstance();
        }

        public boolean hasErrCode() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getErrCode() {
            return this.errCode_;
        }

        public boolean hasResult() {
            return (this.bitField0_ & 2) == 2;
        }

        public safe_check getResult() {
            return this.result_;
        }

        public safe_checkOrBuilder getResultOrBuilder() {
            return this.result_;
        }

        public boolean hasGuard() {
            return (this.bitField0_ & 4) == 4;
        }

        public guard_info getGuard() {
            return this.guard_;
        }

        public guard_infoOrBuilder getGuardOrBuilder() {
            return this.guard_;
        }

        public safe_check_common_ack getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasErrCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (this.hasResult() && !this.getResult().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (this.hasGuard() && !this.getGuard().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.errCode_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.result_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.guard_);
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size = 0 + CodedOutputStream.computeInt32Size(1, this.errCode_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, this.result_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(3, this.guard_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMSafeCheck.internal_static_safe_check_common_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(safe_check_common_ack.class, Builder.class);
        }

        public Parser<safe_check_common_ack> getParserForType() {
            return PARSER;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements safe_check_common_ackOrBuilder {
            private SingleFieldBuilder<guard_info, guard_info.Builder, guard_infoOrBuilder> guardBuilder_;
            private int bitField0_;
            private int errCode_;
            private safe_check result_;
            private SingleFieldBuilder<safe_check, safe_check.Builder, safe_checkOrBuilder> resultBuilder_;

            private guard_info guard_;

            private Builder() {
                this.result_ = safe_check.getDefaultInstance();
                this.guard_ = guard_info.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.result_ = safe_check.getDefaultInstance();
                this.guard_ = guard_info.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMSafeCheck.internal_static_safe_check_common_ack_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMSafeCheck.internal_static_safe_check_common_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(safe_check_common_ack.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.errCode_ = 0;
                this.bitField0_ &= -2;
                if (this.resultBuilder_ == null) {
                    this.result_ = safe_check.getDefaultInstance();
                } else {
                    this.resultBuilder_.clear();
                }

                this.bitField0_ &= -3;
                if (this.guardBuilder_ == null) {
                    this.guard_ = guard_info.getDefaultInstance();
                } else {
                    this.guardBuilder_.clear();
                }

                this.bitField0_ &= -5;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMSafeCheck.internal_static_safe_check_common_ack_descriptor;
            }

            public safe_check_common_ack getDefaultInstanceForType() {
                return safe_check_common_ack.getDefaultInstance();
            }

            public safe_check_common_ack build() {
                safe_check_common_ack result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public safe_check_common_ack buildPartial() {
                safe_check_common_ack result = new safe_check_common_ack(this);
                int fromBitField0_ = this.bitField0_;
                int toBitField0_ = 0;
                if ((fromBitField0_ & 1) == 1) {
                    toBitField0_ = 0 | 1;
                }

                result.errCode_ = this.errCode_;
                if ((fromBitField0_ & 2) == 2) {
                    toBitField0_ |= 2;
                }

                if (this.resultBuilder_ == null) {
                    result.result_ = this.result_;
                } else {
                    result.result_ = (safe_check) this.resultBuilder_.build();
                }

                if ((fromBitField0_ & 4) == 4) {
                    toBitField0_ |= 4;
                }

                if (this.guardBuilder_ == null) {
                    result.guard_ = this.guard_;
                } else {
                    result.guard_ = (guard_info) this.guardBuilder_.build();
                }

                result.bitField0_ = toBitField0_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof safe_check_common_ack) {
                    return this.mergeFrom((safe_check_common_ack) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(safe_check_common_ack other) {
                if (other == safe_check_common_ack.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasErrCode()) {
                        this.setErrCode(other.getErrCode());
                    }

                    if (other.hasResult()) {
                        this.mergeResult(other.getResult());
                    }

                    if (other.hasGuard()) {
                        this.mergeGuard(other.getGuard());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                if (!this.hasErrCode()) {
                    return false;
                } else if (this.hasResult() && !this.getResult().isInitialized()) {
                    return false;
                } else {
                    return !this.hasGuard() || this.getGuard().isInitialized();
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                safe_check_common_ack parsedMessage = null;

                try {
                    parsedMessage = (safe_check_common_ack) safe_check_common_ack.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (safe_check_common_ack) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasErrCode() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getErrCode() {
                return this.errCode_;
            }

            public Builder setErrCode(int value) {
                this.bitField0_ |= 1;
                this.errCode_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearErrCode() {
                this.bitField0_ &= -2;
                this.errCode_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasResult() {
                return (this.bitField0_ & 2) == 2;
            }

            public safe_check getResult() {
                if (this.resultBuilder_ == null) {
                    return this.result_;
                } else {
                    return (safe_check) this.resultBuilder_.getMessage();
                }
            }

            public Builder setResult(safe_check value) {
                if (this.resultBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.result_ = value;
                    this.onChanged();
                } else {
                    this.resultBuilder_.setMessage(value);
                }

                this.bitField0_ |= 2;
                return this;
            }

            public Builder setResult(safe_check.Builder builderForValue) {
                if (this.resultBuilder_ == null) {
                    this.result_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.resultBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeResult(safe_check value) {
                if (this.resultBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 2 && this.result_ != safe_check.getDefaultInstance()) {
                        this.result_ = safe_check.newBuilder(this.result_).mergeFrom(value).buildPartial();
                    } else {
                        this.result_ = value;
                    }

                    this.onChanged();
                } else {
                    this.resultBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearResult() {
                if (this.resultBuilder_ == null) {
                    this.result_ = safe_check.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.resultBuilder_.clear();
                }

                this.bitField0_ &= -3;
                return this;
            }

            public safe_check.Builder getResultBuilder() {
                this.bitField0_ |= 2;
                this.onChanged();
                return (safe_check.Builder) this.getResultFieldBuilder().getBuilder();
            }

            public safe_checkOrBuilder getResultOrBuilder() {
                if (this.resultBuilder_ != null) {
                    return (safe_checkOrBuilder) this.resultBuilder_.getMessageOrBuilder();
                } else {
                    return this.result_;
                }
            }

            private SingleFieldBuilder<safe_check, safe_check.Builder, safe_checkOrBuilder> getResultFieldBuilder() {
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new SingleFieldBuilder<>(this.result_, this.getParentForChildren(), this.isClean());
                    this.result_ = null;
                }

                return this.resultBuilder_;
            }

            public boolean hasGuard() {
                return (this.bitField0_ & 4) == 4;
            }

            public guard_info getGuard() {
                if (this.guardBuilder_ == null) {
                    return this.guard_;
                } else {
                    return (guard_info) this.guardBuilder_.getMessage();
                }
            }

            public Builder setGuard(guard_info value) {
                if (this.guardBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.guard_ = value;
                    this.onChanged();
                } else {
                    this.guardBuilder_.setMessage(value);
                }

                this.bitField0_ |= 4;
                return this;
            }

            public Builder setGuard(guard_info.Builder builderForValue) {
                if (this.guardBuilder_ == null) {
                    this.guard_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.guardBuilder_.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 4;
                return this;
            }

            public Builder mergeGuard(guard_info value) {
                if (this.guardBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 4 && this.guard_ != guard_info.getDefaultInstance()) {
                        this.guard_ = guard_info.newBuilder(this.guard_).mergeFrom(value).buildPartial();
                    } else {
                        this.guard_ = value;
                    }

                    this.onChanged();
                } else {
                    this.guardBuilder_.mergeFrom(value);
                }

                this.bitField0_ |= 4;
                return this;
            }

            public Builder clearGuard() {
                if (this.guardBuilder_ == null) {
                    this.guard_ = guard_info.getDefaultInstance();
                    this.onChanged();
                } else {
                    this.guardBuilder_.clear();
                }

                this.bitField0_ &= -5;
                return this;
            }

            public guard_info.Builder getGuardBuilder() {
                this.bitField0_ |= 4;
                this.onChanged();
                return (guard_info.Builder) this.getGuardFieldBuilder().getBuilder();
            }

            public guard_infoOrBuilder getGuardOrBuilder() {
                if (this.guardBuilder_ != null) {
                    return (guard_infoOrBuilder) this.guardBuilder_.getMessageOrBuilder();
                } else {
                    return this.guard_;
                }
            }

            private SingleFieldBuilder<guard_info, guard_info.Builder, guard_infoOrBuilder> getGuardFieldBuilder() {
                if (this.guardBuilder_ == null) {
                    this.guardBuilder_ = new SingleFieldBuilder<>(this.guard_, this.getParentForChildren(), this.isClean());
                    this.guard_ = null;
                }

                return this.guardBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (safe_check_common_ack.alwaysUseFieldBuilders) {
                    this.getResultFieldBuilder();
                    this.getGuardFieldBuilder();
                }

            }
        }
    }

    public static final class guard_info extends GeneratedMessage implements guard_infoOrBuilder {
        public static final int LOGIN_ANTI_CRACK_FIELD_NUMBER = 1;
        public static final int WL_ANTI_CRACK_FIELD_NUMBER = 2;
        public static final int DNS_ANTI_HIJACK_FIELD_NUMBER = 3;
        public static final int SYS_ANTI_ATTACK_FIELD_NUMBER = 4;
        public static Parser<guard_info> PARSER = new AbstractParser<guard_info>() {
            public guard_info parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new guard_info(codedInputStream, extensionRegistryLite);
            }
        };
        private static final guard_info defaultInstance = new guard_info(true);
        private static final long serialVersionUID = 0L;
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private int loginAntiCrack_;
        private int wlAntiCrack_;
        private int dnsAntiHijack_;
        private int sysAntiAttack_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private guard_info(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.loginAntiCrack_ = input.readUInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.wlAntiCrack_ = input.readUInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.dnsAntiHijack_ = input.readUInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.sysAntiAttack_ = input.readUInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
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
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        private guard_info(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private guard_info(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static guard_info getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMSafeCheck.internal_static_guard_info_descriptor;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(guard_info prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static guard_info parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static guard_info parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistry);
        }

        public static guard_info parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static guard_info parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static guard_info parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static guard_info parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static guard_info parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static guard_info parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static guard_info parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static guard_info parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
        }

        private void initFields() {
            this.loginAntiCrack_ = 0;
            this.wlAntiCrack_ = 0;
            this.dnsAntiHijack_ = 0;
            this.sysAntiAttack_ = 0;
        }

        public boolean hasLoginAntiCrack() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getLoginAntiCrack() {
            return this.loginAntiCrack_;
        }

        public boolean hasWlAntiCrack() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getWlAntiCrack() {
            return this.wlAntiCrack_;
        }

        public boolean hasDnsAntiHijack() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getDnsAntiHijack() {
            return this.dnsAntiHijack_;
        }

        public boolean hasSysAntiAttack() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getSysAntiAttack() {
            return this.sysAntiAttack_;
        }

        public guard_info getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasLoginAntiCrack()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasWlAntiCrack()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasDnsAntiHijack()) {
                this.memoizedIsInitialized = 0;
                return false;

            } else if (!this.hasSysAntiAttack()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.loginAntiCrack_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.wlAntiCrack_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(3, this.dnsAntiHijack_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeUInt32(4, this.sysAntiAttack_);
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size = 0 + CodedOutputStream.computeUInt32Size(1, this.loginAntiCrack_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeUInt32Size(2, this.wlAntiCrack_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeUInt32Size(3, this.dnsAntiHijack_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeUInt32Size(4, this.sysAntiAttack_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMSafeCheck.internal_static_guard_info_fieldAccessorTable.ensureFieldAccessorsInitialized(guard_info.class, Builder.class);
        }

        public Parser<guard_info> getParserForType() {
            return PARSER;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements guard_infoOrBuilder {
            private int bitField0_;
            private int loginAntiCrack_;
            private int wlAntiCrack_;
            private int dnsAntiHijack_;
            private int sysAntiAttack_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMSafeCheck.internal_static_guard_info_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMSafeCheck.internal_static_guard_info_fieldAccessorTable.ensureFieldAccessorsInitialized(guard_info.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.loginAntiCrack_ = 0;
                this.bitField0_ &= -2;
                this.wlAntiCrack_ = 0;
                this.bitField0_ &= -3;
                this.dnsAntiHijack_ = 0;
                this.bitField0_ &= -5;
                this.sysAntiAttack_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMSafeCheck.internal_static_guard_info_descriptor;
            }

            public guard_info getDefaultInstanceForType() {
                return guard_info.getDefaultInstance();
            }

            public guard_info build() {
                guard_info result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public guard_info buildPartial() {
                guard_info result = new guard_info(this);
                int fromBitField0_ = this.bitField0_;
                int toBitField0_ = 0;
                if ((fromBitField0_ & 1) == 1) {
                    toBitField0_ = 0 | 1;
                }

                result.loginAntiCrack_ = this.loginAntiCrack_;
                if ((fromBitField0_ & 2) == 2) {
                    toBitField0_ |= 2;
                }

                result.wlAntiCrack_ = this.wlAntiCrack_;
                if ((fromBitField0_ & 4) == 4) {
                    toBitField0_ |= 4;
                }

                result.dnsAntiHijack_ = this.dnsAntiHijack_;
                if ((fromBitField0_ & 8) == 8) {
                    toBitField0_ |= 8;
                }

                result.sysAntiAttack_ = this.sysAntiAttack_;
                result.bitField0_ = toBitField0_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof guard_info) {
                    return this.mergeFrom((guard_info) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(guard_info other) {
                if (other == guard_info.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasLoginAntiCrack()) {
                        this.setLoginAntiCrack(other.getLoginAntiCrack());
                    }

                    if (other.hasWlAntiCrack()) {
                        this.setWlAntiCrack(other.getWlAntiCrack());
                    }

                    if (other.hasDnsAntiHijack()) {
                        this.setDnsAntiHijack(other.getDnsAntiHijack());
                    }

                    if (other.hasSysAntiAttack()) {
                        this.setSysAntiAttack(other.getSysAntiAttack());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                if (!this.hasLoginAntiCrack()) {
                    return false;
                } else if (!this.hasWlAntiCrack()) {
                    return false;
                } else if (!this.hasDnsAntiHijack()) {
                    return false;
                } else if (!this.hasSysAntiAttack()) {
                    return false;
                } else {
                    return true;
                }
            }

            public boolean hasLoginAntiCrack() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getLoginAntiCrack() {
                return this.loginAntiCrack_;
            }

            public Builder setLoginAntiCrack(int value) {
                this.bitField0_ |= 1;
                this.loginAntiCrack_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLoginAntiCrack() {
                this.bitField0_ &= -2;
                this.loginAntiCrack_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasWlAntiCrack() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getWlAntiCrack() {
                return this.wlAntiCrack_;
            }

            public Builder setWlAntiCrack(int value) {
                this.bitField0_ |= 2;
                this.wlAntiCrack_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearWlAntiCrack() {
                this.bitField0_ &= -3;
                this.wlAntiCrack_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasDnsAntiHijack() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getDnsAntiHijack() {
                return this.dnsAntiHijack_;
            }

            public Builder setDnsAntiHijack(int value) {
                this.bitField0_ |= 4;
                this.dnsAntiHijack_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearDnsAntiHijack() {
                this.bitField0_ &= -5;
                this.dnsAntiHijack_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasSysAntiAttack() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getSysAntiAttack() {
                return this.sysAntiAttack_;
            }

            public Builder clearSysAntiAttack() {
                this.bitField0_ &= -9;
                this.sysAntiAttack_ = 0;
                this.onChanged();
                return this;
            }

            public Builder setSysAntiAttack(int value) {
                this.bitField0_ |= 8;
                this.sysAntiAttack_ = value;
                this.onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                guard_info parsedMessage = null;

                try {
                    parsedMessage = (guard_info) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (guard_info) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (guard_info.alwaysUseFieldBuilders) {
                }

            }
        }
    }

    public static final class safe_check extends GeneratedMessage implements safe_checkOrBuilder {
        public static final int AUTH_PWD_STA_FIELD_NUMBER = 1;
        public static final int WIFI_24_PWD_STA_FIELD_NUMBER = 2;
        public static final int WIFI_50_PWD_STA_FIELD_NUMBER = 3;
        public static final int DNS_HIJACK_STA_FIELD_NUMBER = 4;
        public static final int DDOS_ATTACK_STA_FIELD_NUMBER = 5;
        public static Parser<safe_check> PARSER = new AbstractParser<safe_check>() {
            public safe_check parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new safe_check(codedInputStream, extensionRegistryLite);
            }
        };
        private static final safe_check defaultInstance = new safe_check(true);
        private static final long serialVersionUID = 0L;
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private int authPwdSta_;
        private int wifi24PwdSta_;
        private int wifi50PwdSta_;
        private int dnsHijackSta_;
        private int ddosAttackSta_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private safe_check(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.authPwdSta_ = input.readUInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.wifi24PwdSta_ = input.readUInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.wifi50PwdSta_ = input.readUInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.dnsHijackSta_ = input.readUInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.ddosAttackSta_ = input.readUInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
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
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        private safe_check(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private safe_check(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static safe_check getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UcMSafeCheck.internal_static_safe_check_descriptor;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(safe_check prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static safe_check parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static safe_check parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistry);
        }

        public static safe_check parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static safe_check parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static safe_check parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static safe_check parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static safe_check parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static safe_check parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static safe_check parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static safe_check parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
        }

        private void initFields() {
            this.authPwdSta_ = 0;
            this.wifi24PwdSta_ = 0;
            this.wifi50PwdSta_ = 0;
            this.dnsHijackSta_ = 0;
            this.ddosAttackSta_ = 0;
        }

        public boolean hasAuthPwdSta() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getAuthPwdSta() {
            return this.authPwdSta_;
        }

        public boolean hasWifi24PwdSta() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getWifi24PwdSta() {
            return this.wifi24PwdSta_;
        }

        public boolean hasWifi50PwdSta() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getWifi50PwdSta() {
            return this.wifi50PwdSta_;
        }

        public boolean hasDnsHijackSta() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getDnsHijackSta() {
            return this.dnsHijackSta_;
        }

        public boolean hasDdosAttackSta() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getDdosAttackSta() {
            return this.ddosAttackSta_;
        }

        public safe_check getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasAuthPwdSta()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasWifi24PwdSta()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasDnsHijackSta()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.authPwdSta_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.wifi24PwdSta_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(3, this.wifi50PwdSta_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeUInt32(4, this.dnsHijackSta_);
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeUInt32(5, this.ddosAttackSta_);
            }

            this.getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size = 0 + CodedOutputStream.computeUInt32Size(1, this.authPwdSta_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeUInt32Size(2, this.wifi24PwdSta_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeUInt32Size(3, this.wifi50PwdSta_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeUInt32Size(4, this.dnsHijackSta_);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeUInt32Size(5, this.ddosAttackSta_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UcMSafeCheck.internal_static_safe_check_fieldAccessorTable.ensureFieldAccessorsInitialized(safe_check.class, Builder.class);
        }

        public Parser<safe_check> getParserForType() {
            return PARSER;
        }

        static {
            defaultInstance.initFields();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements safe_checkOrBuilder {
            private int bitField0_;
            private int authPwdSta_;
            private int wifi24PwdSta_;
            private int wifi50PwdSta_;
            private int dnsHijackSta_;
            private int ddosAttackSta_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return UcMSafeCheck.internal_static_safe_check_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UcMSafeCheck.internal_static_safe_check_fieldAccessorTable.ensureFieldAccessorsInitialized(safe_check.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.authPwdSta_ = 0;
                this.bitField0_ &= -2;
                this.wifi24PwdSta_ = 0;
                this.bitField0_ &= -3;
                this.wifi50PwdSta_ = 0;
                this.bitField0_ &= -5;
                this.dnsHijackSta_ = 0;
                this.bitField0_ &= -9;
                this.ddosAttackSta_ = 0;
                this.bitField0_ &= -17;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UcMSafeCheck.internal_static_safe_check_descriptor;
            }

            public safe_check getDefaultInstanceForType() {
                return safe_check.getDefaultInstance();
            }

            public safe_check build() {
                safe_check result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public safe_check buildPartial() {
                safe_check result = new safe_check(this);
                int fromBitField0_ = this.bitField0_;
                int toBitField0_ = 0;
                if ((fromBitField0_ & 1) == 1) {
                    toBitField0_ = 0 | 1;
                }

                result.authPwdSta_ = this.authPwdSta_;
                if ((fromBitField0_ & 2) == 2) {
                    toBitField0_ |= 2;
                }

                result.wifi24PwdSta_ = this.wifi24PwdSta_;
                if ((fromBitField0_ & 4) == 4) {
                    toBitField0_ |= 4;
                }

                result.wifi50PwdSta_ = this.wifi50PwdSta_;
                if ((fromBitField0_ & 8) == 8) {
                    toBitField0_ |= 8;
                }

                result.dnsHijackSta_ = this.dnsHijackSta_;
                if ((fromBitField0_ & 16) == 16) {
                    toBitField0_ |= 16;
                }

                result.ddosAttackSta_ = this.ddosAttackSta_;
                result.bitField0_ = toBitField0_;
                this.onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof safe_check) {
                    return this.mergeFrom((safe_check) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(safe_check other) {
                if (other == safe_check.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasAuthPwdSta()) {
                        this.setAuthPwdSta(other.getAuthPwdSta());
                    }

                    if (other.hasWifi24PwdSta()) {
                        this.setWifi24PwdSta(other.getWifi24PwdSta());
                    }

                    if (other.hasWifi50PwdSta()) {
                        this.setWifi50PwdSta(other.getWifi50PwdSta());
                    }

                    if (other.hasDnsHijackSta()) {
                        this.setDnsHijackSta(other.getDnsHijackSta());
                    }

                    if (other.hasDdosAttackSta()) {
                        this.setDdosAttackSta(other.getDdosAttackSta());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }

            public final boolean isInitialized() {
                if (!this.hasAuthPwdSta()) {
                    return false;
                } else if (!this.hasWifi24PwdSta()) {
                    return false;
                } else if (!this.hasDnsHijackSta()) {
                    return false;
                } else {
                    return true;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                safe_check parsedMessage = null;

                try {
                    parsedMessage = (safe_check) safe_check.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (safe_check) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasAuthPwdSta() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getAuthPwdSta() {
                return this.authPwdSta_;
            }

            public Builder setAuthPwdSta(int value) {
                this.bitField0_ |= 1;
                this.authPwdSta_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearAuthPwdSta() {
                this.bitField0_ &= -2;
                this.authPwdSta_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasWifi24PwdSta() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getWifi24PwdSta() {
                return this.wifi24PwdSta_;
            }

            public Builder setWifi24PwdSta(int value) {
                this.bitField0_ |= 2;
                this.wifi24PwdSta_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearWifi24PwdSta() {
                this.bitField0_ &= -3;
                this.wifi24PwdSta_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasWifi50PwdSta() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getWifi50PwdSta() {
                return this.wifi50PwdSta_;
            }

            public Builder setWifi50PwdSta(int value) {
                this.bitField0_ |= 4;
                this.wifi50PwdSta_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearWifi50PwdSta() {
                this.bitField0_ &= -5;
                this.wifi50PwdSta_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasDnsHijackSta() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getDnsHijackSta() {
                return this.dnsHijackSta_;
            }

            public Builder setDnsHijackSta(int value) {
                this.bitField0_ |= 8;
                this.dnsHijackSta_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearDnsHijackSta() {
                this.bitField0_ &= -9;
                this.dnsHijackSta_ = 0;
                this.onChanged();
                return this;
            }

            public boolean hasDdosAttackSta() {
                return (this.bitField0_ & 16) == 16;
            }

            public int getDdosAttackSta() {
                return this.ddosAttackSta_;
            }

            public Builder setDdosAttackSta(int value) {
                this.bitField0_ |= 16;
                this.ddosAttackSta_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearDdosAttackSta() {
                this.bitField0_ &= -17;
                this.ddosAttackSta_ = 0;
                this.onChanged();
                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (safe_check.alwaysUseFieldBuilders) {
                }

            }
        }
    }

    private static final Descriptors.Descriptor internal_static_safe_check_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_safe_check_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_safe_check_common_ack_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_safe_check_common_ack_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_guard_info_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_guard_info_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n\u0015uc_m_safe_check.proto\"\u0085\u0001\n\nsafe_check\u0012\u0014\n\fauth_pwd_sta\u0018\u0001 \u0002(\r\u0012\u0017\n\u000fwifi_24_pwd_sta\u0018\u0002 \u0002(\r\u0012\u0017\n\u000fwifi_50_pwd_sta\u0018\u0003 \u0001(\r\u0012\u0016\n\u000edns_hijack_sta\u0018\u0004 \u0002(\r\u0012\u0017\n\u000fddos_attack_sta\u0018\u0005 \u0001(\r\"o\n\nguard_info\u0012\u0018\n\u0010login_anti_crack\u0018\u0001 \u0002(\r\u0012\u0015\n\rwl_anti_crack\u0018\u0002 \u0002(\r\u0012\u0017\n\u000fdns_anti_hijack\u0018\u0003 \u0002(\r\u0012\u0017\n\u000fsys_anti_attack\u0018\u0004 \u0002(\r\"b\n\u0015safe_check_common_ack\u0012\u0010\n\berr_code\u0018\u0001 \u0002(\u0005\u0012\u001b\n\u0006result\u0018\u0002 \u0001(\u000b2\u000b.safe_check\u0012\u001a\n\u0005guard\u0018\u0003 \u0001(\u000b2\u000b.guard_info"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                UcMSafeCheck.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_safe_check_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_safe_check_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_safe_check_descriptor, new String[]{"AuthPwdSta", "Wifi24PwdSta", "Wifi50PwdSta", "DnsHijackSta", "DdosAttackSta"});
        internal_static_guard_info_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_guard_info_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_guard_info_descriptor, new String[]{"LoginAntiCrack", "WlAntiCrack", "DnsAntiHijack", "SysAntiAttack"});
        internal_static_safe_check_common_ack_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_safe_check_common_ack_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_safe_check_common_ack_descriptor, new String[]{"ErrCode", "Result", "Guard"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
