/*
 * Defines four Protocol Buffers message types with their builders and parsers: a host record with
 * addresses, access, association, timing, online flag, rates and an optional signal and name; a
 * list of host records; a device remark pairing a hardware address with optional text; and a list
 * of remarks with an optional timestamp. Bytes come in through each type's static parseFrom
 * methods, which hand off to that type's PARSER and then to a private constructor that loops over
 * wire tags and records each field with a presence bit. Data goes out through writeTo, which first
 * fills the memoized size. Builders gather values under their own presence masks; buildPartial
 * copies them into an immutable message, and build also rejects messages whose required fields are
 * unset. The static block at the end builds the file descriptor and one accessor table per type,
 * and the reflective calls on every type depend on those tables.
 */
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

/**
 * Outer holder for the four message types and their shared descriptor state; the private
 * constructor means it is used only as a namespace.
 */
public final class Onhosts {
  private Onhosts() {}
  /**
   * The body is empty, so calling this adds nothing to the registry; callers can still call it the
   * same way they would for any schema.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by hostInfo and hostInfo.Builder, so code can read either one through
   * the same calls. Each has method reports the presence bit separately from its getter, and a
   * getter returns its default ("" or 0 or false) when the field is absent.
   */
  public interface hostInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:hostInfo)
      MessageOrBuilder {

    /**
     * <code>required string ipaddr = 1;</code>
     */
    boolean hasIpaddr();
    /**
     * <code>required string ipaddr = 1;</code>
     */
    String getIpaddr();
    /**
     * <code>required string ipaddr = 1;</code>
     */
    ByteString
        getIpaddrBytes();

    /**
     * <code>required string ethaddr = 2;</code>
     */
    boolean hasEthaddr();
    /**
     * <code>required string ethaddr = 2;</code>
     */
    String getEthaddr();
    /**
     * <code>required string ethaddr = 2;</code>
     */
    ByteString
        getEthaddrBytes();

    /**
     * <code>required int32 access = 3;</code>
     */
    boolean hasAccess();
    /**
     * <code>required int32 access = 3;</code>
     */
    int getAccess();

    /**
     * <code>required string assoc_sn = 4;</code>
     */
    boolean hasAssocSn();
    /**
     * <code>required string assoc_sn = 4;</code>
     */
    String getAssocSn();
    /**
     * <code>required string assoc_sn = 4;</code>
     */
    ByteString
        getAssocSnBytes();

    /**
     * <code>required int32 condtion_time = 5;</code>
     */
    boolean hasCondtionTime();
    /**
     * <code>required int32 condtion_time = 5;</code>
     */
    int getCondtionTime();

    /**
     * <code>required bool online = 6;</code>
     */
    boolean hasOnline();
    /**
     * <code>required bool online = 6;</code>
     */
    boolean getOnline();

    /**
     * <code>required int32 uprate = 7;</code>
     */
    boolean hasUprate();
    /**
     * <code>required int32 uprate = 7;</code>
     */
    int getUprate();

    /**
     * <code>required int32 downrate = 8;</code>
     */
    boolean hasDownrate();
    /**
     * <code>required int32 downrate = 8;</code>
     */
    int getDownrate();

    /**
     * <code>optional int32 signal = 9;</code>
     */
    boolean hasSignal();
    /**
     * <code>optional int32 signal = 9;</code>
     */
    int getSignal();

    /**
     * <code>optional string name = 10;</code>
     */
    boolean hasName();
    /**
     * <code>optional string name = 10;</code>
     */
    String getName();
    /**
     * <code>optional string name = 10;</code>
     */
    ByteString
        getNameBytes();
  }
  /**
   * Protobuf type {@code hostInfo}
   */
  public static final class hostInfo extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:hostInfo)
      hostInfoOrBuilder {
    // Use hostInfo.newBuilder() to construct.
    private hostInfo(GeneratedMessage.Builder<?> builder) {
      // Used by buildPartial to wrap the builder's state; the builder's unknown fields are carried
      // over so tags this type does not know survive a parse, edit and rebuild cycle.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create defaultInstance; fields stay unset here and are
     * filled by the initFields call that follows there.
     */
    private hostInfo(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message, assigned once in the static block; Builder.mergeFrom compares against
     * it by reference to skip a merge that would change nothing.
     */
    private static final hostInfo defaultInstance;
    public static hostInfo getDefaultInstance() {
      return defaultInstance;
    }

    public hostInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds every tag the parsing constructor did not recognise; writeTo writes these back after
     * the known fields and getSerializedSize counts them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor behind PARSER. It reads tags until end of input or until
     * parseUnknownField refuses a tag, stores each known field and sets its bit; a field that
     * appears twice keeps the later value. Required fields are not checked here.
     */
    private hostInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs first so any field missing from the input reads as "" or 0 or false instead of null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input; any other tag packs field number and wire type as
          // number * 8 + type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Listed before the numbered cases, but Java matches cases by value, so order does not
            // matter. Unrecognised tags go into unknownFields; a false return from
            // parseUnknownField stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                         extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, length-delimited (1 * 8 + 2). Raw bytes are
            // stored without decoding; getIpaddr turns them into a String on first use.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              ipaddr_ = bs;
              break;
            }
            // Tag 18 is field 2, length-delimited (2 * 8 + 2); kept as bytes the same way as
            // ipaddr.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              ethaddr_ = bs;
              break;
            }
            // Tag 24 is field 3 as a varint (3 * 8 + 0). The presence bit is set before the read,
            // so if the read throws, the partial message still reports access as present with
            // value 0.
            case 24: {
              bitField0_ |= 0x00000004;
              access_ = input.readInt32();
              break;
            }
            // Tag 34 is field 4, length-delimited (4 * 8 + 2).
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              assocSn_ = bs;
              break;
            }
            // Tag 40 is field 5 as a varint (5 * 8 + 0).
            case 40: {
              bitField0_ |= 0x00000010;
              condtionTime_ = input.readInt32();
              break;
            }
            // Tag 48 is field 6 as a varint (6 * 8 + 0); readBool treats any nonzero varint as
            // true.
            case 48: {
              bitField0_ |= 0x00000020;
              online_ = input.readBool();
              break;
            }
            // Tag 56 is field 7 as a varint (7 * 8 + 0).
            case 56: {
              bitField0_ |= 0x00000040;
              uprate_ = input.readInt32();
              break;
            }
            // Tag 64 is field 8 as a varint (8 * 8 + 0).
            case 64: {
              bitField0_ |= 0x00000080;
              downrate_ = input.readInt32();
              break;
            }
            // Tag 72 is field 9 as a varint (9 * 8 + 0); this is the first optional field, so it
            // does not count toward isInitialized.
            case 72: {
              bitField0_ |= 0x00000100;
              signal_ = input.readInt32();
              break;
            }
            // Tag 82 is field 10, length-delimited (10 * 8 + 2); also optional.
            case 82: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000200;
              name_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // On malformed input, the partly filled message is attached to the exception so
        // Builder.mergeFrom can merge what was read before rethrowing.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rewrapped as InvalidProtocolBufferException with the same
        // partial message attached, so callers handle a single exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so unknownFields is always assigned and the partial
        // message attached to an exception stays usable.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns entry 0 of the file's message types, assigned in the outer static block; reflection
     * and the builders use it to find field definitions.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_hostInfo_descriptor;
    }

    /**
     * Binds the name-based accessor table to hostInfo and its Builder on first use; the library's
     * reflective getField and setField calls go through it.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_hostInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              hostInfo.class, Builder.class);
    }

    /**
     * Shared parser instance. parsePartialFrom only runs the parsing constructor and so does not
     * enforce required fields; the library's parseFrom methods on top of it add that check.
     */
    public static Parser<hostInfo> PARSER =
        new AbstractParser<hostInfo>() {
      public hostInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new hostInfo(input, extensionRegistry);
      }
    };

    @Override
    public Parser<hostInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask with one bit per field in field-number order: 0x1 ipaddr, 0x2 ethaddr, 0x4
     * access, 0x8 assoc_sn, 0x10 condtion_time, 0x20 online, 0x40 uprate, 0x80 downrate, 0x100
     * signal, 0x200 name. A message holding only ipaddr and online has mask 0x21.
     */
    private int bitField0_;
    public static final int IPADDR_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two getters below convert between them and cache
     * whichever form was last asked for.
     */
    private Object ipaddr_;
    /**
     * <code>required string ipaddr = 1;</code>
     */
    public boolean hasIpaddr() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string ipaddr = 1;</code>
     */
    public String getIpaddr() {
      Object ref = ipaddr_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          ipaddr_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string ipaddr = 1;</code>
     */
    public ByteString
        getIpaddrBytes() {
      Object ref = ipaddr_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ipaddr_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ETHADDR_FIELD_NUMBER = 2;
    private Object ethaddr_;
    /**
     * <code>required string ethaddr = 2;</code>
     */
    public boolean hasEthaddr() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string ethaddr = 2;</code>
     */
    public String getEthaddr() {
      Object ref = ethaddr_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          ethaddr_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string ethaddr = 2;</code>
     */
    public ByteString
        getEthaddrBytes() {
      Object ref = ethaddr_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ethaddr_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ACCESS_FIELD_NUMBER = 3;
    private int access_;
    /**
     * <code>required int32 access = 3;</code>
     */
    public boolean hasAccess() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required int32 access = 3;</code>
     */
    public int getAccess() {
      return access_;
    }

    public static final int ASSOC_SN_FIELD_NUMBER = 4;
    private Object assocSn_;
    /**
     * <code>required string assoc_sn = 4;</code>
     */
    public boolean hasAssocSn() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required string assoc_sn = 4;</code>
     */
    public String getAssocSn() {
      Object ref = assocSn_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          assocSn_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string assoc_sn = 4;</code>
     */
    public ByteString
        getAssocSnBytes() {
      Object ref = assocSn_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        assocSn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CONDTION_TIME_FIELD_NUMBER = 5;
    private int condtionTime_;
    /**
     * <code>required int32 condtion_time = 5;</code>
     */
    public boolean hasCondtionTime() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>required int32 condtion_time = 5;</code>
     */
    public int getCondtionTime() {
      return condtionTime_;
    }

    public static final int ONLINE_FIELD_NUMBER = 6;
    private boolean online_;
    /**
     * <code>required bool online = 6;</code>
     */
    public boolean hasOnline() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>required bool online = 6;</code>
     */
    public boolean getOnline() {
      return online_;
    }

    public static final int UPRATE_FIELD_NUMBER = 7;
    private int uprate_;
    /**
     * <code>required int32 uprate = 7;</code>
     */
    public boolean hasUprate() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>required int32 uprate = 7;</code>
     */
    public int getUprate() {
      return uprate_;
    }

    public static final int DOWNRATE_FIELD_NUMBER = 8;
    private int downrate_;
    /**
     * <code>required int32 downrate = 8;</code>
     */
    public boolean hasDownrate() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>required int32 downrate = 8;</code>
     */
    public int getDownrate() {
      return downrate_;
    }

    public static final int SIGNAL_FIELD_NUMBER = 9;
    private int signal_;
    /**
     * <code>optional int32 signal = 9;</code>
     */
    public boolean hasSignal() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int32 signal = 9;</code>
     */
    public int getSignal() {
      return signal_;
    }

    public static final int NAME_FIELD_NUMBER = 10;
    private Object name_;
    /**
     * <code>optional string name = 10;</code>
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string name = 10;</code>
     */
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string name = 10;</code>
     */
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Puts all ten fields at their defaults but leaves bitField0_ alone, so presence stays clear.
     * Called by the parsing constructor and the static block.
     */
    private void initFields() {
      ipaddr_ = "";
      ethaddr_ = "";
      access_ = 0;
      assocSn_ = "";
      condtionTime_ = 0;
      online_ = false;
      uprate_ = 0;
      downrate_ = 0;
      signal_ = 0;
      name_ = "";
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true. The cache
     * holds because a message does not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Checks the eight required fields in field order and stops at the first missing one; signal
      // and name are not checked. A message lacking only downrate returns false and caches 0.
      if (!hasIpaddr()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasEthaddr()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAccess()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAssocSn()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCondtionTime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasOnline()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasUprate()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDownrate()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fills the size cache before writing anything; each field is then written in field-number
     * order.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      // Writes a field only when its presence bit is set, so an unset field, required or not, is
      // left out rather than written as its default.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getIpaddrBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getEthaddrBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, access_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getAssocSnBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, condtionTime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, online_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, uprate_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, downrate_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, signal_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getNameBytes());
      }
      // Unknown fields go after all known fields, so data this type did not recognise is passed on
      // unchanged.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size has not been computed; once set it is reused by every later writeTo call.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each present string field adds tag, length and payload. An 8-byte ipaddr costs 1 tag byte
      // + 1 length byte + 8 = 10 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getIpaddrBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getEthaddrBytes());
      }
      // An int32 is written as a varint. access = 5 costs 2 bytes (tag plus one payload byte); a
      // negative value is sign-extended to 10 payload bytes, 11 in total.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, access_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getAssocSnBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, condtionTime_);
      }
      // A bool always takes one payload byte, so a present online field adds exactly 2 bytes.
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(6, online_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, uprate_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(8, downrate_);
      }
      // An optional int32 is counted the same way as the required ones, but only when bit 0x100 is
      // set.
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt32Size(9, signal_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBytesSize(10, getNameBytes());
      }
      // Unknown fields are added last, matching the order in writeTo, before the total is cached.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Delegates Java serialization replacement to GeneratedMessage instead of handling the
      // fields here.
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload passes straight to PARSER; these full parses throw
     * InvalidProtocolBufferException when a required field is missing, unlike parsePartialFrom.
     */
    public static hostInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static hostInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static hostInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static hostInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static hostInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static hostInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then that many bytes, so several messages can be stored back
     * to back in one stream; returns null when the stream is already at its end.
     */
    public static hostInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static hostInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static hostInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static hostInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder has every field unset; newBuilder(prototype) merges the prototype, so only
     * fields present there become present.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(hostInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Copies this message's present fields into a new builder; the message itself stays unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder tied to a parent builder, so changes made while this message is nested
     * inside another builder notify the parent.
     */
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Returns the same builder as newBuilderForType(parent).
     */
    protected Message.Builder b(BuilderParent parent) {
      return newBuilderForType(parent);
    }
    /**
     * Protobuf type {@code hostInfo}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:hostInfo)
        hostInfoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_hostInfo_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_hostInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                hostInfo.class, Builder.class);
      }

      // Construct using Onhosts.hostInfo.newBuilder()
      private Builder() {
        // hostInfo has no message-typed fields, so there is nothing to prepare here whichever way
        // the flag is set.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (hostInfo.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears its bit. A message built right after this has
       * nothing set and fails isInitialized.
       */
      public Builder clear() {
        super.clear();
        ipaddr_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        ethaddr_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        access_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        assocSn_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        condtionTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        online_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        uprate_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        downrate_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        signal_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      /**
       * Goes through buildPartial and a merge, so only present fields carry over; an incomplete
       * builder can be cloned without an exception.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_hostInfo_descriptor;
      }

      public hostInfo getDefaultInstanceForType() {
        return hostInfo.getDefaultInstance();
      }

      /**
       * Throws when any of the eight required fields is unset; buildPartial returns the incomplete
       * message instead.
       */
      public hostInfo build() {
        hostInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value but only the bits that are set, using the same layout as the message.
       * Strings are shared by reference as String or ByteString, both immutable, so later builder
       * edits do not reach the built message.
       */
      public hostInfo buildPartial() {
        hostInfo result = new hostInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ipaddr_ = ipaddr_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.ethaddr_ = ethaddr_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.access_ = access_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.assocSn_ = assocSn_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.condtionTime_ = condtionTime_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.online_ = online_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.uprate_ = uprate_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.downrate_ = downrate_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.signal_ = signal_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.name_ = name_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Uses the typed merge when the other message is a hostInfo; for any other Message it falls
       * back to the library's descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof hostInfo) {
          return mergeFrom((hostInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Fields present in other overwrite ours and absent ones leave ours alone. The reference
       * check skips merging the empty default instance. With ours access=1, name="a" and other
       * holding only access=2, the result is access=2, name="a".
       */
      public Builder mergeFrom(hostInfo other) {
        if (other == hostInfo.getDefaultInstance()) return this;
        if (other.hasIpaddr()) {
          bitField0_ |= 0x00000001;
          // String fields copy the stored object directly, without calling the getter, so bytes
          // are not decoded just to be copied; scalar fields below go through their setters, which
          // set the bit and call onChanged.
          ipaddr_ = other.ipaddr_;
          onChanged();
        }
        if (other.hasEthaddr()) {
          bitField0_ |= 0x00000002;
          ethaddr_ = other.ethaddr_;
          onChanged();
        }
        if (other.hasAccess()) {
          setAccess(other.getAccess());
        }
        if (other.hasAssocSn()) {
          bitField0_ |= 0x00000008;
          assocSn_ = other.assocSn_;
          onChanged();
        }
        if (other.hasCondtionTime()) {
          setCondtionTime(other.getCondtionTime());
        }
        if (other.hasOnline()) {
          setOnline(other.getOnline());
        }
        if (other.hasUprate()) {
          setUprate(other.getUprate());
        }
        if (other.hasDownrate()) {
          setDownrate(other.getDownrate());
        }
        if (other.hasSignal()) {
          setSignal(other.getSignal());
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000200;
          name_ = other.name_;
          onChanged();
        }
        // Unknown fields from the other message are merged too, so they are not lost.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not memoized because the builder can still change; it checks the same eight required
       * fields as the message.
       */
      public final boolean isInitialized() {
        if (!hasIpaddr()) {
          
          return false;
        }
        if (!hasEthaddr()) {
          
          return false;
        }
        if (!hasAccess()) {
          
          return false;
        }
        if (!hasAssocSn()) {
          
          return false;
        }
        if (!hasCondtionTime()) {
          
          return false;
        }
        if (!hasOnline()) {
          
          return false;
        }
        if (!hasUprate()) {
          
          return false;
        }
        if (!hasDownrate()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses into a temporary message, then merges it. If parsing fails, the partly read message
       * is still merged in the finally block before the exception continues, so the builder keeps
       * every field read up to the failure.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        hostInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (hostInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask, using the same bit per field as the message's mask.
       */
      private int bitField0_;

      /**
       * Starts as "" so the getters never find null.
       */
      private Object ipaddr_ = "";
      /**
       * <code>required string ipaddr = 1;</code>
       */
      public boolean hasIpaddr() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string ipaddr = 1;</code>
       */
      public String getIpaddr() {
        // Same decode-and-cache rule as the message's getIpaddr, with the branches swapped.
        Object ref = ipaddr_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            ipaddr_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string ipaddr = 1;</code>
       */
      public ByteString
          getIpaddrBytes() {
        // Encodes a String to bytes once and keeps the bytes in place of the String.
        Object ref = ipaddr_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          ipaddr_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string ipaddr = 1;</code>
       */
      public Builder setIpaddr(
          String value) {
        // Null is rejected here so ipaddr_ only ever holds a String or a ByteString, which the
        // getters rely on.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        ipaddr_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string ipaddr = 1;</code>
       */
      public Builder clearIpaddr() {
        // Clears bit 0x1 and restores the default instance's value (""); build will then fail,
        // since ipaddr is required.
        bitField0_ = (bitField0_ & ~0x00000001);
        ipaddr_ = getDefaultInstance().getIpaddr();
        onChanged();
        return this;
      }
      /**
       * <code>required string ipaddr = 1;</code>
       */
      public Builder setIpaddrBytes(
          ByteString value) {
        // Stores raw bytes without checking UTF-8; getIpaddr decodes them later and caches the
        // String only if they are valid.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        ipaddr_ = value;
        onChanged();
        return this;
      }

      private Object ethaddr_ = "";
      /**
       * <code>required string ethaddr = 2;</code>
       */
      public boolean hasEthaddr() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required string ethaddr = 2;</code>
       */
      public String getEthaddr() {
        // Same decode-and-cache rule as getIpaddr, for ethaddr_.
        Object ref = ethaddr_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            ethaddr_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string ethaddr = 2;</code>
       */
      public ByteString
          getEthaddrBytes() {
        // Encodes once and caches the bytes, as for ipaddr.
        Object ref = ethaddr_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          ethaddr_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string ethaddr = 2;</code>
       */
      public Builder setEthaddr(
          String value) {
        // Rejects null, then sets bit 0x2 and notifies any parent builder through onChanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        ethaddr_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string ethaddr = 2;</code>
       */
      public Builder clearEthaddr() {
        // Clears bit 0x2 and restores ""; ethaddr is required, so build fails until it is set
        // again.
        bitField0_ = (bitField0_ & ~0x00000002);
        ethaddr_ = getDefaultInstance().getEthaddr();
        onChanged();
        return this;
      }
      /**
       * <code>required string ethaddr = 2;</code>
       */
      public Builder setEthaddrBytes(
          ByteString value) {
        // Accepts bytes without validating them, like setIpaddrBytes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        ethaddr_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts at 0; only bit 0x4 tells an explicit 0 apart from unset.
       */
      private int access_ ;
      /**
       * <code>required int32 access = 3;</code>
       */
      public boolean hasAccess() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>required int32 access = 3;</code>
       */
      public int getAccess() {
        return access_;
      }
      /**
       * <code>required int32 access = 3;</code>
       */
      public Builder setAccess(int value) {
        // Any int is accepted, including negatives, which take 10 payload bytes on the wire; marks
        // the field present.
        bitField0_ |= 0x00000004;
        access_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 access = 3;</code>
       */
      public Builder clearAccess() {
        // Restores 0 and clears the bit, so hasAccess turns false and build fails until access is
        // set again.
        bitField0_ = (bitField0_ & ~0x00000004);
        access_ = 0;
        onChanged();
        return this;
      }

      private Object assocSn_ = "";
      /**
       * <code>required string assoc_sn = 4;</code>
       */
      public boolean hasAssocSn() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>required string assoc_sn = 4;</code>
       */
      public String getAssocSn() {
        // Same decode-and-cache rule as getIpaddr, for assocSn_.
        Object ref = assocSn_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            assocSn_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string assoc_sn = 4;</code>
       */
      public ByteString
          getAssocSnBytes() {
        // Encodes once and caches the bytes, as for ipaddr.
        Object ref = assocSn_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          assocSn_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string assoc_sn = 4;</code>
       */
      public Builder setAssocSn(
          String value) {
        // Rejects null and sets bit 0x8.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        assocSn_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string assoc_sn = 4;</code>
       */
      public Builder clearAssocSn() {
        // Clears bit 0x8 and restores ""; assoc_sn is required.
        bitField0_ = (bitField0_ & ~0x00000008);
        assocSn_ = getDefaultInstance().getAssocSn();
        onChanged();
        return this;
      }
      /**
       * <code>required string assoc_sn = 4;</code>
       */
      public Builder setAssocSnBytes(
          ByteString value) {
        // Stores bytes without UTF-8 validation and sets bit 0x8.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        assocSn_ = value;
        onChanged();
        return this;
      }

      private int condtionTime_ ;
      /**
       * <code>required int32 condtion_time = 5;</code>
       */
      public boolean hasCondtionTime() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>required int32 condtion_time = 5;</code>
       */
      public int getCondtionTime() {
        return condtionTime_;
      }
      /**
       * <code>required int32 condtion_time = 5;</code>
       */
      public Builder setCondtionTime(int value) {
        // Sets bit 0x10 along with the value; any int is accepted.
        bitField0_ |= 0x00000010;
        condtionTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 condtion_time = 5;</code>
       */
      public Builder clearCondtionTime() {
        // Restores 0 and clears bit 0x10; build then fails, since condtion_time is required.
        bitField0_ = (bitField0_ & ~0x00000010);
        condtionTime_ = 0;
        onChanged();
        return this;
      }

      private boolean online_ ;
      /**
       * <code>required bool online = 6;</code>
       */
      public boolean hasOnline() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>required bool online = 6;</code>
       */
      public boolean getOnline() {
        return online_;
      }
      /**
       * <code>required bool online = 6;</code>
       */
      public Builder setOnline(boolean value) {
        // Sets bit 0x20; setting false still marks the field present, which the required check
        // needs.
        bitField0_ |= 0x00000020;
        online_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required bool online = 6;</code>
       */
      public Builder clearOnline() {
        // Clears bit 0x20 and restores false.
        bitField0_ = (bitField0_ & ~0x00000020);
        online_ = false;
        onChanged();
        return this;
      }

      private int uprate_ ;
      /**
       * <code>required int32 uprate = 7;</code>
       */
      public boolean hasUprate() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>required int32 uprate = 7;</code>
       */
      public int getUprate() {
        return uprate_;
      }
      /**
       * <code>required int32 uprate = 7;</code>
       */
      public Builder setUprate(int value) {
        // Sets bit 0x40 along with the value.
        bitField0_ |= 0x00000040;
        uprate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 uprate = 7;</code>
       */
      public Builder clearUprate() {
        // Restores 0 and clears bit 0x40.
        bitField0_ = (bitField0_ & ~0x00000040);
        uprate_ = 0;
        onChanged();
        return this;
      }

      private int downrate_ ;
      /**
       * <code>required int32 downrate = 8;</code>
       */
      public boolean hasDownrate() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>required int32 downrate = 8;</code>
       */
      public int getDownrate() {
        return downrate_;
      }
      /**
       * <code>required int32 downrate = 8;</code>
       */
      public Builder setDownrate(int value) {
        // Sets bit 0x80 along with the value.
        bitField0_ |= 0x00000080;
        downrate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 downrate = 8;</code>
       */
      public Builder clearDownrate() {
        // Restores 0 and clears bit 0x80.
        bitField0_ = (bitField0_ & ~0x00000080);
        downrate_ = 0;
        onChanged();
        return this;
      }

      private int signal_ ;
      /**
       * <code>optional int32 signal = 9;</code>
       */
      public boolean hasSignal() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int32 signal = 9;</code>
       */
      public int getSignal() {
        return signal_;
      }
      /**
       * <code>optional int32 signal = 9;</code>
       */
      public Builder setSignal(int value) {
        // Sets bit 0x100; signal is optional, so setting it never decides whether build succeeds.
        bitField0_ |= 0x00000100;
        signal_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 signal = 9;</code>
       */
      public Builder clearSignal() {
        // Clears bit 0x100; build still succeeds afterwards, since signal is optional.
        bitField0_ = (bitField0_ & ~0x00000100);
        signal_ = 0;
        onChanged();
        return this;
      }

      private Object name_ = "";
      /**
       * <code>optional string name = 10;</code>
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional string name = 10;</code>
       */
      public String getName() {
        // Same decode-and-cache rule as getIpaddr, for name_.
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string name = 10;</code>
       */
      public ByteString
          getNameBytes() {
        // Encodes once and caches the bytes, as for ipaddr.
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string name = 10;</code>
       */
      public Builder setName(
          String value) {
        // Rejects null and sets bit 0x200.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string name = 10;</code>
       */
      public Builder clearName() {
        // Clears bit 0x200 and restores ""; optional, so build is unaffected.
        bitField0_ = (bitField0_ & ~0x00000200);
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string name = 10;</code>
       */
      public Builder setNameBytes(
          ByteString value) {
        // Stores bytes without UTF-8 validation and sets bit 0x200.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        name_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:hostInfo)
    }

    static {
      // The default instance is built with the no-init constructor and then given defaults; its
      // mask stays 0, so every has method returns false and its isInitialized returns false.
      defaultInstance = new hostInfo(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:hostInfo)
  }

  /**
   * Read view for a repeated list of hostInfo; index-based getters follow the list's order and
   * throw for an index outside it.
   */
  public interface hostListsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:hostLists)
      MessageOrBuilder {

    /**
     * <code>repeated .hostInfo hosts = 1;</code>
     */
    java.util.List<hostInfo> 
        getHostsList();
    /**
     * <code>repeated .hostInfo hosts = 1;</code>
     */
    hostInfo getHosts(int index);
    /**
     * <code>repeated .hostInfo hosts = 1;</code>
     */
    int getHostsCount();
    /**
     * <code>repeated .hostInfo hosts = 1;</code>
     */
    java.util.List<? extends hostInfoOrBuilder> 
        getHostsOrBuilderList();
    /**
     * <code>repeated .hostInfo hosts = 1;</code>
     */
    hostInfoOrBuilder getHostsOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code hostLists}
   */
  public static final class hostLists extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:hostLists)
      hostListsOrBuilder {
    // Use hostLists.newBuilder() to construct.
    private hostLists(GeneratedMessage.Builder<?> builder) {
      // Used by buildPartial; keeps the builder's unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block; hosts_ stays unset until initFields runs.
     */
    private hostLists(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Empty list message shared by reference; Builder.mergeFrom skips it by reference check.
     */
    private static final hostLists defaultInstance;
    public static hostLists getDefaultInstance() {
      return defaultInstance;
    }

    public hostLists getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor. Each tag 10 (field 1, length-delimited: 1 * 8 + 2) is one nested
     * hostInfo, appended in the order read; everything else goes to unknownFields.
     */
    private hostLists(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local flag: bit 0x1 means hosts_ has been replaced by this constructor's own ArrayList,
      // which must be made read-only before the constructor returns.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                         extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The list is created on the first element only, so input with no hosts keeps the
              // shared empty list from initFields.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                hosts_ = new java.util.ArrayList<hostInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage reads the length prefix and parses the nested bytes with
              // hostInfo.PARSER's partial parse, so a host missing required fields is accepted
              // here; isInitialized reports it later.
              hosts_.add(input.readMessage(hostInfo.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list as unmodifiable even when parsing failed, so the partial message attached
        // to an exception cannot be modified through it either.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          hosts_ = Collections.unmodifiableList(hosts_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns entry 1 of the file's message types, assigned in the outer static block.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_hostLists_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_hostLists_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              hostLists.class, Builder.class);
    }

    /**
     * Shared parser; like hostInfo's, the partial parse does not check that nested hosts are
     * complete.
     */
    public static Parser<hostLists> PARSER =
        new AbstractParser<hostLists>() {
      public hostLists parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new hostLists(input, extensionRegistry);
      }
    };

    @Override
    public Parser<hostLists> getParserForType() {
      return PARSER;
    }

    public static final int HOSTS_FIELD_NUMBER = 1;
    /**
     * Always holds a read-only list: the shared empty list, the wrapped list from parsing, or the
     * list handed over by the builder.
     */
    private List<hostInfo> hosts_;
    /**
     * <code>repeated .hostInfo hosts = 1;</code>
     */
    public List<hostInfo> getHostsList() {
      // Returns the internal list directly; it is read-only, so callers cannot change the message
      // through it.
      return hosts_;
    }
    /**
     * <code>repeated .hostInfo hosts = 1;</code>
     */
    public List<? extends hostInfoOrBuilder> 
        getHostsOrBuilderList() {
      return hosts_;
    }
    /**
     * <code>repeated .hostInfo hosts = 1;</code>
     */
    public int getHostsCount() {
      // Number of hosts; 0 for a message parsed from input with no field 1.
      return hosts_.size();
    }
    /**
     * <code>repeated .hostInfo hosts = 1;</code>
     */
    public hostInfo getHosts(int index) {
      // Throws IndexOutOfBoundsException when index is negative or not below getHostsCount().
      return hosts_.get(index);
    }
    /**
     * <code>repeated .hostInfo hosts = 1;</code>
     */
    public hostInfoOrBuilder getHostsOrBuilder(
        int index) {
      return hosts_.get(index);
    }

    /**
     * The shared empty list avoids allocating for messages without hosts.
     */
    private void initFields() {
      hosts_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Valid only when every nested host is valid; an empty list is valid. With three hosts where
      // the second lacks ethaddr, this returns false and caches 0.
      for (int i = 0; i < getHostsCount(); i++) {
        if (!getHosts(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computed first so each nested host caches its own size before writeMessage writes the
      // length prefix for it.
      getSerializedSize();
      // Each host is written as its own field-1 entry, in list order, so parsing rebuilds the same
      // order.
      for (int i = 0; i < hosts_.size(); i++) {
        output.writeMessage(1, hosts_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each host costs tag + length varint + nested size; a 30-byte host adds 1 + 1 + 30 = 32
      // bytes.
      for (int i = 0; i < hosts_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, hosts_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static hostLists parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Full parse: fails if any nested host lacks a required field, because the library checks
      // isInitialized, which walks every host.
      return PARSER.parseFrom(data);
    }
    public static hostLists parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static hostLists parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static hostLists parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static hostLists parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static hostLists parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static hostLists parseDelimitedFrom(InputStream input)
        throws IOException {
      // Length-prefixed read for streams holding several messages; null at a clean end of stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static hostLists parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static hostLists parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static hostLists parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Merges the prototype's hosts into a fresh builder, which starts by sharing the prototype's
     * read-only list rather than copying it.
     */
    public static Builder newBuilder(hostLists prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder tied to a parent so changes inside a nested builder reach the parent.
      Builder builder = new Builder(parent);
      return builder;
    }

    protected Message.Builder b(BuilderParent parent) {
      return newBuilderForType(parent);
    }
    /**
     * Protobuf type {@code hostLists}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:hostLists)
        hostListsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_hostLists_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_hostLists_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                hostLists.class, Builder.class);
      }

      // Construct using Onhosts.hostLists.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag is set, the builder moves to RepeatedFieldBuilder mode right away
       * instead of waiting for getHostsBuilder.
       */
      private void maybeForceBuilderInitialization() {
        if (hostLists.alwaysUseFieldBuilders) {
          getHostsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * The builder keeps hosts in one of two modes: a plain list, or a RepeatedFieldBuilder once
       * nested builders have been requested. clear empties whichever mode is active.
       */
      public Builder clear() {
        super.clear();
        if (hostsBuilder_ == null) {
          hosts_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          hostsBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        // Goes through buildPartial, so the clone starts by sharing the frozen list; whichever
        // side edits first makes its own copy.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_hostLists_descriptor;
      }

      public hostLists getDefaultInstanceForType() {
        return hostLists.getDefaultInstance();
      }

      /**
       * Throws when any host in the list lacks a required field.
       */
      public hostLists build() {
        hostLists result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * In list mode the list is wrapped as read-only and bit 0x1 is cleared, so the message and
       * builder share it and the next builder edit copies it through ensureHostsIsMutable; in
       * builder mode the field builder produces the list.
       */
      public hostLists buildPartial() {
        hostLists result = new hostLists(this);
        int from_bitField0_ = bitField0_;
        if (hostsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            hosts_ = Collections.unmodifiableList(hosts_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.hosts_ = hosts_;
        } else {
          result.hosts_ = hostsBuilder_.build();
        }
        onBuilt();
        return result;
      }

      /**
       * Uses the typed merge for hostLists and the library's reflective merge for any other
       * Message.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof hostLists) {
          return mergeFrom((hostLists)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's hosts after ours. If ours is empty, it takes other's read-only list and
       * clears the mutable bit instead of copying. Ours [A] and other [B, C] give [A, B, C].
       */
      public Builder mergeFrom(hostLists other) {
        if (other == hostLists.getDefaultInstance()) return this;
        if (hostsBuilder_ == null) {
          if (!other.hosts_.isEmpty()) {
            if (hosts_.isEmpty()) {
              hosts_ = other.hosts_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureHostsIsMutable();
              hosts_.addAll(other.hosts_);
            }
            onChanged();
          }
        } else {
          // In builder mode with no elements yet, the field builder is disposed and the other list
          // is taken as is; the field builder is recreated only when the library flag requires it.
          if (!other.hosts_.isEmpty()) {
            if (hostsBuilder_.isEmpty()) {
              hostsBuilder_.dispose();
              hostsBuilder_ = null;
              hosts_ = other.hosts_;
              bitField0_ = (bitField0_ & ~0x00000001);
              hostsBuilder_ = 
                hostLists.alwaysUseFieldBuilders ?
                   getHostsFieldBuilder() : null;
            } else {
              hostsBuilder_.addAllMessages(other.hosts_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not memoized because the builder can change; checks each host in order.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getHostsCount(); i++) {
          if (!getHosts(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Partial data read before a parse error is merged in the finally block, so hosts already
        // read are appended even though the exception still propagates.
        hostLists parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (hostLists) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 means hosts_ is the builder's own mutable ArrayList; when clear, hosts_ may be
       * shared with a message or another builder.
       */
      private int bitField0_;

      /**
       * List-mode storage; null once the field builder takes over.
       */
      private List<hostInfo> hosts_ =
        Collections.emptyList();
      /**
       * Copy-on-write: copies at most once until buildPartial clears the bit again, so a built
       * message never sees later edits.
       */
      private void ensureHostsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          hosts_ = new ArrayList<hostInfo>(hosts_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null in list mode. Once created it owns the elements and hosts_ is set to null, so every
       * accessor must check this field first.
       */
      private RepeatedFieldBuilder<
          hostInfo, hostInfo.Builder, hostInfoOrBuilder> hostsBuilder_;

      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public List<hostInfo> getHostsList() {
        if (hostsBuilder_ == null) {
          // Returns a read-only view, so callers cannot skip ensureHostsIsMutable and change a
          // list a built message may share.
          return Collections.unmodifiableList(hosts_);
        } else {
          return hostsBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public int getHostsCount() {
        if (hostsBuilder_ == null) {
          return hosts_.size();
        } else {
          return hostsBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public hostInfo getHosts(int index) {
        if (hostsBuilder_ == null) {
          return hosts_.get(index);
        } else {
          return hostsBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public Builder setHosts(
          int index, hostInfo value) {
        // Replaces the host at index, which must already exist; List.set throws
        // IndexOutOfBoundsException otherwise. Null is rejected in list mode before any copying.
        if (hostsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHostsIsMutable();
          hosts_.set(index, value);
          onChanged();
        } else {
          hostsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public Builder setHosts(
          int index, hostInfo.Builder builderForValue) {
        // builderForValue.build() throws if that host lacks required fields, so only complete
        // hosts get in this way.
        if (hostsBuilder_ == null) {
          ensureHostsIsMutable();
          hosts_.set(index, builderForValue.build());
          onChanged();
        } else {
          hostsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public Builder addHosts(hostInfo value) {
        // Appends to the end; null is rejected in list mode.
        if (hostsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHostsIsMutable();
          hosts_.add(value);
          onChanged();
        } else {
          hostsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public Builder addHosts(
          int index, hostInfo value) {
        // Inserts at index and shifts later hosts right; index may equal the current size to
        // append.
        if (hostsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHostsIsMutable();
          hosts_.add(index, value);
          onChanged();
        } else {
          hostsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public Builder addHosts(
          hostInfo.Builder builderForValue) {
        // Builds the nested host first, so an incomplete builder throws before the list is
        // touched.
        if (hostsBuilder_ == null) {
          ensureHostsIsMutable();
          hosts_.add(builderForValue.build());
          onChanged();
        } else {
          hostsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public Builder addHosts(
          int index, hostInfo.Builder builderForValue) {
        if (hostsBuilder_ == null) {
          ensureHostsIsMutable();
          hosts_.add(index, builderForValue.build());
          onChanged();
        } else {
          hostsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public Builder addAllHosts(
          Iterable<? extends hostInfo> values) {
        // Makes the list mutable, then copies every element of values onto its end.
        if (hostsBuilder_ == null) {
          ensureHostsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, hosts_);
          onChanged();
        } else {
          hostsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public Builder clearHosts() {
        // In list mode the field goes back to the shared empty list, without allocating.
        if (hostsBuilder_ == null) {
          hosts_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          hostsBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public Builder removeHosts(int index) {
        // Removes and shifts later hosts left; throws for an index outside the list.
        if (hostsBuilder_ == null) {
          ensureHostsIsMutable();
          hosts_.remove(index);
          onChanged();
        } else {
          hostsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public hostInfo.Builder getHostsBuilder(
          int index) {
        // Moves the builder into field-builder mode for good, so edits through the returned nested
        // builder show up in this list and in later builds.
        return getHostsFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public hostInfoOrBuilder getHostsOrBuilder(
          int index) {
        // Reads without creating builders: the stored host in list mode, or the field builder's
        // view otherwise.
        if (hostsBuilder_ == null) {
          return hosts_.get(index);  } else {
          return hostsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public List<? extends hostInfoOrBuilder> 
           getHostsOrBuilderList() {
        if (hostsBuilder_ != null) {
          return hostsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(hosts_);
        }
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public hostInfo.Builder addHostsBuilder() {
        // Appends a builder seeded from the empty default host; every field starts unset, so build
        // fails until the required fields are filled.
        return getHostsFieldBuilder().addBuilder(
            hostInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public hostInfo.Builder addHostsBuilder(
          int index) {
        // Inserts an empty host builder at index; same unset state as addHostsBuilder().
        return getHostsFieldBuilder().addBuilder(
            index, hostInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .hostInfo hosts = 1;</code>
       */
      public List<hostInfo.Builder> 
           getHostsBuilderList() {
        // Each element of the returned list is a live nested builder; getting it moves the list
        // into field-builder mode.
        return getHostsFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          hostInfo, hostInfo.Builder, hostInfoOrBuilder> 
          getHostsFieldBuilder() {
        // One-time switch: hands the current list, its mutable bit, the parent hook and the clean
        // flag to a new RepeatedFieldBuilder, then sets hosts_ to null so nothing reads the old
        // list.
        if (hostsBuilder_ == null) {
          hostsBuilder_ = new RepeatedFieldBuilder<
              hostInfo, hostInfo.Builder, hostInfoOrBuilder>(
                  hosts_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          hosts_ = null;
        }
        return hostsBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:hostLists)
    }

    static {
      // The default instance has an empty host list, so its isInitialized is true, unlike
      // hostInfo's default.
      defaultInstance = new hostLists(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:hostLists)
  }

  /**
   * Read view for a remark record: ethaddr is required and remark is optional; both are strings
   * held as String or ByteString.
   */
  public interface DevicMarksOrBuilder extends
      // @@protoc_insertion_point(interface_extends:DevicMarks)
      MessageOrBuilder {

    /**
     * <code>required string ethaddr = 1;</code>
     */
    boolean hasEthaddr();
    /**
     * <code>required string ethaddr = 1;</code>
     */
    String getEthaddr();
    /**
     * <code>required string ethaddr = 1;</code>
     */
    ByteString
        getEthaddrBytes();

    /**
     * <code>optional string remark = 2;</code>
     */
    boolean hasRemark();
    /**
     * <code>optional string remark = 2;</code>
     */
    String getRemark();
    /**
     * <code>optional string remark = 2;</code>
     */
    ByteString
        getRemarkBytes();
  }
  /**
   * Protobuf type {@code DevicMarks}
   */
  public static final class DevicMarks extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:DevicMarks)
      DevicMarksOrBuilder {
    // Use DevicMarks.newBuilder() to construct.
    private DevicMarks(GeneratedMessage.Builder<?> builder) {
      // Used by buildPartial; keeps the builder's unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private DevicMarks(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance that Builder.mergeFrom skips by reference.
     */
    private static final DevicMarks defaultInstance;
    public static DevicMarks getDefaultInstance() {
      return defaultInstance;
    }

    public DevicMarks getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor: tag 10 is ethaddr (field 1, 1 * 8 + 2) and tag 18 is remark (field 2, 2
     * * 8 + 2), both length-delimited and kept as raw bytes; other tags go to unknownFields.
     */
    private DevicMarks(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                         extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              ethaddr_ = bs;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              remark_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message so Builder.mergeFrom can keep what was read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Always assigned, on success or failure, so the partial message stays usable.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns entry 2 of the file's message types, assigned in the outer static block.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_DevicMarks_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_DevicMarks_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DevicMarks.class, Builder.class);
    }

    /**
     * Shared parser; partial parses do not require ethaddr.
     */
    public static Parser<DevicMarks> PARSER =
        new AbstractParser<DevicMarks>() {
      public DevicMarks parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DevicMarks(input, extensionRegistry);
      }
    };

    @Override
    public Parser<DevicMarks> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask: 0x1 ethaddr, 0x2 remark.
     */
    private int bitField0_;
    public static final int ETHADDR_FIELD_NUMBER = 1;
    private Object ethaddr_;
    /**
     * <code>required string ethaddr = 1;</code>
     */
    public boolean hasEthaddr() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string ethaddr = 1;</code>
     */
    public String getEthaddr() {
      // Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid.
      Object ref = ethaddr_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          ethaddr_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string ethaddr = 1;</code>
     */
    public ByteString
        getEthaddrBytes() {
      // Encodes a String once and keeps the bytes for writing.
      Object ref = ethaddr_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ethaddr_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int REMARK_FIELD_NUMBER = 2;
    private Object remark_;
    /**
     * <code>optional string remark = 2;</code>
     */
    public boolean hasRemark() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string remark = 2;</code>
     */
    public String getRemark() {
      // Same decode-and-cache rule as getEthaddr, for remark_.
      Object ref = remark_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          remark_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string remark = 2;</code>
     */
    public ByteString
        getRemarkBytes() {
      // Same encode-once rule, for remark_.
      Object ref = remark_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        remark_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Defaults for both fields; presence bits stay clear.
     */
    private void initFields() {
      ethaddr_ = "";
      remark_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only ethaddr is required; a message with ethaddr and no remark is valid.
      if (!hasEthaddr()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before writing; fields follow in field-number order.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getEthaddrBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getRemarkBytes());
      }
      // Unknown fields are written after the known ones.
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // A 12-byte ethaddr adds 1 tag byte + 1 length byte + 12 = 14 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getEthaddrBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getRemarkBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static DevicMarks parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Full parse: throws if ethaddr is missing.
      return PARSER.parseFrom(data);
    }
    public static DevicMarks parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DevicMarks parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DevicMarks parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DevicMarks parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static DevicMarks parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static DevicMarks parseDelimitedFrom(InputStream input)
        throws IOException {
      // Length-prefixed read; null at a clean end of stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static DevicMarks parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static DevicMarks parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static DevicMarks parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(DevicMarks prototype) {
      // Merges the prototype's present fields into a fresh builder.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    protected Message.Builder b(BuilderParent parent) {
      return newBuilderForType(parent);
    }
    /**
     * Protobuf type {@code DevicMarks}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:DevicMarks)
        DevicMarksOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_DevicMarks_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_DevicMarks_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DevicMarks.class, Builder.class);
      }

      // Construct using Onhosts.DevicMarks.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // DevicMarks has no message-typed fields, so the flag changes nothing here.
        if (DevicMarks.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both fields to "" and clears both bits.
       */
      public Builder clear() {
        super.clear();
        ethaddr_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        remark_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        // Goes through buildPartial, so a builder missing ethaddr can still be cloned.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_DevicMarks_descriptor;
      }

      public DevicMarks getDefaultInstanceForType() {
        return DevicMarks.getDefaultInstance();
      }

      /**
       * Throws when ethaddr is unset.
       */
      public DevicMarks build() {
        DevicMarks result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bits map one to one from builder to message; both values are shared as immutable String or
       * ByteString objects.
       */
      public DevicMarks buildPartial() {
        DevicMarks result = new DevicMarks(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ethaddr_ = ethaddr_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.remark_ = remark_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Typed merge for DevicMarks, reflective merge for any other Message.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof DevicMarks) {
          return mergeFrom((DevicMarks)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present fields of other overwrite ours; an absent remark in other leaves ours unchanged.
       */
      public Builder mergeFrom(DevicMarks other) {
        if (other == DevicMarks.getDefaultInstance()) return this;
        if (other.hasEthaddr()) {
          bitField0_ |= 0x00000001;
          ethaddr_ = other.ethaddr_;
          onChanged();
        }
        if (other.hasRemark()) {
          bitField0_ |= 0x00000002;
          remark_ = other.remark_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same single required-field check as the message, without the cache.
       */
      public final boolean isInitialized() {
        if (!hasEthaddr()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Merges any partial data in finally before the parse exception propagates.
        DevicMarks parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DevicMarks) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Starts as "" so the getters never find null.
       */
      private Object ethaddr_ = "";
      /**
       * <code>required string ethaddr = 1;</code>
       */
      public boolean hasEthaddr() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string ethaddr = 1;</code>
       */
      public String getEthaddr() {
        // Same decode-and-cache rule as the message's getEthaddr.
        Object ref = ethaddr_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            ethaddr_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string ethaddr = 1;</code>
       */
      public ByteString
          getEthaddrBytes() {
        // Encodes once and caches the bytes.
        Object ref = ethaddr_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          ethaddr_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string ethaddr = 1;</code>
       */
      public Builder setEthaddr(
          String value) {
        // Rejects null, sets bit 0x1 and notifies any parent builder.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        ethaddr_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string ethaddr = 1;</code>
       */
      public Builder clearEthaddr() {
        // Clears bit 0x1 and restores ""; build then fails, since ethaddr is required.
        bitField0_ = (bitField0_ & ~0x00000001);
        ethaddr_ = getDefaultInstance().getEthaddr();
        onChanged();
        return this;
      }
      /**
       * <code>required string ethaddr = 1;</code>
       */
      public Builder setEthaddrBytes(
          ByteString value) {
        // Stores bytes without UTF-8 validation.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        ethaddr_ = value;
        onChanged();
        return this;
      }

      private Object remark_ = "";
      /**
       * <code>optional string remark = 2;</code>
       */
      public boolean hasRemark() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string remark = 2;</code>
       */
      public String getRemark() {
        // Same decode-and-cache rule, for remark_.
        Object ref = remark_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            remark_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string remark = 2;</code>
       */
      public ByteString
          getRemarkBytes() {
        // Encodes once and caches the bytes.
        Object ref = remark_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          remark_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string remark = 2;</code>
       */
      public Builder setRemark(
          String value) {
        // Rejects null and sets bit 0x2.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        remark_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string remark = 2;</code>
       */
      public Builder clearRemark() {
        // Clears bit 0x2 and restores ""; remark is optional, so build is unaffected.
        bitField0_ = (bitField0_ & ~0x00000002);
        remark_ = getDefaultInstance().getRemark();
        onChanged();
        return this;
      }
      /**
       * <code>optional string remark = 2;</code>
       */
      public Builder setRemarkBytes(
          ByteString value) {
        // Stores bytes without UTF-8 validation and sets bit 0x2.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        remark_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:DevicMarks)
    }

    static {
      // The default has no ethaddr, so its isInitialized is false.
      defaultInstance = new DevicMarks(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:DevicMarks)
  }

  /**
   * Read view for a list of DevicMarks with an optional unsigned 64-bit timestamp held in a Java
   * long.
   */
  public interface DeviceMarkListOrBuilder extends
      // @@protoc_insertion_point(interface_extends:DeviceMarkList)
      MessageOrBuilder {

    /**
     * <code>repeated .DevicMarks marks = 1;</code>
     */
    java.util.List<DevicMarks> 
        getMarksList();
    /**
     * <code>repeated .DevicMarks marks = 1;</code>
     */
    DevicMarks getMarks(int index);
    /**
     * <code>repeated .DevicMarks marks = 1;</code>
     */
    int getMarksCount();
    /**
     * <code>repeated .DevicMarks marks = 1;</code>
     */
    java.util.List<? extends DevicMarksOrBuilder> 
        getMarksOrBuilderList();
    /**
     * <code>repeated .DevicMarks marks = 1;</code>
     */
    DevicMarksOrBuilder getMarksOrBuilder(
        int index);

    /**
     * <code>optional uint64 timestamp = 2;</code>
     */
    boolean hasTimestamp();
    /**
     * <code>optional uint64 timestamp = 2;</code>
     */
    long getTimestamp();
  }
  /**
   * Protobuf type {@code DeviceMarkList}
   */
  public static final class DeviceMarkList extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:DeviceMarkList)
      DeviceMarkListOrBuilder {
    // Use DeviceMarkList.newBuilder() to construct.
    private DeviceMarkList(GeneratedMessage.Builder<?> builder) {
      // Used by buildPartial; keeps the builder's unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private DeviceMarkList(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance skipped by reference in Builder.mergeFrom.
     */
    private static final DeviceMarkList defaultInstance;
    public static DeviceMarkList getDefaultInstance() {
      return defaultInstance;
    }

    public DeviceMarkList getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor: tag 10 (field 1, 1 * 8 + 2) appends one nested DevicMarks, and tag 16
     * (field 2 as a varint, 2 * 8 + 0) sets the timestamp; other tags go to unknownFields.
     */
    private DeviceMarkList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local flag: bit 0x1 means marks_ now holds this constructor's own ArrayList and must be
      // made read-only at the end.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                         extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                marks_ = new java.util.ArrayList<DevicMarks>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Nested marks are parsed partially, so a mark without ethaddr is accepted here and
              // caught by isInitialized.
              marks_.add(input.readMessage(DevicMarks.PARSER, extensionRegistry));
              break;
            }
            case 16: {
              bitField0_ |= 0x00000001;
              // readUInt64 returns the raw 64 bits in a signed long, so values above
              // Long.MAX_VALUE come out negative.
              timestamp_ = input.readUInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Makes the list read-only even after a failed parse, so the attached partial message
        // cannot be modified through it.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          marks_ = Collections.unmodifiableList(marks_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns entry 3 of the file's message types, assigned in the outer static block.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_DeviceMarkList_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_DeviceMarkList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeviceMarkList.class, Builder.class);
    }

    /**
     * Shared parser; partial parses do not check nested marks.
     */
    public static Parser<DeviceMarkList> PARSER =
        new AbstractParser<DeviceMarkList>() {
      public DeviceMarkList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DeviceMarkList(input, extensionRegistry);
      }
    };

    @Override
    public Parser<DeviceMarkList> getParserForType() {
      return PARSER;
    }

    /**
     * Only bit 0x1 is used here, for timestamp; the repeated marks field has no presence bit in
     * the message.
     */
    private int bitField0_;
    public static final int MARKS_FIELD_NUMBER = 1;
    /**
     * Always a read-only list: the shared empty list, the parsed list, or the builder's list.
     */
    private List<DevicMarks> marks_;
    /**
     * <code>repeated .DevicMarks marks = 1;</code>
     */
    public List<DevicMarks> getMarksList() {
      // Returns the internal read-only list directly.
      return marks_;
    }
    /**
     * <code>repeated .DevicMarks marks = 1;</code>
     */
    public List<? extends DevicMarksOrBuilder> 
        getMarksOrBuilderList() {
      return marks_;
    }
    /**
     * <code>repeated .DevicMarks marks = 1;</code>
     */
    public int getMarksCount() {
      return marks_.size();
    }
    /**
     * <code>repeated .DevicMarks marks = 1;</code>
     */
    public DevicMarks getMarks(int index) {
      // Throws IndexOutOfBoundsException for an index outside the list.
      return marks_.get(index);
    }
    /**
     * <code>repeated .DevicMarks marks = 1;</code>
     */
    public DevicMarksOrBuilder getMarksOrBuilder(
        int index) {
      return marks_.get(index);
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /**
     * Holds the uint64 timestamp; 0 when absent, which hasTimestamp tells apart from an explicit
     * 0.
     */
    private long timestamp_;
    /**
     * <code>optional uint64 timestamp = 2;</code>
     */
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint64 timestamp = 2;</code>
     */
    public long getTimestamp() {
      return timestamp_;
    }

    /**
     * Empty marks and a zero timestamp; the presence bit stays clear.
     */
    private void initFields() {
      marks_ = Collections.emptyList();
      timestamp_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Valid only when every mark has its ethaddr; an empty list is valid. The timestamp is
      // optional and not checked.
      for (int i = 0; i < getMarksCount(); i++) {
        if (!getMarks(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Nested sizes are cached first, then marks are written in list order, followed by the
      // timestamp.
      getSerializedSize();
      for (int i = 0; i < marks_.size(); i++) {
        output.writeMessage(1, marks_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(2, timestamp_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each mark costs tag + length varint + nested size; a 14-byte mark adds 16 bytes.
      for (int i = 0; i < marks_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, marks_.get(i));
      }
      // The timestamp as an unsigned varint takes 1 to 10 payload bytes; 300 takes 2, so the field
      // adds 3.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(2, timestamp_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static DeviceMarkList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Full parse: throws if any nested mark lacks ethaddr.
      return PARSER.parseFrom(data);
    }
    public static DeviceMarkList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DeviceMarkList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DeviceMarkList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DeviceMarkList parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static DeviceMarkList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static DeviceMarkList parseDelimitedFrom(InputStream input)
        throws IOException {
      // Length-prefixed read; null at a clean end of stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static DeviceMarkList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static DeviceMarkList parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static DeviceMarkList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(DeviceMarkList prototype) {
      // Merges the prototype's marks and, if present, its timestamp into a fresh builder.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    protected Message.Builder b(BuilderParent parent) {
      return newBuilderForType(parent);
    }
    /**
     * Protobuf type {@code DeviceMarkList}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:DeviceMarkList)
        DeviceMarkListOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_DeviceMarkList_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_DeviceMarkList_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DeviceMarkList.class, Builder.class);
      }

      // Construct using Onhosts.DeviceMarkList.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library flag is set, the builder moves straight into RepeatedFieldBuilder mode
        // for marks.
        if (DeviceMarkList.alwaysUseFieldBuilders) {
          getMarksFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Builder bit 0x1 tracks whether marks_ is mutable and bit 0x2 tracks timestamp presence;
       * clear resets both, emptying the marks in whichever mode is active.
       */
      public Builder clear() {
        super.clear();
        if (marksBuilder_ == null) {
          marks_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          marksBuilder_.clear();
        }
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        // Goes through buildPartial, so the clone starts by sharing the frozen marks list.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_DeviceMarkList_descriptor;
      }

      public DeviceMarkList getDefaultInstanceForType() {
        return DeviceMarkList.getDefaultInstance();
      }

      /**
       * Throws when any mark lacks ethaddr.
       */
      public DeviceMarkList build() {
        DeviceMarkList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Freezes the marks list in list mode (wraps it read-only and clears bit 0x1) so the next
       * edit copies it; in builder mode the field builder produces the list.
       */
      public DeviceMarkList buildPartial() {
        DeviceMarkList result = new DeviceMarkList(this);
        int from_bitField0_ = bitField0_;
        if (marksBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            marks_ = Collections.unmodifiableList(marks_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.marks_ = marks_;
        } else {
          result.marks_ = marksBuilder_.build();
        }
        // The masks differ: builder bit 0x2 (timestamp) becomes message bit 0x1. Builder mask 0x3,
        // with the list mutable and the timestamp set, yields message mask 0x1.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.timestamp_ = timestamp_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Typed merge for DeviceMarkList, reflective merge for any other Message.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof DeviceMarkList) {
          return mergeFrom((DeviceMarkList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's marks after ours, sharing other's read-only list when ours is empty. A
       * timestamp present in other replaces ours; an absent one keeps ours.
       */
      public Builder mergeFrom(DeviceMarkList other) {
        if (other == DeviceMarkList.getDefaultInstance()) return this;
        if (marksBuilder_ == null) {
          if (!other.marks_.isEmpty()) {
            if (marks_.isEmpty()) {
              marks_ = other.marks_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureMarksIsMutable();
              marks_.addAll(other.marks_);
            }
            onChanged();
          }
        } else {
          if (!other.marks_.isEmpty()) {
            // In builder mode with no elements yet, the field builder is dropped and other's list
            // is taken as is, recreated only when the library flag requires it.
            if (marksBuilder_.isEmpty()) {
              marksBuilder_.dispose();
              marksBuilder_ = null;
              marks_ = other.marks_;
              bitField0_ = (bitField0_ & ~0x00000001);
              marksBuilder_ = 
                DeviceMarkList.alwaysUseFieldBuilders ?
                   getMarksFieldBuilder() : null;
            } else {
              marksBuilder_.addAllMessages(other.marks_);
            }
          }
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Checks each mark in order without caching.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getMarksCount(); i++) {
          if (!getMarks(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Merges partial data in finally, so marks read before a parse error are kept in the
        // builder.
        DeviceMarkList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DeviceMarkList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask: 0x1 means marks_ is the builder's own mutable list; 0x2 means timestamp is
       * present.
       */
      private int bitField0_;

      /**
       * List-mode storage; null once marksBuilder_ takes over.
       */
      private List<DevicMarks> marks_ =
        Collections.emptyList();
      /**
       * Copy-on-write: copies the possibly shared list once, until buildPartial clears the bit
       * again.
       */
      private void ensureMarksIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          marks_ = new ArrayList<DevicMarks>(marks_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null in list mode; once created it owns the marks and marks_ is null, so every accessor
       * checks it first.
       */
      private RepeatedFieldBuilder<
          DevicMarks, DevicMarks.Builder, DevicMarksOrBuilder> marksBuilder_;

      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public List<DevicMarks> getMarksList() {
        if (marksBuilder_ == null) {
          // Read-only view so callers cannot change a list a built message may share.
          return Collections.unmodifiableList(marks_);
        } else {
          return marksBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public int getMarksCount() {
        if (marksBuilder_ == null) {
          return marks_.size();
        } else {
          return marksBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public DevicMarks getMarks(int index) {
        if (marksBuilder_ == null) {
          return marks_.get(index);
        } else {
          return marksBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public Builder setMarks(
          int index, DevicMarks value) {
        // Replaces the mark at an existing index; null is rejected in list mode.
        if (marksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMarksIsMutable();
          marks_.set(index, value);
          onChanged();
        } else {
          marksBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public Builder setMarks(
          int index, DevicMarks.Builder builderForValue) {
        // builderForValue.build() throws if that mark lacks ethaddr, so only complete marks get in
        // this way.
        if (marksBuilder_ == null) {
          ensureMarksIsMutable();
          marks_.set(index, builderForValue.build());
          onChanged();
        } else {
          marksBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public Builder addMarks(DevicMarks value) {
        // Appends to the end; null is rejected in list mode.
        if (marksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMarksIsMutable();
          marks_.add(value);
          onChanged();
        } else {
          marksBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public Builder addMarks(
          int index, DevicMarks value) {
        // Inserts at index and shifts later marks right; index may equal the size to append.
        if (marksBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMarksIsMutable();
          marks_.add(index, value);
          onChanged();
        } else {
          marksBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public Builder addMarks(
          DevicMarks.Builder builderForValue) {
        // Builds the nested mark before the list is touched, so a failed build leaves the list
        // unchanged.
        if (marksBuilder_ == null) {
          ensureMarksIsMutable();
          marks_.add(builderForValue.build());
          onChanged();
        } else {
          marksBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public Builder addMarks(
          int index, DevicMarks.Builder builderForValue) {
        if (marksBuilder_ == null) {
          ensureMarksIsMutable();
          marks_.add(index, builderForValue.build());
          onChanged();
        } else {
          marksBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public Builder addAllMarks(
          Iterable<? extends DevicMarks> values) {
        // Makes the list mutable, then copies every element of values onto its end.
        if (marksBuilder_ == null) {
          ensureMarksIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, marks_);
          onChanged();
        } else {
          marksBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public Builder clearMarks() {
        // In list mode the field goes back to the shared empty list.
        if (marksBuilder_ == null) {
          marks_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          marksBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public Builder removeMarks(int index) {
        // Removes and shifts later marks left; throws for an index outside the list.
        if (marksBuilder_ == null) {
          ensureMarksIsMutable();
          marks_.remove(index);
          onChanged();
        } else {
          marksBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public DevicMarks.Builder getMarksBuilder(
          int index) {
        // Moves into field-builder mode for good so edits through the returned builder show up in
        // this list.
        return getMarksFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public DevicMarksOrBuilder getMarksOrBuilder(
          int index) {
        // Reads without creating builders, in either mode.
        if (marksBuilder_ == null) {
          return marks_.get(index);  } else {
          return marksBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public List<? extends DevicMarksOrBuilder> 
           getMarksOrBuilderList() {
        if (marksBuilder_ != null) {
          return marksBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(marks_);
        }
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public DevicMarks.Builder addMarksBuilder() {
        // Appends a builder seeded from the empty default mark; it has no ethaddr, so build fails
        // until one is set.
        return getMarksFieldBuilder().addBuilder(
            DevicMarks.getDefaultInstance());
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public DevicMarks.Builder addMarksBuilder(
          int index) {
        return getMarksFieldBuilder().addBuilder(
            index, DevicMarks.getDefaultInstance());
      }
      /**
       * <code>repeated .DevicMarks marks = 1;</code>
       */
      public List<DevicMarks.Builder> 
           getMarksBuilderList() {
        // Returns live nested builders and moves the list into field-builder mode.
        return getMarksFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          DevicMarks, DevicMarks.Builder, DevicMarksOrBuilder> 
          getMarksFieldBuilder() {
        // One-time switch: passes the current list, its mutable bit, the parent hook and the clean
        // flag to the field builder, then sets marks_ to null.
        if (marksBuilder_ == null) {
          marksBuilder_ = new RepeatedFieldBuilder<
              DevicMarks, DevicMarks.Builder, DevicMarksOrBuilder>(
                  marks_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          marks_ = null;
        }
        return marksBuilder_;
      }

      /**
       * Builder copy of the timestamp; presence is tracked by bit 0x2, not by the value.
       */
      private long timestamp_ ;
      /**
       * <code>optional uint64 timestamp = 2;</code>
       */
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional uint64 timestamp = 2;</code>
       */
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * <code>optional uint64 timestamp = 2;</code>
       */
      public Builder setTimestamp(long value) {
        // Any long is accepted; on the wire it is written as unsigned, so negative values stand
        // for numbers above Long.MAX_VALUE.
        bitField0_ |= 0x00000002;
        timestamp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint64 timestamp = 2;</code>
       */
      public Builder clearTimestamp() {
        // Restores 0 and clears bit 0x2, so the built message leaves field 2 out.
        bitField0_ = (bitField0_ & ~0x00000002);
        timestamp_ = 0L;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:DeviceMarkList)
    }

    static {
      // The default has no marks and no timestamp, so its isInitialized is true.
      defaultInstance = new DeviceMarkList(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:DeviceMarkList)
  }

  /**
   * Per-type descriptors, each assigned once in the static block below from the file descriptor's
   * list of message types.
   */
  private static final Descriptors.Descriptor
    internal_static_hostInfo_descriptor;
  /**
   * Accessor tables are created in the static block; each message class binds its table on first
   * reflective use.
   */
  private static
    GeneratedMessage.FieldAccessorTable internal_static_hostInfo_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_hostLists_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_hostLists_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_DevicMarks_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_DevicMarks_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_DeviceMarkList_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_DeviceMarkList_fieldAccessorTable;

  /**
   * Returns the file descriptor that the assigner callback stores while the static block runs.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Encoded schema for all four message types, passed to the library as is. Any change to it
    // must stay in step with the tag cases, bit masks and accessor name arrays in this file.
    String[] descriptorData = {
      "\n\ronhosts.proto\"\264\001\n\010hostInfo\022\016\n\006ipaddr" +
      "\030\001 \002(\t\022\017\n\007ethaddr\030\002 \002(\t\022\016\n\006access\030\003 \002(\005\022" +
      "\020\n\010assoc_sn\030\004 \002(\t\022\025\n\rcondtion_time\030\005 \002(" +
      "\005\022\016\n\006online\030\006 \002(\010\022\016\n\006uprate\030\007 \002(\005\022\020\n\010dow" +
      "nrate\030\010 \002(\005\022\016\n\006signal\030\t \001(\005\022\014\n\004name\030\n \001" +
      "(\t\"%\n\thostLists\022\030\n\005hosts\030\001 \003(\0132\t.hostInf" +
      "o\"-\n\nDevicMarks\022\017\n\007ethaddr\030\001 \002(\t\022\016\n\006rema" +
      "rk\030\002 \001(\t\"?\n\016DeviceMarkList\022\032\n\005marks\030\001 \003" +
      "(\0132\013.DevicMarks\022\021\n\ttimestamp\030\002 \001(\004"
    };
    // Callback the library calls with the finished file descriptor; it stores the descriptor and
    // returns null, so there is no extension registry to fill.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the encoded schema with an empty dependency list, then calls
    // the assigner above.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Indexes 0 to 3 follow the schema's order of message types; a wrong index would tie a class
    // to another type's fields.
    internal_static_hostInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Field names in field-number order; the library derives reflective accessor names from them,
    // such as getIpaddr and setIpaddr, so they must match the Java accessors here.
    internal_static_hostInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_hostInfo_descriptor,
        new String[] { "Ipaddr", "Ethaddr", "Access", "AssocSn", "CondtionTime", "Online", "Uprate", "Downrate", "Signal", "Name", });
    internal_static_hostLists_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // One entry, Hosts, matching getHostsList and the other hosts accessors.
    internal_static_hostLists_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_hostLists_descriptor,
        new String[] { "Hosts", });
    internal_static_DevicMarks_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Names for DevicMarks in field order: Ethaddr for field 1, Remark for field 2.
    internal_static_DevicMarks_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_DevicMarks_descriptor,
        new String[] { "Ethaddr", "Remark", });
    internal_static_DeviceMarkList_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Marks then Timestamp, matching field numbers 1 and 2 and the accessors of DeviceMarkList.
    internal_static_DeviceMarkList_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_DeviceMarkList_descriptor,
        new String[] { "Marks", "Timestamp", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
