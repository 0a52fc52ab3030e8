/*
 * Defines one protocol-buffers message: an immutable class, a mutable Builder, and a read-only
 * interface that both implement. The message has one required int32 code, one optional string, and
 * four optional nested messages whose types come from other holder classes. Bytes go through
 * PARSER into a private stream constructor, which fills the fields and a presence bitmask. A
 * Builder collects values, and buildPartial copies them and its own mask into a new message.
 * writeTo and getSerializedSize emit only the fields whose bit is set. The outer static block has
 * to run before any reflective access, because it builds the file descriptor (which depends on
 * three other holder classes) and the field accessor table that failure_msg_t reads lazily.
 */
package com.renrorex.router.network.net.data.protocal.localprotobuf;

import com.google.protobuf.GeneratedMessage;

public final class UcMCommon {
    /**
     * Private so the holder is never instantiated; everything in it is reached statically or
     * through the nested types.
     */
    private UcMCommon() {}
  /**
   * Leaves the registry untouched, because this file declares no extensions to add.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Immutable once constructed, apart from three internal caches: the stored form of errMsg_, the
   * memoized serialized size and the memoized initialization flag. Instances come only from
   * Builder.buildPartial, from the parsing constructor, or from the shared default instance.
   */
  public static final class failure_msg_t extends
      GeneratedMessage
      implements failure_msg_tOrBuilder {
    // Use failure_msg_t.newBuilder() to construct.
    private failure_msg_t(GeneratedMessage.Builder<?> builder) {
      // Used only by Builder.buildPartial. That method then writes field values and the presence
      // mask directly into the new instance; this constructor copies only the unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Builds the shared default instance without reading any input. The static block at the end of
     * the class then calls initFields on it, so every field holds its default and bitField0_ stays
     * zero.
     */
    private failure_msg_t(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Singleton default. Builder.mergeFrom compares against it by reference to skip merging an
     * empty message, so a new default must not be created elsewhere.
     */
    private static final failure_msg_t defaultInstance;
    public static failure_msg_t getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public failure_msg_t getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      // Holds tags that were read during parsing but match none of the six known fields. They are
      // written back after the known fields, so unrecognized data survives a parse and
      // re-serialize round trip.
      return this.unknownFields;
    }
    private failure_msg_t(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Runs first so that any field missing from the input keeps its default value rather than
      // null. Presence bits start at zero and are set only as fields are actually read.
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, ORed with the wire type. So 8 =
          // 1<<3|0 is type_code as a varint, 18 = 2<<3|2 is err_msg as length-delimited bytes, and
          // 26, 34, 42 and 50 are fields 3 to 6, all length-delimited. Tag 0 means the input has
          // ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches case labels regardless of their order, so putting default first does
            // not hide the cases below it. Unmatched tags are stored in unknownFields. A false
            // return from parseUnknownField (an end-group tag) also ends the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              // If type_code appears several times in the input, the last value read wins, and the
              // bit stays set.
              typeCode_ = input.readInt32();
              break;
            }
            case 18: {
              // Stores the raw bytes without decoding them as UTF-8; getErrMsg converts them on
              // first read and caches the string only when the bytes are valid.
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              errMsg_ = bs;
              break;
            }
            case 26: {
              // A nested field may occur more than once in the stream. When bit 0x04 is already
              // set, the earlier value becomes a builder and the new one is merged over it. For
              // example, two waiting_info records that each set a different field end up combined,
              // instead of the second replacing the first.
              UcMOlUpgrade.waiting_info_t.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = waitingInfo_.toBuilder();
              }
              waitingInfo_ = input.readMessage(UcMOlUpgrade.waiting_info_t.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(waitingInfo_);
                waitingInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            case 34: {
              // Same merge-on-repeat rule as field 3, applied to fw_download_info under presence
              // bit 0x08.
              UcMOlUpgrade.fw_download_info_t.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = fwDownloadInfo_.toBuilder();
              }
              fwDownloadInfo_ = input.readMessage(UcMOlUpgrade.fw_download_info_t.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fwDownloadInfo_);
                fwDownloadInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            case 42: {
              // Same merge-on-repeat rule, applied to speed_info under presence bit 0x10.
              UcMOlSpeedtest.speedtest_info.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = speedInfo_.toBuilder();
              }
              speedInfo_ = input.readMessage(UcMOlSpeedtest.speedtest_info.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(speedInfo_);
                speedInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            case 50: {
              // Same merge-on-repeat rule, applied to file_svr_info under presence bit 0x20.
              UcMFileSvr.file_svr_info_t.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = fileSvrInfo_.toBuilder();
              }
              fileSvrInfo_ = input.readMessage(UcMFileSvr.file_svr_info_t.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fileSvrInfo_);
                fileSvrInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception. Builder.mergeFrom can then still
        // recover the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped as InvalidProtocolBufferException with the same
        // partial message attached, so callers deal with a single exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even a partial message ends up with a built,
        // non-null unknown field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return UcMCommon.internal_static_failure_msg_t_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the table to this class and its Builder, using the
      // camel-case names listed in the outer static block. Reflective getters and setters go
      // through the table it returns.
      return UcMCommon.internal_static_failure_msg_t_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              failure_msg_t.class, failure_msg_t.Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom overload below delegates here.
     * parsePartialFrom builds through the stream constructor. The AbstractParser entry points also
     * reject a result whose isInitialized is false.
     */
    public static com.google.protobuf.Parser<failure_msg_t> PARSER =
        new com.google.protobuf.AbstractParser<failure_msg_t>() {
      @Override
      public failure_msg_t parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new failure_msg_t(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<failure_msg_t> getParserForType() {
      // Lets generic code parse more messages of this type from an existing instance, without
      // naming the class.
      return PARSER;
    }

    /**
     * Presence mask: 0x01 type_code, 0x02 err_msg, 0x04 waiting_info, 0x08 fw_download_info, 0x10
     * speed_info, 0x20 file_svr_info. Getters return defaults when a bit is clear, so the has
     * methods are the only way to tell an unset field from one explicitly set to its default.
     */
    private int bitField0_;
    // required int32 type_code = 1;
    public static final int TYPE_CODE_FIELD_NUMBER = 1;
    private int typeCode_;
    /**
     * <code>required int32 type_code = 1;</code>
     */
    @Override
    public boolean hasTypeCode() {
      // True only if type_code was present in the parsed input or set on the builder. The 0 that
      // getTypeCode returns for an unset field does not count as present.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int32 type_code = 1;</code>
     */
    @Override
    public int getTypeCode() {
      return typeCode_;
    }

    // optional string err_msg = 2;
    public static final int ERR_MSG_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. The two getters below swap the stored form to
     * whichever one was last requested, so repeated reads of the same form do no conversion work.
     */
    private Object errMsg_;
    /**
     * <code>optional string err_msg = 2;</code>
     */
    @Override
    public boolean hasErrMsg() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string err_msg = 2;</code>
     */
    @Override
    public String getErrMsg() {
      Object ref = errMsg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Invalid UTF-8 is returned decoded but left stored as bytes. getErrMsgBytes therefore
        // still returns the exact original bytes, and every getErrMsg call decodes them again.
        if (bs.isValidUtf8()) {
          errMsg_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string err_msg = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getErrMsgBytes() {
      Object ref = errMsg_;
      if (ref instanceof String) {
        // Encodes once and caches the bytes in place of the string. getSerializedSize and writeTo
        // both call this, so the second call reuses the same ByteString.
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        errMsg_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .waiting_info_t waiting_info = 3;
    public static final int WAITING_INFO_FIELD_NUMBER = 3;
    private UcMOlUpgrade.waiting_info_t waitingInfo_;
    /**
     * <code>optional .waiting_info_t waiting_info = 3;</code>
     */
    @Override
    public boolean hasWaitingInfo() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .waiting_info_t waiting_info = 3;</code>
     */
    @Override
    public UcMOlUpgrade.waiting_info_t getWaitingInfo() {
      // When waiting_info is unset, this returns the default instance assigned in initFields, not
      // null; check hasWaitingInfo to tell the two cases apart.
      return waitingInfo_;
    }
    /**
     * <code>optional .waiting_info_t waiting_info = 3;</code>
     */
    @Override
    public UcMOlUpgrade.waiting_info_tOrBuilder getWaitingInfoOrBuilder() {
      // An immutable message serves as its own read-only view, so this returns the same object as
      // getWaitingInfo.
      return waitingInfo_;
    }

    // optional .fw_download_info_t fw_download_info = 4;
    public static final int FW_DOWNLOAD_INFO_FIELD_NUMBER = 4;
    private UcMOlUpgrade.fw_download_info_t fwDownloadInfo_;
    /**
     * <code>optional .fw_download_info_t fw_download_info = 4;</code>
     */
    @Override
    public boolean hasFwDownloadInfo() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .fw_download_info_t fw_download_info = 4;</code>
     */
    @Override
    public UcMOlUpgrade.fw_download_info_t getFwDownloadInfo() {
      return fwDownloadInfo_;
    }
    /**
     * <code>optional .fw_download_info_t fw_download_info = 4;</code>
     */
    @Override
    public UcMOlUpgrade.fw_download_info_tOrBuilder getFwDownloadInfoOrBuilder() {
      return fwDownloadInfo_;
    }

    // optional .speedtest_info speed_info = 5;
    public static final int SPEED_INFO_FIELD_NUMBER = 5;
    private UcMOlSpeedtest.speedtest_info speedInfo_;
    /**
     * <code>optional .speedtest_info speed_info = 5;</code>
     */
    @Override
    public boolean hasSpeedInfo() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .speedtest_info speed_info = 5;</code>
     */
    @Override
    public UcMOlSpeedtest.speedtest_info getSpeedInfo() {
      return speedInfo_;
    }
    /**
     * <code>optional .speedtest_info speed_info = 5;</code>
     */
    @Override
    public UcMOlSpeedtest.speedtest_infoOrBuilder getSpeedInfoOrBuilder() {
      return speedInfo_;
    }

    // optional .file_svr_info_t file_svr_info = 6;
    public static final int FILE_SVR_INFO_FIELD_NUMBER = 6;
    private UcMFileSvr.file_svr_info_t fileSvrInfo_;
    /**
     * <code>optional .file_svr_info_t file_svr_info = 6;</code>
     */
    @Override
    public boolean hasFileSvrInfo() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional .file_svr_info_t file_svr_info = 6;</code>
     */
    @Override
    public UcMFileSvr.file_svr_info_t getFileSvrInfo() {
      return fileSvrInfo_;
    }
    /**
     * <code>optional .file_svr_info_t file_svr_info = 6;</code>
     */
    @Override
    public UcMFileSvr.file_svr_info_tOrBuilder getFileSvrInfoOrBuilder() {
      return fileSvrInfo_;
    }

    /**
     * Resets every field value to its default. It is called before parsing and for the default
     * instance. It does not touch bitField0_, so presence stays tracked separately.
     */
    private void initFields() {
      typeCode_ = 0;
      errMsg_ = "";
      waitingInfo_ = UcMOlUpgrade.waiting_info_t.getDefaultInstance();
      fwDownloadInfo_ = UcMOlUpgrade.fw_download_info_t.getDefaultInstance();
      speedInfo_ = UcMOlSpeedtest.speedtest_info.getDefaultInstance();
      fileSvrInfo_ = UcMFileSvr.file_svr_info_t.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 not yet computed, 0 incomplete, 1 complete. The cached answer
     * stays correct because the message's fields do not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // type_code is the only required field here. Its absence alone makes the message incomplete,
      // even though getTypeCode would still return 0.
      if (!hasTypeCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // An unset optional nested message is not checked. A set one is checked recursively, so a
      // required field missing deep inside still makes the whole message incomplete.
      if (hasWaitingInfo()) {
        if (!getWaitingInfo().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasFwDownloadInfo()) {
        if (!getFwDownloadInfo().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasSpeedInfo()) {
        if (!getSpeedInfo().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasFileSvrInfo()) {
        if (!getFileSvrInfo().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoizes sizes before any bytes are written. The nested writeMessage calls
      // need each child's length prefix, and this pass has already computed it.
      getSerializedSize();
      // Fields are written in field-number order, and only when their presence bit is set. Unknown
      // fields kept from parsing come after all known fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, typeCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getErrMsgBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, waitingInfo_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, fwDownloadInfo_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, speedInfo_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, fileSvrInfo_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. 0 is a valid cached size, for a message with nothing set and no
     * unknown fields.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // For example, type_code = 5 on its own costs 2 bytes: one tag byte (8) and one varint
        // byte. A negative int32 is sign-extended to a 10-byte varint, which makes 11 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, typeCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getErrMsgBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, waitingInfo_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, fwDownloadInfo_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, speedInfo_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, fileSvrInfo_);
      }
      // Unknown fields are counted last, matching the order in which writeTo emits them.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization replaces this object through GeneratedMessage's writeReplace, so the
      // stream carries a serialized-bytes form, not these fields directly.
      return super.writeReplace();
    }

    public static failure_msg_t parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Throws InvalidProtocolBufferException on malformed bytes, and also when type_code or a
      // required field inside a present nested message is missing.
      return PARSER.parseFrom(data);
    }
    public static failure_msg_t parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static failure_msg_t parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static failure_msg_t parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static failure_msg_t parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static failure_msg_t parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static failure_msg_t parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length and then exactly that many bytes, so several messages can follow one
      // another on one stream. Returns null if the stream is already at its end before the length.
      return PARSER.parseDelimitedFrom(input);
    }
    public static failure_msg_t parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static failure_msg_t parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static failure_msg_t parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder starts with every presence bit clear and every nested field set to its
     * default instance.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a prototype by merging it into a fresh builder, so only the fields present in the
     * prototype become present in the copy.
     */
    public static Builder newBuilder(failure_msg_t prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is edited as a nested field of another builder. The given parent is
     * notified through onChanged when this builder changes.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of the message, with its own copy of each field and its own bitField0_.
     * A nested message field is held either as a plain value or, once a nested builder is
     * requested, inside a SingleFieldBuilder. Every accessor checks which of the two forms is
     * active.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements failure_msg_tOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return UcMCommon.internal_static_failure_msg_t_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UcMCommon.internal_static_failure_msg_t_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                failure_msg_t.class, failure_msg_t.Builder.class);
      }

      // Construct using failure_msg_t.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When GeneratedMessage.alwaysUseFieldBuilders is on, all four nested fields switch to
        // their SingleFieldBuilder form here instead of on first use.
        if (failure_msg_t.alwaysUseFieldBuilders) {
          getWaitingInfoFieldBuilder();
          getFwDownloadInfoFieldBuilder();
          getSpeedInfoFieldBuilder();
          getFileSvrInfoFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Each nested field is reset in whichever form holds it: a plain value goes back to the
        // default instance, and an existing SingleFieldBuilder is cleared in place. All six
        // presence bits end up cleared.
        super.clear();
        typeCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        errMsg_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        if (waitingInfoBuilder_ == null) {
          waitingInfo_ = UcMOlUpgrade.waiting_info_t.getDefaultInstance();
        } else {
          waitingInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (fwDownloadInfoBuilder_ == null) {
          fwDownloadInfo_ = UcMOlUpgrade.fw_download_info_t.getDefaultInstance();
        } else {
          fwDownloadInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (speedInfoBuilder_ == null) {
          speedInfo_ = UcMOlSpeedtest.speedtest_info.getDefaultInstance();
        } else {
          speedInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        if (fileSvrInfoBuilder_ == null) {
          fileSvrInfo_ = UcMFileSvr.file_svr_info_t.getDefaultInstance();
        } else {
          fileSvrInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      @Override
      public Builder clone() {
        // Uses buildPartial, so an incomplete builder, such as one without type_code, can be
        // cloned without an exception.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return UcMCommon.internal_static_failure_msg_t_descriptor;
      }

      @Override
      public failure_msg_t getDefaultInstanceForType() {
        return failure_msg_t.getDefaultInstance();
      }

      @Override
      public failure_msg_t build() {
        // Fails with an uninitialized-message exception if type_code is unset or a present nested
        // message is incomplete. buildPartial skips that check.
        failure_msg_t result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public failure_msg_t buildPartial() {
        // The message receives every field's value, whether set or not. to_bitField0_ copies only
        // the bits set here, so unset fields read as defaults and their has methods return false.
        failure_msg_t result = new failure_msg_t(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.typeCode_ = typeCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.errMsg_ = errMsg_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (waitingInfoBuilder_ == null) {
          result.waitingInfo_ = waitingInfo_;
        } else {
          // When a nested builder is active, its current content is built into the message here.
          // Otherwise the stored nested message is shared as it stands.
          result.waitingInfo_ = waitingInfoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (fwDownloadInfoBuilder_ == null) {
          result.fwDownloadInfo_ = fwDownloadInfo_;
        } else {
          result.fwDownloadInfo_ = fwDownloadInfoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (speedInfoBuilder_ == null) {
          result.speedInfo_ = speedInfo_;
        } else {
          result.speedInfo_ = speedInfoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        if (fileSvrInfoBuilder_ == null) {
          result.fileSvrInfo_ = fileSvrInfo_;
        } else {
          result.fileSvrInfo_ = fileSvrInfoBuilder_.build();
        }
        // The mask is assigned only after all values are copied, so the result's presence bits
        // match this builder at the moment of the call.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Any other message type goes through the base-class merge, which copies fields by
        // descriptor instead of through the typed setters.
        if (other instanceof failure_msg_t) {
          return mergeFrom((failure_msg_t)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(failure_msg_t other) {
        // Merging the default instance would change nothing, so it returns at once; the check is
        // by reference.
        if (other == failure_msg_t.getDefaultInstance()) return this;
        // Scalars present in other overwrite this builder's value. Nested messages are merged
        // field by field. err_msg is copied in whatever String or ByteString form other currently
        // holds.
        if (other.hasTypeCode()) {
          setTypeCode(other.getTypeCode());
        }
        if (other.hasErrMsg()) {
          bitField0_ |= 0x00000002;
          errMsg_ = other.errMsg_;
          onChanged();
        }
        if (other.hasWaitingInfo()) {
          mergeWaitingInfo(other.getWaitingInfo());
        }
        if (other.hasFwDownloadInfo()) {
          mergeFwDownloadInfo(other.getFwDownloadInfo());
        }
        if (other.hasSpeedInfo()) {
          mergeSpeedInfo(other.getSpeedInfo());
        }
        if (other.hasFileSvrInfo()) {
          mergeFileSvrInfo(other.getFileSvrInfo());
        }
        // Unknown fields from other are merged too, so data this class does not recognize survives
        // the merge.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Same rules as the message's isInitialized, but with no memo, because a builder keeps
        // changing between calls.
        if (!hasTypeCode()) {
          
          return false;
        }
        if (hasWaitingInfo()) {
          if (!getWaitingInfo().isInitialized()) {
            
            return false;
          }
        }
        if (hasFwDownloadInfo()) {
          if (!getFwDownloadInfo().isInitialized()) {
            
            return false;
          }
        }
        if (hasSpeedInfo()) {
          if (!getSpeedInfo().isInitialized()) {
            
            return false;
          }
        }
        if (hasFileSvrInfo()) {
          if (!getFileSvrInfo().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        failure_msg_t parsedMessage = null;
        try {
          // Parses into a separate message and then merges it in. On a parse error, the finally
          // block still merges whatever was read before the failure, and then the exception
          // propagates, so the builder may be left holding a partial result.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (failure_msg_t) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's mask. It is kept separate so that later builder edits
       * never affect messages already built.
       */
      private int bitField0_;

      // required int32 type_code = 1;
      private int typeCode_ ;
      /**
       * <code>required int32 type_code = 1;</code>
       */
      @Override
      public boolean hasTypeCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required int32 type_code = 1;</code>
       */
      @Override
      public int getTypeCode() {
        return typeCode_;
      }
      /**
       * <code>required int32 type_code = 1;</code>
       */
      public Builder setTypeCode(int value) {
        // Setting any value, 0 included, marks the field present, so it will be serialized.
        bitField0_ |= 0x00000001;
        typeCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 type_code = 1;</code>
       */
      public Builder clearTypeCode() {
        // Clears both the presence bit and the value, so has and get agree with a newly created
        // builder.
        bitField0_ = (bitField0_ & ~0x00000001);
        typeCode_ = 0;
        onChanged();
        return this;
      }

      // optional string err_msg = 2;
      private Object errMsg_ = "";
      /**
       * <code>optional string err_msg = 2;</code>
       */
      @Override
      public boolean hasErrMsg() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string err_msg = 2;</code>
       */
      @Override
      public String getErrMsg() {
        // Same caching as the message getter: valid UTF-8 bytes are replaced by the decoded
        // string, and invalid bytes are decoded again on every call.
        Object ref = errMsg_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            errMsg_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string err_msg = 2;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getErrMsgBytes() {
        Object ref = errMsg_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          // Caches the encoded bytes in place of the string, so repeated serialization does not
          // re-encode it.
          errMsg_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string err_msg = 2;</code>
       */
      public Builder setErrMsg(
          String value) {
        // null is rejected because getErrMsg and getErrMsgBytes cast the stored value to String or
        // ByteString.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        errMsg_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string err_msg = 2;</code>
       */
      public Builder clearErrMsg() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Restores the default instance's err_msg, which is the empty string set by initFields.
        errMsg_ = getDefaultInstance().getErrMsg();
        onChanged();
        return this;
      }
      /**
       * <code>optional string err_msg = 2;</code>
       */
      public Builder setErrMsgBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes as given, without a UTF-8 check; getErrMsg decodes them later.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        errMsg_ = value;
        onChanged();
        return this;
      }

      // optional .waiting_info_t waiting_info = 3;
      private UcMOlUpgrade.waiting_info_t waitingInfo_ = UcMOlUpgrade.waiting_info_t.getDefaultInstance();
      /**
       * Created only on demand by getWaitingInfoFieldBuilder. While it is null, waitingInfo_ holds
       * the live value.
       */
      private com.google.protobuf.SingleFieldBuilder<
          UcMOlUpgrade.waiting_info_t, UcMOlUpgrade.waiting_info_t.Builder, UcMOlUpgrade.waiting_info_tOrBuilder> waitingInfoBuilder_;
      /**
       * <code>optional .waiting_info_t waiting_info = 3;</code>
       */
      @Override
      public boolean hasWaitingInfo() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .waiting_info_t waiting_info = 3;</code>
       */
      @Override
      public UcMOlUpgrade.waiting_info_t getWaitingInfo() {
        // Reads from whichever form is active: the plain field, or the message the field builder
        // currently represents.
        if (waitingInfoBuilder_ == null) {
          return waitingInfo_;
        } else {
          return waitingInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .waiting_info_t waiting_info = 3;</code>
       */
      public Builder setWaitingInfo(UcMOlUpgrade.waiting_info_t value) {
        // Without a field builder, the null check happens here; with one, setMessage receives the
        // value directly. In both cases presence bit 0x04 is set.
        if (waitingInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          waitingInfo_ = value;
          onChanged();
        } else {
          waitingInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .waiting_info_t waiting_info = 3;</code>
       */
      public Builder setWaitingInfo(
          UcMOlUpgrade.waiting_info_t.Builder builderForValue) {
        if (waitingInfoBuilder_ == null) {
          // builderForValue.build() throws if the nested builder lacks required fields, so an
          // incomplete waiting_info cannot be set this way.
          waitingInfo_ = builderForValue.build();
          onChanged();
        } else {
          waitingInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .waiting_info_t waiting_info = 3;</code>
       */
      public Builder mergeWaitingInfo(UcMOlUpgrade.waiting_info_t value) {
        if (waitingInfoBuilder_ == null) {
          // When the field is present and is not the shared default, the incoming value is merged
          // over a copy. Otherwise the value is adopted as it stands, since messages are immutable
          // and can be shared.
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              waitingInfo_ != UcMOlUpgrade.waiting_info_t.getDefaultInstance()) {
            waitingInfo_ =
              UcMOlUpgrade.waiting_info_t.newBuilder(waitingInfo_).mergeFrom(value).buildPartial();
          } else {
            waitingInfo_ = value;
          }
          onChanged();
        } else {
          waitingInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .waiting_info_t waiting_info = 3;</code>
       */
      public Builder clearWaitingInfo() {
        if (waitingInfoBuilder_ == null) {
          waitingInfo_ = UcMOlUpgrade.waiting_info_t.getDefaultInstance();
          onChanged();
        } else {
          waitingInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .waiting_info_t waiting_info = 3;</code>
       */
      public UcMOlUpgrade.waiting_info_t.Builder getWaitingInfoBuilder() {
        // Requesting the builder marks the field present even if nothing is then set on it, so an
        // empty waiting_info will be written out.
        bitField0_ |= 0x00000004;
        onChanged();
        return getWaitingInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .waiting_info_t waiting_info = 3;</code>
       */
      public UcMOlUpgrade.waiting_info_tOrBuilder getWaitingInfoOrBuilder() {
        // Returns the live nested builder view when one exists, so callers see edits made through
        // getWaitingInfoBuilder.
        if (waitingInfoBuilder_ != null) {
          return waitingInfoBuilder_.getMessageOrBuilder();
        } else {
          return waitingInfo_;
        }
      }
      /**
       * <code>optional .waiting_info_t waiting_info = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          UcMOlUpgrade.waiting_info_t, UcMOlUpgrade.waiting_info_t.Builder, UcMOlUpgrade.waiting_info_tOrBuilder>
          getWaitingInfoFieldBuilder() {
        // Moves the current value into a new SingleFieldBuilder whose parent is this builder, then
        // nulls the plain field. From then on, every accessor for field 3 goes through the field
        // builder.
        if (waitingInfoBuilder_ == null) {
          waitingInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              UcMOlUpgrade.waiting_info_t, UcMOlUpgrade.waiting_info_t.Builder, UcMOlUpgrade.waiting_info_tOrBuilder>(
                  getWaitingInfo(),
                  getParentForChildren(),
                  isClean());
          waitingInfo_ = null;
        }
        return waitingInfoBuilder_;
      }

      // optional .fw_download_info_t fw_download_info = 4;
      private UcMOlUpgrade.fw_download_info_t fwDownloadInfo_ = UcMOlUpgrade.fw_download_info_t.getDefaultInstance();
      /**
       * Same two-form storage as waiting_info, for field 4 under presence bit 0x08.
       */
      private com.google.protobuf.SingleFieldBuilder<
          UcMOlUpgrade.fw_download_info_t, UcMOlUpgrade.fw_download_info_t.Builder, UcMOlUpgrade.fw_download_info_tOrBuilder> fwDownloadInfoBuilder_;
      /**
       * <code>optional .fw_download_info_t fw_download_info = 4;</code>
       */
      @Override
      public boolean hasFwDownloadInfo() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .fw_download_info_t fw_download_info = 4;</code>
       */
      @Override
      public UcMOlUpgrade.fw_download_info_t getFwDownloadInfo() {
        if (fwDownloadInfoBuilder_ == null) {
          return fwDownloadInfo_;
        } else {
          return fwDownloadInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .fw_download_info_t fw_download_info = 4;</code>
       */
      public Builder setFwDownloadInfo(UcMOlUpgrade.fw_download_info_t value) {
        if (fwDownloadInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          fwDownloadInfo_ = value;
          onChanged();
        } else {
          fwDownloadInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .fw_download_info_t fw_download_info = 4;</code>
       */
      public Builder setFwDownloadInfo(
          UcMOlUpgrade.fw_download_info_t.Builder builderForValue) {
        if (fwDownloadInfoBuilder_ == null) {
          fwDownloadInfo_ = builderForValue.build();
          onChanged();
        } else {
          fwDownloadInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .fw_download_info_t fw_download_info = 4;</code>
       */
      public Builder mergeFwDownloadInfo(UcMOlUpgrade.fw_download_info_t value) {
        if (fwDownloadInfoBuilder_ == null) {
          // Same merge rule as field 3: a present, non-default value is merged over, and otherwise
          // the incoming message is adopted.
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              fwDownloadInfo_ != UcMOlUpgrade.fw_download_info_t.getDefaultInstance()) {
            fwDownloadInfo_ =
              UcMOlUpgrade.fw_download_info_t.newBuilder(fwDownloadInfo_).mergeFrom(value).buildPartial();
          } else {
            fwDownloadInfo_ = value;
          }
          onChanged();
        } else {
          fwDownloadInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .fw_download_info_t fw_download_info = 4;</code>
       */
      public Builder clearFwDownloadInfo() {
        if (fwDownloadInfoBuilder_ == null) {
          fwDownloadInfo_ = UcMOlUpgrade.fw_download_info_t.getDefaultInstance();
          onChanged();
        } else {
          fwDownloadInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>optional .fw_download_info_t fw_download_info = 4;</code>
       */
      public UcMOlUpgrade.fw_download_info_t.Builder getFwDownloadInfoBuilder() {
        // Marks fw_download_info present before handing out its builder, even if the caller never
        // edits it.
        bitField0_ |= 0x00000008;
        onChanged();
        return getFwDownloadInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .fw_download_info_t fw_download_info = 4;</code>
       */
      public UcMOlUpgrade.fw_download_info_tOrBuilder getFwDownloadInfoOrBuilder() {
        if (fwDownloadInfoBuilder_ != null) {
          return fwDownloadInfoBuilder_.getMessageOrBuilder();
        } else {
          return fwDownloadInfo_;
        }
      }
      /**
       * <code>optional .fw_download_info_t fw_download_info = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          UcMOlUpgrade.fw_download_info_t, UcMOlUpgrade.fw_download_info_t.Builder, UcMOlUpgrade.fw_download_info_tOrBuilder>
          getFwDownloadInfoFieldBuilder() {
        // Switches field 4 permanently to the field-builder form, as described for field 3.
        if (fwDownloadInfoBuilder_ == null) {
          fwDownloadInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              UcMOlUpgrade.fw_download_info_t, UcMOlUpgrade.fw_download_info_t.Builder, UcMOlUpgrade.fw_download_info_tOrBuilder>(
                  getFwDownloadInfo(),
                  getParentForChildren(),
                  isClean());
          fwDownloadInfo_ = null;
        }
        return fwDownloadInfoBuilder_;
      }

      // optional .speedtest_info speed_info = 5;
      private UcMOlSpeedtest.speedtest_info speedInfo_ = UcMOlSpeedtest.speedtest_info.getDefaultInstance();
      /**
       * Same two-form storage as waiting_info, for field 5 under presence bit 0x10.
       */
      private com.google.protobuf.SingleFieldBuilder<
          UcMOlSpeedtest.speedtest_info, UcMOlSpeedtest.speedtest_info.Builder, UcMOlSpeedtest.speedtest_infoOrBuilder> speedInfoBuilder_;
      /**
       * <code>optional .speedtest_info speed_info = 5;</code>
       */
      @Override
      public boolean hasSpeedInfo() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional .speedtest_info speed_info = 5;</code>
       */
      @Override
      public UcMOlSpeedtest.speedtest_info getSpeedInfo() {
        if (speedInfoBuilder_ == null) {
          return speedInfo_;
        } else {
          return speedInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .speedtest_info speed_info = 5;</code>
       */
      public Builder setSpeedInfo(UcMOlSpeedtest.speedtest_info value) {
        if (speedInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          speedInfo_ = value;
          onChanged();
        } else {
          speedInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .speedtest_info speed_info = 5;</code>
       */
      public Builder setSpeedInfo(
          UcMOlSpeedtest.speedtest_info.Builder builderForValue) {
        if (speedInfoBuilder_ == null) {
          speedInfo_ = builderForValue.build();
          onChanged();
        } else {
          speedInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .speedtest_info speed_info = 5;</code>
       */
      public Builder mergeSpeedInfo(UcMOlSpeedtest.speedtest_info value) {
        if (speedInfoBuilder_ == null) {
          // Same merge rule as field 3, applied to speed_info.
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              speedInfo_ != UcMOlSpeedtest.speedtest_info.getDefaultInstance()) {
            speedInfo_ =
              UcMOlSpeedtest.speedtest_info.newBuilder(speedInfo_).mergeFrom(value).buildPartial();
          } else {
            speedInfo_ = value;
          }
          onChanged();
        } else {
          speedInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .speedtest_info speed_info = 5;</code>
       */
      public Builder clearSpeedInfo() {
        if (speedInfoBuilder_ == null) {
          speedInfo_ = UcMOlSpeedtest.speedtest_info.getDefaultInstance();
          onChanged();
        } else {
          speedInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * <code>optional .speedtest_info speed_info = 5;</code>
       */
      public UcMOlSpeedtest.speedtest_info.Builder getSpeedInfoBuilder() {
        // Marks speed_info present before handing out its builder.
        bitField0_ |= 0x00000010;
        onChanged();
        return getSpeedInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .speedtest_info speed_info = 5;</code>
       */
      public UcMOlSpeedtest.speedtest_infoOrBuilder getSpeedInfoOrBuilder() {
        if (speedInfoBuilder_ != null) {
          return speedInfoBuilder_.getMessageOrBuilder();
        } else {
          return speedInfo_;
        }
      }
      /**
       * <code>optional .speedtest_info speed_info = 5;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          UcMOlSpeedtest.speedtest_info, UcMOlSpeedtest.speedtest_info.Builder, UcMOlSpeedtest.speedtest_infoOrBuilder>
          getSpeedInfoFieldBuilder() {
        // Switches field 5 permanently to the field-builder form.
        if (speedInfoBuilder_ == null) {
          speedInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              UcMOlSpeedtest.speedtest_info, UcMOlSpeedtest.speedtest_info.Builder, UcMOlSpeedtest.speedtest_infoOrBuilder>(
                  getSpeedInfo(),
                  getParentForChildren(),
                  isClean());
          speedInfo_ = null;
        }
        return speedInfoBuilder_;
      }

      // optional .file_svr_info_t file_svr_info = 6;
      private UcMFileSvr.file_svr_info_t fileSvrInfo_ = UcMFileSvr.file_svr_info_t.getDefaultInstance();
      /**
       * Same two-form storage as waiting_info, for field 6 under presence bit 0x20.
       */
      private com.google.protobuf.SingleFieldBuilder<
          UcMFileSvr.file_svr_info_t, UcMFileSvr.file_svr_info_t.Builder, UcMFileSvr.file_svr_info_tOrBuilder> fileSvrInfoBuilder_;
      /**
       * <code>optional .file_svr_info_t file_svr_info = 6;</code>
       */
      @Override
      public boolean hasFileSvrInfo() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional .file_svr_info_t file_svr_info = 6;</code>
       */
      @Override
      public UcMFileSvr.file_svr_info_t getFileSvrInfo() {
        if (fileSvrInfoBuilder_ == null) {
          return fileSvrInfo_;
        } else {
          return fileSvrInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .file_svr_info_t file_svr_info = 6;</code>
       */
      public Builder setFileSvrInfo(UcMFileSvr.file_svr_info_t value) {
        if (fileSvrInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          fileSvrInfo_ = value;
          onChanged();
        } else {
          fileSvrInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional .file_svr_info_t file_svr_info = 6;</code>
       */
      public Builder setFileSvrInfo(
          UcMFileSvr.file_svr_info_t.Builder builderForValue) {
        if (fileSvrInfoBuilder_ == null) {
          fileSvrInfo_ = builderForValue.build();
          onChanged();
        } else {
          fileSvrInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional .file_svr_info_t file_svr_info = 6;</code>
       */
      public Builder mergeFileSvrInfo(UcMFileSvr.file_svr_info_t value) {
        if (fileSvrInfoBuilder_ == null) {
          // Same merge rule as field 3, applied to file_svr_info.
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              fileSvrInfo_ != UcMFileSvr.file_svr_info_t.getDefaultInstance()) {
            fileSvrInfo_ =
              UcMFileSvr.file_svr_info_t.newBuilder(fileSvrInfo_).mergeFrom(value).buildPartial();
          } else {
            fileSvrInfo_ = value;
          }
          onChanged();
        } else {
          fileSvrInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional .file_svr_info_t file_svr_info = 6;</code>
       */
      public Builder clearFileSvrInfo() {
        if (fileSvrInfoBuilder_ == null) {
          fileSvrInfo_ = UcMFileSvr.file_svr_info_t.getDefaultInstance();
          onChanged();
        } else {
          fileSvrInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      /**
       * <code>optional .file_svr_info_t file_svr_info = 6;</code>
       */
      public UcMFileSvr.file_svr_info_t.Builder getFileSvrInfoBuilder() {
        // Marks file_svr_info present before handing out its builder.
        bitField0_ |= 0x00000020;
        onChanged();
        return getFileSvrInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .file_svr_info_t file_svr_info = 6;</code>
       */
      public UcMFileSvr.file_svr_info_tOrBuilder getFileSvrInfoOrBuilder() {
        if (fileSvrInfoBuilder_ != null) {
          return fileSvrInfoBuilder_.getMessageOrBuilder();
        } else {
          return fileSvrInfo_;
        }
      }
      /**
       * <code>optional .file_svr_info_t file_svr_info = 6;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          UcMFileSvr.file_svr_info_t, UcMFileSvr.file_svr_info_t.Builder, UcMFileSvr.file_svr_info_tOrBuilder>
          getFileSvrInfoFieldBuilder() {
        // Switches field 6 permanently to the field-builder form.
        if (fileSvrInfoBuilder_ == null) {
          fileSvrInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              UcMFileSvr.file_svr_info_t, UcMFileSvr.file_svr_info_t.Builder, UcMFileSvr.file_svr_info_tOrBuilder>(
                  getFileSvrInfo(),
                  getParentForChildren(),
                  isClean());
          fileSvrInfo_ = null;
        }
        return fileSvrInfoBuilder_;
      }
    }

    static {
      // Uses the constructor that reads no input, then initFields, so the default has every field
      // at its default and an empty presence mask. It is in place before getDefaultInstance can be
      // called.
      defaultInstance = new failure_msg_t(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Implemented by both the message and its Builder, so read-only code can accept either one.
   * getErrMsg returns the text, and getErrMsgBytes returns its encoded form.
   */
  public interface failure_msg_tOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>required int32 type_code = 1;</code>
     */
    boolean hasTypeCode();
    /**
     * <code>required int32 type_code = 1;</code>
     */
    int getTypeCode();

    /**
     * <code>optional string err_msg = 2;</code>
     */
    boolean hasErrMsg();
    /**
     * <code>optional string err_msg = 2;</code>
     */
    String getErrMsg();
    /**
     * <code>optional string err_msg = 2;</code>
     */
    com.google.protobuf.ByteString
        getErrMsgBytes();

    /**
     * <code>optional .waiting_info_t waiting_info = 3;</code>
     */
    boolean hasWaitingInfo();
    /**
     * <code>optional .waiting_info_t waiting_info = 3;</code>
     */
    UcMOlUpgrade.waiting_info_t getWaitingInfo();
    /**
     * <code>optional .waiting_info_t waiting_info = 3;</code>
     */
    UcMOlUpgrade.waiting_info_tOrBuilder getWaitingInfoOrBuilder();

    /**
     * <code>optional .fw_download_info_t fw_download_info = 4;</code>
     */
    boolean hasFwDownloadInfo();
    /**
     * <code>optional .fw_download_info_t fw_download_info = 4;</code>
     */
    UcMOlUpgrade.fw_download_info_t getFwDownloadInfo();
    /**
     * <code>optional .fw_download_info_t fw_download_info = 4;</code>
     */
    UcMOlUpgrade.fw_download_info_tOrBuilder getFwDownloadInfoOrBuilder();

    /**
     * <code>optional .speedtest_info speed_info = 5;</code>
     */
    boolean hasSpeedInfo();
    /**
     * <code>optional .speedtest_info speed_info = 5;</code>
     */
    UcMOlSpeedtest.speedtest_info getSpeedInfo();
    /**
     * <code>optional .speedtest_info speed_info = 5;</code>
     */
    UcMOlSpeedtest.speedtest_infoOrBuilder getSpeedInfoOrBuilder();

    /**
     * <code>optional .file_svr_info_t file_svr_info = 6;</code>
     */
    boolean hasFileSvrInfo();
    /**
     * <code>optional .file_svr_info_t file_svr_info = 6;</code>
     */
    UcMFileSvr.file_svr_info_t getFileSvrInfo();
    /**
     * <code>optional .file_svr_info_t file_svr_info = 6;</code>
     */
    UcMFileSvr.file_svr_info_tOrBuilder getFileSvrInfoOrBuilder();
  }
  /**
   * Assigned in the static block below from message type index 0 of this file's descriptor. Both
   * failure_msg_t and its Builder return it from their getDescriptor methods.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_failure_msg_t_descriptor;
  /**
   * Filled in by the static block below. failure_msg_t and its Builder both read it to back
   * reflective field access.
   */
  private static
  GeneratedMessage.FieldAccessorTable
      internal_static_failure_msg_t_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the .proto file, split across string literals.
    // internalBuildGeneratedFileFrom parses it as a whole, together with the dependency
    // descriptors.
    String[] descriptorData = {
      "\n\021uc_m_common.proto\032\025uc_m_ol_upgrade.proto\032\027uc_m_ol_speed" +
      "test.proto\032\023uc_m_file_svr.proto\"\327\001\n\rfail" +
      "ure_msg_t\022\021\n\ttype_code\030\001 \002(\005\022\017\n\007err_msg\030" +
      "\002 \001(\t\022%\n\014waiting_info\030\003 \001(\0132\017.waiting_in" +
      "fo_t\022-\n\020fw_download_info\030\004 \001(\0132\023.fw_down" +
      "load_info_t\022#\n\nspeed_info\030\005 \001(\0132\017.speedt" +
      "est_info\022\'\n\rfile_svr_info\030\006 \001(\0132\020.file_s" +
      "vr_info_t"
    };
    // The callback receives the built file descriptor and stores it in descriptor. Returning null
    // means no extension registry is supplied.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
        @Override
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // The three dependencies are passed in as built descriptors, so their holder classes are
    // initialized first. The nested field types in this descriptor resolve against them.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          UcMOlUpgrade.getDescriptor(),
          UcMOlSpeedtest.getDescriptor(),
          UcMFileSvr.getDescriptor(),
        }, assigner);
    // Index 0 is taken as failure_msg_t's descriptor. This has to come after the file descriptor
    // is assigned, or getDescriptor would return null.
    internal_static_failure_msg_t_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names follow field-number order and are combined with prefixes such as get, set and has
    // to find accessors like getTypeCode. Renaming an accessor without updating this list breaks
    // reflective access.
    internal_static_failure_msg_t_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_failure_msg_t_descriptor,
        new String[] { "TypeCode", "ErrMsg", "WaitingInfo", "FwDownloadInfo", "SpeedInfo", "FileSvrInfo", });
    // Touches each dependency holder class again once setup is done; the returned descriptors are
    // discarded.
    UcMOlUpgrade.getDescriptor();
    UcMOlSpeedtest.getDescriptor();
    UcMFileSvr.getDescriptor();
  }
}
