/*
 * Defines the protocol buffer messages for wireless settings, built on the protobuf
 * GeneratedMessage runtime. WlanCfgAll holds a repeated list of WlanCfg entries, optional
 * WlanTimeChoice, WlanSecChoice and WlanLimitChoice sub-messages, and scalar flags. WlanRoaming
 * stands alone, and MESH_WIFI_TYPE is the enum behind WlanCfg.band. The outer static initializer
 * must run first, because it builds the file descriptor and fills the descriptor and accessor
 * statics that every message reads. Each message is immutable, is parsed by a private tag-loop
 * constructor reached through PARSER, and is filled through a nested Builder whose buildPartial
 * copies fields and presence bits into a new instance.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder that is never instantiated. It carries the enum, the six nested message types,
 * their shared descriptor and accessor statics, and the static initializer that fills those
 * statics before any message class can describe itself.
 */
public final class Wlan {
  /**
   * Private so that no instance can be created; every member is static or a nested type.
   */
  private Wlan() {}
  /**
   * The body is empty, so passing a registry here registers nothing and has no effect on later
   * parsing.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Protobuf enum {@code MESH_WIFI_TYPE}
   */
  public enum MESH_WIFI_TYPE
      implements ProtocolMessageEnum {
    /**
     * <code>MESH_WIFI_2G = 0;</code>
     */
    MESH_WIFI_2G(0, 0),
    /**
     * <code>MESH_WIFI_5G = 1;</code>
     */
    MESH_WIFI_5G(1, 1),
    /**
     * <code>MESH_WIFI_MAX = 2;</code>
     */
    MESH_WIFI_MAX(2, 2),
    /**
     * Each constant passes (index, value). The index is its position in the enum descriptor's
     * value list and is used by getValueDescriptor; the value is the wire number returned by
     * getNumber. Here the two coincide, giving 0, 1 and 2 for MESH_WIFI_2G, MESH_WIFI_5G and
     * MESH_WIFI_MAX.
     */
    ;

    /**
     * <code>MESH_WIFI_2G = 0;</code>
     */
    public static final int MESH_WIFI_2G_VALUE = 0;
    /**
     * <code>MESH_WIFI_5G = 1;</code>
     */
    public static final int MESH_WIFI_5G_VALUE = 1;
    /**
     * <code>MESH_WIFI_MAX = 2;</code>
     */
    public static final int MESH_WIFI_MAX_VALUE = 2;


    /**
     * Returns the wire number, not the Java ordinal. WlanCfg.writeTo passes it to writeEnum, so
     * MESH_WIFI_5G is written as 1.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to a constant. Any number outside 0..2 returns null, and the WlanCfg
     * parser treats that null as an unknown value to keep aside rather than as a band.
     */
    public static MESH_WIFI_TYPE valueOf(int value) {
      switch (value) {
        case 0: return MESH_WIFI_2G;
        case 1: return MESH_WIFI_5G;
        case 2: return MESH_WIFI_MAX;
        default: return null;
      }
    }

    /**
     * Hands the number-to-constant lookup to the protobuf runtime as one shared map object.
     */
    public static Internal.EnumLiteMap<MESH_WIFI_TYPE>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to valueOf(int), so it returns null for exactly the same unrecognised numbers.
     */
    private static Internal.EnumLiteMap<MESH_WIFI_TYPE>
        internalValueMap =
          new Internal.EnumLiteMap<MESH_WIFI_TYPE>() {
            public MESH_WIFI_TYPE findValueByNumber(int number) {
              return MESH_WIFI_TYPE.valueOf(number);
            }
          };

    /**
     * Looks up this constant's descriptor by its index field, so index must equal the constant's
     * position in the enum descriptor or the wrong value descriptor comes back.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    /**
     * Every constant returns the same enum descriptor, resolved through the static getDescriptor
     * below.
     */
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * The enum is taken as the first enum type of the file descriptor, hence get(0). This reads
     * Wlan.descriptor, so it only works after the outer static initializer has assigned it.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return Wlan.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached result of values(), so valueOf(descriptor) can index by position without cloning the
     * constant array on every call.
     */
    private static final MESH_WIFI_TYPE[] VALUES = values();

    /**
     * Converts a value descriptor back to a constant by its index. A descriptor belonging to a
     * different enum type is rejected with IllegalArgumentException before VALUES is indexed,
     * because its index would otherwise pick an unrelated constant.
     */
    public static MESH_WIFI_TYPE valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Position in the enum descriptor's value list; read only by getValueDescriptor.
     */
    private final int index;
    /**
     * Number used on the wire; read by getNumber.
     */
    private final int value;

    private MESH_WIFI_TYPE(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:MESH_WIFI_TYPE)
  }

  /**
   * Descriptor and accessor-table pairs, one pair per message type. All of them stay null until
   * the static block below assigns them, and every message's getDescriptor and
   * internalGetFieldAccessorTable reads from them.
   */
  private static Descriptors.Descriptor
    internal_static_WlanTimeChoice_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_WlanTimeChoice_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_WlanSecChoice_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_WlanSecChoice_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_WlanLimitChoice_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_WlanLimitChoice_fieldAccessorTable;
  /**
   * WlanCfg's pair; WlanCfg.getDescriptor and WlanCfg.Builder.getDescriptor both return this same
   * object.
   */
  private static Descriptors.Descriptor
    internal_static_WlanCfg_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_WlanCfg_fieldAccessorTable;
  /**
   * WlanCfgAll's pair, read by WlanCfgAll and its Builder for descriptor lookup and reflective
   * field access.
   */
  private static Descriptors.Descriptor
    internal_static_WlanCfgAll_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_WlanCfgAll_fieldAccessorTable;
  private static Descriptors.Descriptor
    internal_static_WlanRoaming_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_WlanRoaming_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block below; it is null if read before that
   * block has finished.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned exactly once, from inside the assigner callback, while the class is being
   * initialized.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor for the whole file, split into string pieces joined with +.
    // internalBuildGeneratedFileFrom parses these bytes, so their content must stay consistent
    // with the message classes and accessor names below.
    String[] descriptorData = {
      "\n\nwlan.proto\" \n\016WlanTimeChoice\022\016\n\006optio" +
      "n\030\001 \003(\005\"\037\n\rWlanSecChoice\022\016\n\006option\030\001 \003(" +
      "\t\"!\n\017WlanLimitChoice\022\016\n\006option\030\001 \003(\005\"\222\001" +
      "\n\007WlanCfg\022\035\n\004band\030\001 \002(\0162\017.MESH_WIFI_TYP" +
      "E\022\014\n\004ssid\030\002 \002(\t\022\016\n\006passwd\030\003 \002(\t\022\013\n\003sec\030" +
      "\004 \001(\t\022\014\n\004left\030\005 \001(\005\022\016\n\006limite\030\006 \001(\005\022\017\n\007" +
      "timeout\030\007 \001(\005\022\016\n\006enable\030\010 \001(\010\"\332\001\n\nWlanC" +
      "fgAll\022\026\n\004wlan\030\001 \003(\0132\010.WlanCfg\022 \n\007timeou" +
      "t\030\002 \001(\0132\017.WlanTimeChoice\022 \n\010security\030\003 " +
      "\001(\0132\016.WlanSecChoice\022 \n\006limits\030\004 \001(\0132\020.Wl" +
      "anLimitChoice\022\021\n\ttimestamp\030\005 \001(\004\022\016\n\006enab" +
      "le\030\006 \001(\010\022\020\n\010from_app\030\007 \001(\010\022\031\n\021double_ban" +
      "d_blend\030\010 \001(\010\"0\n\013WlanRoaming\022\016\n\006enable\030\001" +
      " \002(\010\022\021\n\ttimestamp\030\002 \001(\004*G\n\016MESH_WIFI_TYP" +
      "E\022\020\n\014MESH_WIFI_2G\020\000\022\020\n\014MESH_WIFI_5G\020\001\022\021\n" +
      "\rMESH_WIFI_MAX\020\002"
    };
    // Callback the runtime invokes with the finished FileDescriptor. It stores the descriptor in
    // the static field and returns null, so no extension registry is handed back to the runtime.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the FileDescriptor with an empty dependency array and passes it to the assigner. This
    // guarantees that descriptor is set before the per-type lookups that follow.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are fetched by position: 0 WlanTimeChoice, 1 WlanSecChoice, 2 WlanLimitChoice,
    // 3 WlanCfg, 4 WlanCfgAll, 5 WlanRoaming. Each index must equal that type's position in the
    // descriptor, or a class would be paired with another type's fields.
    internal_static_WlanTimeChoice_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table pairs a descriptor with the camel-case names of its fields in field
    // order. ensureFieldAccessorsInitialized later resolves each name to get/set/has style methods
    // on the message and Builder classes by reflection.
    internal_static_WlanTimeChoice_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_WlanTimeChoice_descriptor,
        new String[] { "Option", });
    internal_static_WlanSecChoice_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_WlanSecChoice_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_WlanSecChoice_descriptor,
        new String[] { "Option", });
    internal_static_WlanLimitChoice_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_WlanLimitChoice_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_WlanLimitChoice_descriptor,
        new String[] { "Option", });
    internal_static_WlanCfg_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Eight names, one per WlanCfg field numbered 1 to 8. Renaming an accessor such as getLimite
    // or getLeft means renaming it here too, otherwise reflective access through the table cannot
    // find the method.
    internal_static_WlanCfg_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_WlanCfg_descriptor,
        new String[] { "Band", "Ssid", "Passwd", "Sec", "Left", "Limite", "Timeout", "Enable", });
    internal_static_WlanCfgAll_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // FromApp and DoubleBandBlend are the camel-case forms of from_app and double_band_blend, and
    // they must match getFromApp and getDoubleBandBlend on both the message and its Builder.
    internal_static_WlanCfgAll_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_WlanCfgAll_descriptor,
        new String[] { "Wlan", "Timeout", "Security", "Limits", "Timestamp", "Enable", "FromApp", "DoubleBandBlend", });
    internal_static_WlanRoaming_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // Two names for WlanRoaming's fields, enable as field 1 and timestamp as field 2.
    internal_static_WlanRoaming_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_WlanRoaming_descriptor,
        new String[] { "Enable", "Timestamp", });
  }

  /**
   * Read-only view shared by WlanCfgAll and WlanCfgAll.Builder, so callers can read either a built
   * message or one still being assembled through the same methods.
   */
  public interface WlanCfgAllOrBuilder
      extends MessageOrBuilder {

	    // repeated .WlanCfg wlan = 1;
	    /**
	     * <code>repeated .WlanCfg wlan = 1;</code>
	     */
	    java.util.List<Wlan.WlanCfg> 
	        getWlanList();
	    /**
	     * <code>repeated .WlanCfg wlan = 1;</code>
	     */
	    Wlan.WlanCfg getWlan(int index);
	    /**
	     * <code>repeated .WlanCfg wlan = 1;</code>
	     */
	    int getWlanCount();
	    /**
	     * <code>repeated .WlanCfg wlan = 1;</code>
	     */
	    java.util.List<? extends Wlan.WlanCfgOrBuilder> 
	        getWlanOrBuilderList();
	    /**
	     * <code>repeated .WlanCfg wlan = 1;</code>
	     */
	    Wlan.WlanCfgOrBuilder getWlanOrBuilder(
	        int index);
	
    /**
     * <code>optional .WlanTimeChoice timeout = 2;</code>
     */
    boolean hasTimeout();
    /**
     * <code>optional .WlanTimeChoice timeout = 2;</code>
     */
    Wlan.WlanTimeChoice getTimeout();
    /**
     * <code>optional .WlanTimeChoice timeout = 2;</code>
     */
    Wlan.WlanTimeChoiceOrBuilder getTimeoutOrBuilder();
    
    /**
     * <code>optional .WlanSecChoice security = 3;</code>
     */
    boolean hasSecurity();
    /**
     * <code>optional .WlanSecChoice security = 3;</code>
     */
    Wlan.WlanSecChoice getSecurity();
    /**
     * <code>optional .WlanSecChoice security = 3;</code>
     */
    Wlan.WlanSecChoiceOrBuilder getSecurityOrBuilder();
    
    /**
     * <code>optional .WlanLimitChoice limits = 4;</code>
     */
    boolean hasLimits();
    /**
     * <code>optional .WlanLimitChoice limits = 4;</code>
     */
    Wlan.WlanLimitChoice getLimits();
    /**
     * <code>optional .WlanLimitChoice limits = 4;</code>
     */
    Wlan.WlanLimitChoiceOrBuilder getLimitsOrBuilder();
    

    /**
     * <code>optional uint64 timestamp = 5;</code>
     */
    boolean hasTimestamp();
    /**
     * <code>optional uint64 timestamp = 5;</code>
     */
    long getTimestamp();

    /**
     * <code>optional bool enable = 6;</code>
     */
    boolean hasEnable();
    /**
     * <code>optional bool enable = 6;</code>
     */
    boolean getEnable();
    
    /**
     * <code>optional bool from_app = 7;</code>
     */
    boolean hasFromApp();
    /**
     * <code>optional bool from_app = 7;</code>
     */
    boolean getFromApp();
    
    /**
     * <code>optional bool double_band_blend = 8;</code>
     */
    boolean hasDoubleBandBlend();
    /**
     * <code>optional bool double_band_blend = 8;</code>
     */
    boolean getDoubleBandBlend();
  }
  /**
   * Protobuf type {@code WlanCfgAll}
   */
  public static final class WlanCfgAll extends
      GeneratedMessage
      implements WlanCfgAllOrBuilder {
    // Use WlanCfgAll.newBuilder() to construct.
    private WlanCfgAll(GeneratedMessage.Builder<?> builder) {
      // Constructs the message from a Builder. The builder's unknown fields are carried over, so
      // fields this class does not recognise survive a build and are written back out.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. Fields keep Java defaults until the static block calls
     * initFields, and unknownFields is the shared empty set.
     */
    private WlanCfgAll(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance, assigned once in this class's static block.
     */
    private static final WlanCfgAll defaultInstance;
    /**
     * mergeFrom methods compare against this instance by identity to skip merging when nothing is
     * set.
     */
    public static WlanCfgAll getDefaultInstance() {
      return defaultInstance;
    }

    public WlanCfgAll getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Wire fields whose tags this class does not handle. writeTo emits them after the known
     * fields, so a parse followed by a write keeps them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads fields until tag 0, meaning end of input, or an end-group tag. Each tag is (field
     * number << 3) | wire type, so field 1 with length-delimited wire type 2 arrives as 10, and
     * field 5 as a varint arrives as 40.
     */
    private WlanCfgAll(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets defaults first, so any field missing from the input reads as its default instead of
      // null.
      initFields();
      // Local flag: bit 1 records that wlan_ has been replaced by a fresh ArrayList during this
      // parse. The finally block needs it to know whether to freeze the list.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 when the input is exhausted, which ends the loop through the first
          // case.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The default branch is listed before the field cases, but Java matches cases by
            // value, so its position does not matter. parseUnknownField stores an unrecognised
            // field and returns false on an end-group tag, which also stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // The first wlan entry swaps the shared empty list for a new ArrayList. Each entry is
            // parsed as a complete WlanCfg, and repeated tags append in input order; for example,
            // three tag-10 records give a list of three.
            case 10: {
                if (!((mutable_bitField0_ & 1) == 1)) {
                	wlan_ = new ArrayList<Wlan.WlanCfg>();
                  mutable_bitField0_ |= 1;
                }
                wlan_.add(input.readMessage(Wlan.WlanCfg.PARSER, extensionRegistry));
                break;
            }
            // Timeout, field 2. If a timeout was already read earlier in the same input, the new
            // one is merged into it field by field rather than replacing it, so two records with
            // options [1] and [2] end up as [1, 2].
            case 18: {
            	Wlan.WlanTimeChoice.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = timeout_.toBuilder();
              }
              timeout_ = input.readMessage(Wlan.WlanTimeChoice.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(timeout_);
                timeout_ = subBuilder.buildPartial();
              }
              // Message bit 0x1 marks timeout as present. The message has no bit for its list, so
              // its bits sit one lower than the Builder's.
              bitField0_ |= 0x00000001;
              break;
            }
            // Security, field 3, gets the same merge-on-repeat handling as timeout, using message
            // bit 0x2.
            case 26: {
            	Wlan.WlanSecChoice.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = security_.toBuilder();
              }
              security_ = input.readMessage(Wlan.WlanSecChoice.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(security_);
                security_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Limits, field 4, gets the same merge-on-repeat handling, using message bit 0x4.
            case 34: {
            	Wlan.WlanLimitChoice.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = limits_.toBuilder();
              }
              limits_ = input.readMessage(Wlan.WlanLimitChoice.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(limits_);
                limits_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Timestamp, field 5, is a varint. readUInt64 keeps all 64 bits in a signed long, so
            // values above Long.MAX_VALUE read back as negative numbers.
            case 40: {
              bitField0_ |= 0x00000008;
              timestamp_ = input.readUInt64();
              break;
            }
            // Enable, field 6, tag 48, message bit 0x10; a later occurrence overwrites an earlier
            // one.
            case 48:{
            	bitField0_ |= 0x00000010;
            	enable_ = input.readBool();
            	break;
            }
            // FromApp, field 7, tag 56, message bit 0x20.
            case 56:{
            	bitField0_ |= 0x00000020;
            	fromApp_ = input.readBool();
            	break;
            }
            // DoubleBandBlend, field 8, tag 64, message bit 0x40.
            case 64:{
            	bitField0_ |= 0x00000040;
            	doubleBandBlend_ = input.readBool();
            	break;
            }
           
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so Builder.mergeFrom can merge what
        // was read before the error is rethrown.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rewrapped as InvalidProtocolBufferException, again carrying the
        // partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike. It freezes the list only if this parse created it,
        // because otherwise wlan_ is still the shared empty list.
        if (((mutable_bitField0_ & 1) == 1)) {
        	wlan_ = Collections.unmodifiableList(wlan_);
        }
        // Builds the unknown-field set in every case, so even a failed parse leaves the partial
        // message holding a complete, non-null set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Same descriptor object the Builder returns, assigned by the outer static block.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Wlan.internal_static_WlanCfgAll_descriptor;
    }

    /**
     * Resolves the reflective accessors on first use. Later calls reuse the table that
     * ensureFieldAccessorsInitialized has already filled.
     */
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Wlan.internal_static_WlanCfgAll_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Wlan.WlanCfgAll.class, Wlan.WlanCfgAll.Builder.class);
    }

    /**
     * Entry point for every parseFrom overload. parsePartialFrom runs the constructor without
     * checking required fields; the library's parseFrom wrappers check isInitialized afterwards
     * and throw if a nested WlanCfg is incomplete.
     */
    public static Parser<WlanCfgAll> PARSER =
        new AbstractParser<WlanCfgAll>() {
      public WlanCfgAll parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new WlanCfgAll(input, extensionRegistry);
      }
    };

    @Override
    public Parser<WlanCfgAll> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits of the built message: 0x1 timeout, 0x2 security, 0x4 limits, 0x8 timestamp,
     * 0x10 enable, 0x20 fromApp, 0x40 doubleBandBlend. The wlan list has no bit and is never null.
     */
    private int bitField0_;
    // repeated .WlanCfg wlan = 1;
    public static final int WLAN_FIELD_NUMBER = 1;
    /**
     * Unmodifiable after parsing or building. When no entries exist it is the shared empty list.
     */
    private List<Wlan.WlanCfg> wlan_;
    /**
     * <code>repeated .WlanCfg wlan = 1;</code>
     */
    public java.util.List<Wlan.WlanCfg> getWlanList() {
      // Returns the stored list itself without copying. It is unmodifiable or empty, so callers
      // cannot alter the message through it.
      return wlan_;
    }
    /**
     * <code>repeated .WlanCfg wlan = 1;</code>
     */
    public java.util.List<? extends Wlan.WlanCfgOrBuilder> 
        getWlanOrBuilderList() {
      // The same list object, typed as the read-only interface view.
      return wlan_;
    }
    /**
     * <code>repeated .WlanCfg wlan = 1;</code>
     */
    public int getWlanCount() {
      return wlan_.size();
    }
    /**
     * <code>repeated .WlanCfg wlan = 1;</code>
     */
    public Wlan.WlanCfg getWlan(int index) {
      // Throws IndexOutOfBoundsException for any index outside 0..getWlanCount()-1.
      return wlan_.get(index);
    }
    /**
     * <code>repeated .WlanCfg wlan = 1;</code>
     */
    public Wlan.WlanCfgOrBuilder getWlanOrBuilder(
        int index) {
      return wlan_.get(index);
    }

   
    // optional .WlanTimeChoice timeout = 2;
    public static final int TIMEOUT_FIELD_NUMBER = 2;
    /**
     * Never null. When absent it holds the WlanTimeChoice default instance, so use hasTimeout to
     * tell an empty value from a missing one.
     */
    private Wlan.WlanTimeChoice timeout_;
    /**
     * <code>optional .WlanTimeChoice timeout = 2;</code>
     */
    public boolean hasTimeout() {
      // Tests message bit 0x1; the Builder uses 0x2 for the same field.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .WlanTimeChoice timeout = 2;</code>
     */
    public Wlan.WlanTimeChoice getTimeout() {
      // Returns the default instance, with an empty option list, when timeout is absent.
      return timeout_;
    }
    /**
     * <code>optional .WlanTimeChoice timeout = 2;</code>
     */
    public Wlan.WlanTimeChoiceOrBuilder getTimeoutOrBuilder() {
      return timeout_;
    }
    
    
    
    // optional .WlanSecChoice security = 3;
    public static final int SECURITY_FIELD_NUMBER = 3;
    /**
     * Holds the WlanSecChoice default instance when absent, so it is never null.
     */
    private Wlan.WlanSecChoice security_;
    /**
     * <code>optional .WlanSecChoice security = 3;</code>
     */
    public boolean hasSecurity() {
      // Message bit 0x2; the Builder uses 0x4 for security.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .WlanSecChoice security = 3;</code>
     */
    public Wlan.WlanSecChoice getSecurity() {
      return security_;
    }
    /**
     * <code>optional .WlanSecChoice security = 3;</code>
     */
    public Wlan.WlanSecChoiceOrBuilder getSecurityOrBuilder() {
      return security_;
    }
    
    // optional .WlanLimitChoice limits = 4;
    public static final int LIMITS_FIELD_NUMBER = 4;
    /**
     * Holds the WlanLimitChoice default instance when absent, so it is never null.
     */
    private Wlan.WlanLimitChoice limits_;
    /**
     * <code>optional .WlanLimitChoice limits = 4;</code>
     */
    public boolean hasLimits() {
      // Message bit 0x4; the Builder uses 0x8 for limits.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .WlanLimitChoice limits = 4;</code>
     */
    public Wlan.WlanLimitChoice getLimits() {
      return limits_;
    }
    /**
     * <code>optional .WlanLimitChoice limits = 4;</code>
     */
    public Wlan.WlanLimitChoiceOrBuilder getLimitsOrBuilder() {
      return limits_;
    }
    

    // optional uint64 timestamp = 5;
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    /**
     * Unsigned on the wire but held in a signed long; see the parse case for the effect on large
     * values.
     */
    private long timestamp_;
    /**
     * <code>optional uint64 timestamp = 5;</code>
     */
    public boolean hasTimestamp() {
      // Message bit 0x8; the Builder uses 0x10.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional uint64 timestamp = 5;</code>
     */
    public long getTimestamp() {
      // Reads 0 when absent; only hasTimestamp distinguishes an absent timestamp from an explicit
      // 0.
      return timestamp_;
    }
    
    //optional bool enable = 6;
    public static final int ENABLE_FIELD_NUMBER = 6;
    private boolean enable_;
    /**
     * <code>optional bool enable = 6;</code>
     */
    public boolean hasEnable() {
      // Message bit 0x10; the Builder uses 0x20.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional bool enable = 6;</code>
     */
    public boolean getEnable() {
      // Returns false both when enable is absent and when it is explicitly false.
      return enable_;
    }
    
    //optional bool from_app = 7;
    public static final int FROM_APP_FIELD_NUMBER = 7;
    private boolean fromApp_;
    /**
     * <code>optional bool from_app = 7;</code>
     */
    public boolean hasFromApp() {
      // Message bit 0x20; the Builder uses 0x40.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional bool from_app = 7;</code>
     */
    public boolean getFromApp() {
      return fromApp_;
    }
    
    //optional bool double_band_blend = 8;
    public static final int DOUBLE_BAND_BLEND_FIELD_NUMBER = 8;
    private boolean doubleBandBlend_;
    /**
     * <code>optional bool double_band_blend = 8;</code>
     */
    @Override
    public boolean hasDoubleBandBlend() {
      // Message bit 0x40; the Builder uses 0x80.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional bool double_band_blend = 8;</code>
     */
    @Override
    public boolean getDoubleBandBlend() {
      return doubleBandBlend_;
    }
    
    /**
     * Default values used by the parser and the default instance: an empty list, the three
     * sub-message default instances, 0 and false.
     */
    private void initFields() {
      wlan_ = Collections.emptyList();
      timeout_ = Wlan.WlanTimeChoice.getDefaultInstance();
      security_ = Wlan.WlanSecChoice.getDefaultInstance();
      limits_ = Wlan.WlanLimitChoice.getDefaultInstance();
      timestamp_ = 0L;
      enable_ = false;
      fromApp_ = false;
      doubleBandBlend_ = false;
    }
    /**
     * Cached result of isInitialized: -1 not yet computed, 0 incomplete, 1 complete. It can be
     * cached because the message never changes after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only the wlan entries can be incomplete, because WlanCfg has required fields. The three
      // choice sub-messages report themselves complete in every case, so they are not checked.
      for (int i = 0; i < getWlanCount(); i++) {
        if (!getWlan(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order and then the unknown fields. A field is written only
     * when its presence bit is set.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the size of this message and, through computeMessageSize, of each
      // nested one. writeMessage then emits length prefixes from those cached sizes.
      getSerializedSize();
      // Each entry is written as its own field-1 record with a length prefix; the list is never
      // packed.
      for (int i = 0; i < wlan_.size(); i++) {
        output.writeMessage(1, wlan_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(2, timeout_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(3, security_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(4, limits_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt64(5, timestamp_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(6, enable_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(7, fromApp_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(8, doubleBandBlend_);
      }
      // Unknown fields go last, so recognised fields always come first in the output.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. Any other value is the byte count, fixed for the life of the
     * message.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the encoded size of each present field. For example, a message with only timestamp 300
     * and enable true takes 1 tag byte + 2 varint bytes, plus 1 tag byte + 1 bool byte, giving 5
     * bytes before unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // computeMessageSize counts the tag, the length varint and the nested message body for each
      // entry.
      for (int i = 0; i < wlan_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, wlan_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(2, timeout_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(3, security_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(4, limits_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt64Size(5, timestamp_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBoolSize(6, enable_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(7, fromApp_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBoolSize(8, doubleBandBlend_);
      }
      size += getUnknownFields().getSerializedSize();
      // Cached so that later calls, including the one made by writeTo, return at once.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass, which replaces this object with its
     * serialized protobuf form.
     */
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every static parse overload delegates to PARSER. Each throws InvalidProtocolBufferException
     * on malformed bytes, or when any nested WlanCfg lacks band, ssid or passwd.
     */
    public static Wlan.WlanCfgAll parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * The registry is passed to nested parsing as well, though the descriptor-level registration
     * method above adds nothing to one.
     */
    public static Wlan.WlanCfgAll parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Wlan.WlanCfgAll parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Wlan.WlanCfgAll parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message; use parseDelimitedFrom when several
     * messages share one stream.
     */
    public static Wlan.WlanCfgAll parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Wlan.WlanCfgAll parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes. It returns null if the stream is
     * already at its end before the prefix.
     */
    public static Wlan.WlanCfgAll parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Wlan.WlanCfgAll parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Parses from the stream's current position until tag 0 or a limit ends the message.
     */
    public static Wlan.WlanCfgAll parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Wlan.WlanCfgAll parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Every Builder starts empty, with all presence bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype into a new Builder through mergeFrom, so the default instance gives an
     * empty builder.
     */
    public static Builder newBuilder(Wlan.WlanCfgAll prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The builder starts with this message's values; editing it does not change this message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by the runtime when this message is nested in another builder. The parent is notified
     * of changes through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code WlanCfgAll}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements Wlan.WlanCfgAllOrBuilder {
      /**
       * Static descriptor accessor for the Builder, the same object WlanCfgAll.getDescriptor
       * returns.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Wlan.internal_static_WlanCfgAll_descriptor;
      }

      /**
       * Same lazily resolved accessor table as the message uses, bound to both the message and
       * Builder classes.
       */
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Wlan.internal_static_WlanCfgAll_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Wlan.WlanCfgAll.class, Wlan.WlanCfgAll.Builder.class);
      }

      // Construct using Wlan.WlanCfgAll.newBuilder()
      private Builder() {
        // Top-level builder with no parent; changes notify no one.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Child builder whose parent is told about edits so the parent's own cached state is
        // refreshed.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Only when the runtime's alwaysUseFieldBuilders flag is set does it create the four nested
       * field builders up front; otherwise each is created lazily on its first getXxxBuilder call.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getWlanFieldBuilder();
          getTimeoutFieldBuilder();
          getSecurityFieldBuilder();
          getLimitsFieldBuilder();
        }
      }
      /**
       * Sole way newBuilder obtains a fresh parentless builder.
       */
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field and presence bit. Nested fields that already have a field builder are
       * cleared through it instead, because once a field builder exists the plain field is null.
       */
      public Builder clear() {
        super.clear();
        if (wlanBuilder_ == null) {
          wlan_ = Collections.emptyList();
          // Builder bit 0x1 tracks whether wlan_ is a private mutable copy. Clearing it makes the
          // next edit copy the list again before changing it.
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          wlanBuilder_.clear();
        }
        if (timeoutBuilder_ == null) {
          timeout_ = Wlan.WlanTimeChoice.getDefaultInstance();
        } else {
          timeoutBuilder_.clear();
        }
        // Builder bits sit one higher than the message's: 0x2 timeout, 0x4 security, 0x8 limits,
        // 0x10 timestamp, 0x20 enable, 0x40 fromApp, 0x80 doubleBandBlend.
        bitField0_ = (bitField0_ & ~0x00000002);
        
        if (securityBuilder_ == null) {
          security_ = Wlan.WlanSecChoice.getDefaultInstance();
        } else {
          securityBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        
        if (limitsBuilder_ == null) {
          limits_ = Wlan.WlanLimitChoice.getDefaultInstance();
        } else {
          limitsBuilder_.clear();
        }
        // Drops limits' bit 0x8. Each following pair resets a scalar and then clears its own bit,
        // ending with doubleBandBlend's 0x80.
        bitField0_ = (bitField0_ & ~0x00000008);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        enable_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        fromApp_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        doubleBandBlend_ = false;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a new builder. Required-field
       * checks are skipped, and the clone shares immutable sub-messages and lists with the
       * snapshot.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return Wlan.internal_static_WlanCfgAll_descriptor;
      }

      /**
       * Returns the shared empty WlanCfgAll, the same one getDefaultInstance gives.
       */
      public Wlan.WlanCfgAll getDefaultInstanceForType() {
        return Wlan.WlanCfgAll.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException when any wlan entry lacks band, ssid or passwd;
       * buildPartial returns the message without that check.
       */
      public Wlan.WlanCfgAll build() {
        Wlan.WlanCfgAll result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies builder state into a new message and converts builder bits to message bits. The
       * builder stays usable afterwards.
       */
      public Wlan.WlanCfgAll buildPartial() {
    	  Wlan.WlanCfgAll result = new Wlan.WlanCfgAll(this);
        // Snapshot of the bits, taken before the list handling below clears bit 0x1.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // With no field builder in use, a mutable list is frozen and its bit dropped. The message
        // and this builder then share one unmodifiable list, and a later edit to the builder
        // copies it first.
        if (wlanBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
        	  wlan_ = Collections.unmodifiableList(wlan_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.wlan_ = wlan_;
        } else {
          // With a field builder in use, build() produces an immutable list of the built entries.
          result.wlan_ = wlanBuilder_.build();
        }
        // Builder bit 0x2 becomes message bit 0x1. For example, builder bits 0x12 (timeout and
        // timestamp) become message bits 0x9.
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not their bit is set; only the bits decide what is later
        // written or reported by the has methods.
        result.timeout_ = timeoutBuilder_ == null ? timeout_ : timeoutBuilder_.build();
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000002;
          }
        result.security_ = securityBuilder_ == null ? security_ : securityBuilder_.build();
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000004;
        }
        result.limits_ = limitsBuilder_ == null ? limits_ : limitsBuilder_.build();
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000008;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000010;
        }
        result.enable_ = enable_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000020;
        }
        result.fromApp_ = fromApp_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000040;
        }
        result.doubleBandBlend_ = doubleBandBlend_;
        
        // Only bits that were set in the builder are set in the message, so unset fields stay
        // absent even though their values were copied.
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean, so a later onChanged reports the next change to any parent
        // builder.
        onBuilt();
        return result;
      }

      /**
       * Fast typed path for WlanCfgAll. Any other message falls back to the runtime's reflective
       * merge, which rejects a message whose descriptor differs.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Wlan.WlanCfgAll) {
          return mergeFrom((Wlan.WlanCfgAll)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the default instance is a no-op, detected by identity.
       */
      public Builder mergeFrom(Wlan.WlanCfgAll other) {
        if (other == Wlan.WlanCfgAll.getDefaultInstance()) return this;
        // Wlan entries from other are appended after existing ones. When this builder's list is
        // empty, other's list is adopted without copying and bit 0x1 is cleared, so a later edit
        // copies it first.
        if (wlanBuilder_ == null) {
          if (!other.wlan_.isEmpty()) {
            if (wlan_.isEmpty()) {
            	wlan_ = other.wlan_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureWlanIsMutable();
              wlan_.addAll(other.wlan_);
            }
            onChanged();
          }
        } else {
          // If the field builder holds no entries, it is discarded and other's list adopted
          // directly. A new field builder is created only when alwaysUseFieldBuilders is set.
          if (!other.wlan_.isEmpty()) {
            if (wlanBuilder_.isEmpty()) {
              wlanBuilder_.dispose();
              wlanBuilder_ = null;
              wlan_ = other.wlan_;
              bitField0_ = (bitField0_ & ~0x00000001);
              wlanBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getWlanFieldBuilder() : null;
            } else {
              // Otherwise each entry of other is appended to the field builder in order.
              wlanBuilder_.addAllMessages(other.wlan_);
            }
          }
        }
        // Sub-messages present in other merge into existing values, so their option lists
        // concatenate. Scalars present in other overwrite this builder's values, and absent fields
        // leave it unchanged.
        if (other.hasTimeout()) {
          mergeTimeout(other.getTimeout());
        }
        if (other.hasSecurity()) {
            mergeSecurity(other.getSecurity());
        }
        if (other.hasLimits()) {
            mergeLimits(other.getLimits());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasEnable()) {
          setEnable(other.getEnable());
        }
        if (other.hasFromApp()){
        	setFromApp(other.getFromApp());
        }
        if (other.hasDoubleBandBlend()) {
        	setDoubleBandBlend(other.getDoubleBandBlend());
        }
        // Unknown fields from other are merged in as well, so both sets survive.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached, because the builder can change between calls. It checks only that each wlan
       * entry has its required fields.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getWlanCount(); i++) {
          if (!getWlan(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }

      /**
       * Parses a whole message and merges it. On a parse error the partly read message is still
       * merged in the finally block before the exception propagates, so the builder keeps whatever
       * was read.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    	  Wlan.WlanCfgAll parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Wlan.WlanCfgAll) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, in the shifted layout described above, with 0x1 reserved for list
       * mutability.
       */
      private int bitField0_;

      // repeated .WlanCfg wlan = 1;
      private List<Wlan.WlanCfg> wlan_ = Collections.emptyList();
      /**
       * Copy-on-write. The first edit after the list was shared or frozen copies it into a new
       * ArrayList and sets bit 0x1, so later edits reuse that copy.
       */
      private void ensureWlanIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          wlan_ = new ArrayList<Wlan.WlanCfg>(wlan_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until a nested builder is requested. Once set, wlan_ is null and every wlan method
       * goes through this builder instead.
       */
      private RepeatedFieldBuilder<
          Wlan.WlanCfg, Wlan.WlanCfg.Builder, Wlan.WlanCfgOrBuilder> wlanBuilder_;

      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public java.util.List<Wlan.WlanCfg> getWlanList() {
        // Wrapped so callers cannot edit the list directly and bypass the copy-on-write bit and
        // onChanged.
        if (wlanBuilder_ == null) {
          return java.util.Collections.unmodifiableList(wlan_);
        } else {
          return wlanBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public int getWlanCount() {
        // Counts whichever backing store is active, the plain list or the field builder.
        if (wlanBuilder_ == null) {
          return wlan_.size();
        } else {
          return wlanBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public Wlan.WlanCfg getWlan(int index) {
        if (wlanBuilder_ == null) {
          return wlan_.get(index);
        } else {
          return wlanBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public Builder setWlan(
          int index, Wlan.WlanCfg value) {
        // Null values are rejected on the plain-list path. Replacing an index outside 0..count-1
        // throws IndexOutOfBoundsException.
        if (wlanBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureWlanIsMutable();
          wlan_.set(index, value);
          onChanged();
        } else {
          wlanBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public Builder setWlan(
          int index, Wlan.WlanCfg.Builder builderForValue) {
        // The given builder is built at once, so later changes to it do not reach this list. Its
        // build throws if that entry lacks a required field.
        if (wlanBuilder_ == null) {
          ensureWlanIsMutable();
          wlan_.set(index, builderForValue.build());
          onChanged();
        } else {
          wlanBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public Builder addWlan(Wlan.WlanCfg value) {
        // Appends to the end; null is rejected before the list is made mutable.
        if (wlanBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureWlanIsMutable();
          wlan_.add(value);
          onChanged();
        } else {
          wlanBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public Builder addWlan(
          int index, Wlan.WlanCfg value) {
        // Inserts at index, shifting later entries; index may equal the count to append.
        if (wlanBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureWlanIsMutable();
          wlan_.add(index, value);
          onChanged();
        } else {
          wlanBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public Builder addWlan(
    		  Wlan.WlanCfg.Builder builderForValue) {
        // Builds the entry immediately, which throws if band, ssid or passwd is missing.
        if (wlanBuilder_ == null) {
          ensureWlanIsMutable();
          wlan_.add(builderForValue.build());
          onChanged();
        } else {
          wlanBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public Builder addWlan(
          int index, Wlan.WlanCfg.Builder builderForValue) {
        // Builds and inserts at index, with the same required-field check as the previous method.
        if (wlanBuilder_ == null) {
          ensureWlanIsMutable();
          wlan_.add(index, builderForValue.build());
          onChanged();
        } else {
          wlanBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public Builder addAllWlan(
          java.lang.Iterable<? extends Wlan.WlanCfg> values) {
        // Appends every element of values in iteration order, after making sure the list is a
        // private copy.
        if (wlanBuilder_ == null) {
          ensureWlanIsMutable();
          AbstractMessageLite.Builder.addAll(
                  values, wlan_);
          onChanged();
        } else {
          wlanBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public Builder clearWlan() {
        // Returns to the shared empty list and drops the mutability bit, so no copy is kept.
        if (wlanBuilder_ == null) {
          wlan_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          wlanBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public Builder removeWlan(int index) {
        // Removes and shifts later entries down; an out-of-range index throws.
        if (wlanBuilder_ == null) {
          ensureWlanIsMutable();
          wlan_.remove(index);
          onChanged();
        } else {
          wlanBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public Wlan.WlanCfg.Builder getWlanBuilder(
          int index) {
        // Switches the field to the field builder permanently, then returns an editable builder
        // for the entry at index; edits through it appear in later builds.
        return getWlanFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public Wlan.WlanCfgOrBuilder getWlanOrBuilder(
          int index) {
        // Returns the stored message or a live nested builder view, whichever backs the field.
        if (wlanBuilder_ == null) {
          return wlan_.get(index);  } else {
          return wlanBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public java.util.List<? extends Wlan.WlanCfgOrBuilder> 
           getWlanOrBuilderList() {
        // A live view when a field builder exists, otherwise an unmodifiable wrapper of the plain
        // list.
        if (wlanBuilder_ != null) {
          return wlanBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(wlan_);
        }
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public Wlan.WlanCfg.Builder addWlanBuilder() {
        // Appends an entry that starts as the WlanCfg default and returns its builder. The entry
        // has no band, ssid or passwd yet, so build() fails until they are set.
        return getWlanFieldBuilder().addBuilder(
        		Wlan.WlanCfg.getDefaultInstance());
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public Wlan.WlanCfg.Builder addWlanBuilder(
          int index) {
        // Same as above but inserts at index instead of appending.
        return getWlanFieldBuilder().addBuilder(
            index, Wlan.WlanCfg.getDefaultInstance());
      }
      /**
       * <code>repeated .WlanCfg wlan = 1;</code>
       */
      public java.util.List<Wlan.WlanCfg.Builder> 
           getWlanBuilderList() {
        // Forces the field builder into existence and returns editable builders for all entries.
        return getWlanFieldBuilder().getBuilderList();
      }
      /**
       * Creates the RepeatedFieldBuilder from the current list, passing whether that list is
       * already a private mutable copy (bit 0x1) and whether this builder is clean.
       */
      private RepeatedFieldBuilder<
          Wlan.WlanCfg, Wlan.WlanCfg.Builder, Wlan.WlanCfgOrBuilder>
          getWlanFieldBuilder() {
        if (wlanBuilder_ == null) {
          wlanBuilder_ = new RepeatedFieldBuilder<
              Wlan.WlanCfg, Wlan.WlanCfg.Builder, Wlan.WlanCfgOrBuilder>(
        		  wlan_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // Nulled so nothing reads the stale list; all later wlan access checks wlanBuilder_
          // first.
          wlan_ = null;
        }
        return wlanBuilder_;
      }

     
      
      // optional .WlanTimeChoice timeout = 2;
      private Wlan.WlanTimeChoice timeout_ = Wlan.WlanTimeChoice.getDefaultInstance();
      /**
       * Once created, timeout_ is null and the value lives in this single-field builder.
       */
      private SingleFieldBuilder<
          Wlan.WlanTimeChoice, Wlan.WlanTimeChoice.Builder, Wlan.WlanTimeChoiceOrBuilder> timeoutBuilder_;
      /**
       * <code>optional .WlanTimeChoice timeout = 2;</code>
       */
      public boolean hasTimeout() {
        // Builder bit 0x2; buildPartial maps it to message bit 0x1.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .WlanTimeChoice timeout = 2;</code>
       */
      public Wlan.WlanTimeChoice getTimeout() {
        // Reads from whichever store is active; if timeout is unset this is the default instance.
        if (timeoutBuilder_ == null) {
          return timeout_;
        } else {
          return timeoutBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .WlanTimeChoice timeout = 2;</code>
       */
      public Builder setTimeout(Wlan.WlanTimeChoice value) {
        // Replaces the whole value; null is rejected on the plain path.
        if (timeoutBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          timeout_ = value;
          onChanged();
        } else {
          timeoutBuilder_.setMessage(value);
        }
        // The bit is set on both paths, so setting the default instance still counts as present
        // and gets written.
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .WlanTimeChoice timeout = 2;</code>
       */
      public Builder setTimeout(
          Wlan.WlanTimeChoice.Builder builderForValue) {
        // Builds the given builder now; later edits to it are not seen here.
        if (timeoutBuilder_ == null) {
          timeout_ = builderForValue.build();
          onChanged();
        } else {
          timeoutBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .WlanTimeChoice timeout = 2;</code>
       */
      public Builder mergeTimeout(Wlan.WlanTimeChoice value) {
        // If timeout is already present and not the shared default, the two are merged field by
        // field, concatenating their option lists. Otherwise value replaces it outright, which
        // avoids building a copy.
        if (timeoutBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              timeout_ != Wlan.WlanTimeChoice.getDefaultInstance()) {
            timeout_ =
              Wlan.WlanTimeChoice.newBuilder(timeout_).mergeFrom(value).buildPartial();
          } else {
            timeout_ = value;
          }
          onChanged();
        } else {
          timeoutBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .WlanTimeChoice timeout = 2;</code>
       */
      public Builder clearTimeout() {
        // Resets to the default instance and drops bit 0x2, so the field is no longer written.
        if (timeoutBuilder_ == null) {
          timeout_ = Wlan.WlanTimeChoice.getDefaultInstance();
          onChanged();
        } else {
          timeoutBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .WlanTimeChoice timeout = 2;</code>
       */
      public Wlan.WlanTimeChoice.Builder getTimeoutBuilder() {
        // Marks timeout present before returning the builder, so merely asking for it makes the
        // field appear on write even if nothing is edited.
        bitField0_ |= 0x00000002;
        onChanged();
        return getTimeoutFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .WlanTimeChoice timeout = 2;</code>
       */
      public Wlan.WlanTimeChoiceOrBuilder getTimeoutOrBuilder() {
        // Avoids creating a field builder when only reading.
        if (timeoutBuilder_ != null) {
          return timeoutBuilder_.getMessageOrBuilder();
        } else {
          return timeout_;
        }
      }
      /**
       * <code>optional .WlanTimeChoice timeout = 2;</code>
       */
      private SingleFieldBuilder<
          Wlan.WlanTimeChoice, Wlan.WlanTimeChoice.Builder, Wlan.WlanTimeChoiceOrBuilder> 
          getTimeoutFieldBuilder() {
        // Creates the single-field builder from the current value; after this timeout_ is null.
        if (timeoutBuilder_ == null) {
          timeoutBuilder_ = new SingleFieldBuilder<
              Wlan.WlanTimeChoice, Wlan.WlanTimeChoice.Builder, Wlan.WlanTimeChoiceOrBuilder>(
                  getTimeout(),
                  getParentForChildren(),
                  isClean());
          timeout_ = null;
        }
        return timeoutBuilder_;
      }
      
      // optional .WlanSecChoice security = 3;
      private Wlan.WlanSecChoice security_ = WlanSecChoice.getDefaultInstance();
      /**
       * Once created, security_ is null and the value lives here instead.
       */
      private SingleFieldBuilder<
          Wlan.WlanSecChoice, Wlan.WlanSecChoice.Builder, Wlan.WlanSecChoiceOrBuilder> securityBuilder_;
      /**
       * <code>optional .WlanSecChoice security = 3;</code>
       */
      public boolean hasSecurity() {
        // Builder bit 0x4; buildPartial maps it to message bit 0x2.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .WlanSecChoice security = 3;</code>
       */
      public Wlan.WlanSecChoice getSecurity() {
        // Reads from the active store; the default instance when unset.
        if (securityBuilder_ == null) {
          return security_;
        } else {
          return securityBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .WlanSecChoice security = 3;</code>
       */
      public Builder setSecurity(Wlan.WlanSecChoice value) {
        // Replaces the whole value and sets bit 0x4 on either path.
        if (securityBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          security_ = value;
          onChanged();
        } else {
          securityBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .WlanSecChoice security = 3;</code>
       */
      public Builder setSecurity(
          Wlan.WlanSecChoice.Builder builderForValue) {
        // Builds the given builder now and stores the result.
        if (securityBuilder_ == null) {
          security_ = builderForValue.build();
          onChanged();
        } else {
          securityBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .WlanSecChoice security = 3;</code>
       */
      public Builder mergeSecurity(Wlan.WlanSecChoice value) {
        // Merges into an existing non-default value, appending option strings; otherwise value
        // replaces it.
        if (securityBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
        		  security_ != Wlan.WlanSecChoice.getDefaultInstance()) {
        	  security_ =
              WlanSecChoice.newBuilder(security_).mergeFrom(value).buildPartial();
          } else {
        	  security_ = value;
          }
          onChanged();
        } else {
          securityBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .WlanSecChoice security = 3;</code>
       */
      public Builder clearSecurity() {
        // Resets to the default instance and clears bit 0x4.
        if (securityBuilder_ == null) {
        	security_ = WlanSecChoice.getDefaultInstance();
          onChanged();
        } else {
          securityBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .WlanSecChoice security = 3;</code>
       */
      public Wlan.WlanSecChoice.Builder getSecurityBuilder() {
        // Marks security present before returning the nested builder, so it is written even if
        // left unedited.
        bitField0_ |= 0x00000004;
        onChanged();
        return getSecurityFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .WlanSecChoice security = 3;</code>
       */
      public Wlan.WlanSecChoiceOrBuilder getSecurityOrBuilder() {
        // Returns the stored message or the field builder's view without forcing a field builder.
        if (securityBuilder_ != null) {
          return securityBuilder_.getMessageOrBuilder();
        } else {
          return security_;
        }
      }
      /**
       * <code>optional .WlanSecChoice security = 3;</code>
       */
      private SingleFieldBuilder<
          Wlan.WlanSecChoice, Wlan.WlanSecChoice.Builder, Wlan.WlanSecChoiceOrBuilder> 
          getSecurityFieldBuilder() {
        // Creates the single-field builder from getSecurity(); after this security_ is null.
        if (securityBuilder_ == null) {
          securityBuilder_ = new SingleFieldBuilder<
              Wlan.WlanSecChoice, Wlan.WlanSecChoice.Builder, Wlan.WlanSecChoiceOrBuilder>(
        		  getSecurity(),
                  getParentForChildren(),
                  isClean());
          security_ = null;
        }
        return securityBuilder_;
      }
      
      // optional .WlanLimitChoice limits = 4;
      private Wlan.WlanLimitChoice limits_ = Wlan.WlanLimitChoice.getDefaultInstance();
      /**
       * Once created, limits_ is null and the value lives here.
       */
      private SingleFieldBuilder<
          Wlan.WlanLimitChoice, Wlan.WlanLimitChoice.Builder, Wlan.WlanLimitChoiceOrBuilder> limitsBuilder_;
      /**
       * <code>optional .WlanLimitChoice limits = 4;</code>
       */
      public boolean hasLimits() {
        // Builder bit 0x8; buildPartial maps it to message bit 0x4.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .WlanLimitChoice limits = 4;</code>
       */
      public Wlan.WlanLimitChoice getLimits() {
        // Reads from the active store; the default instance when unset.
        if (limitsBuilder_ == null) {
          return limits_;
        } else {
          return limitsBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .WlanLimitChoice limits = 4;</code>
       */
      public Builder setLimits(Wlan.WlanLimitChoice value) {
        // Replaces the whole value and sets bit 0x8 on either path.
        if (limitsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          limits_ = value;
          onChanged();
        } else {
          limitsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .WlanLimitChoice limits = 4;</code>
       */
      public Builder setLimits(
    		  Wlan.WlanLimitChoice.Builder builderForValue) {
        // Builds the given builder now and stores the result.
        if (limitsBuilder_ == null) {
          limits_ = builderForValue.build();
          onChanged();
        } else {
          limitsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .WlanLimitChoice limits = 4;</code>
       */
      public Builder mergeLimits(Wlan.WlanLimitChoice value) {
        // Merges into an existing non-default value, concatenating option lists; otherwise value
        // replaces it.
        if (limitsBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
        		  limits_ != Wlan.WlanLimitChoice.getDefaultInstance()) {
        	  limits_ =
              Wlan.WlanLimitChoice.newBuilder(limits_).mergeFrom(value).buildPartial();
          } else {
        	  limits_ = value;
          }
          onChanged();
        } else {
          limitsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .WlanLimitChoice limits = 4;</code>
       */
      public Builder clearLimits() {
        // Resets to the default instance and clears bit 0x8.
        if (limitsBuilder_ == null) {
        	limits_ = Wlan.WlanLimitChoice.getDefaultInstance();
          onChanged();
        } else {
          limitsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>optional .WlanLimitChoice limits = 4;</code>
       */
      public Wlan.WlanLimitChoice.Builder getLimitsBuilder() {
        // Marks limits present before returning the nested builder.
        bitField0_ |= 0x00000008;
        onChanged();
        return getLimitsFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .WlanLimitChoice limits = 4;</code>
       */
      public Wlan.WlanLimitChoiceOrBuilder getLimitsOrBuilder() {
        // Returns the stored message or the field builder's view without forcing a field builder.
        if (limitsBuilder_ != null) {
          return limitsBuilder_.getMessageOrBuilder();
        } else {
          return limits_;
        }
      }
      /**
       * <code>optional .WlanLimitChoice limits = 4;</code>
       */
      private SingleFieldBuilder<
          Wlan.WlanLimitChoice, Wlan.WlanLimitChoice.Builder, Wlan.WlanLimitChoiceOrBuilder> 
          getLimitsFieldBuilder() {
        // Creates the single-field builder from getLimits(); after this limits_ is null.
        if (limitsBuilder_ == null) {
          limitsBuilder_ = new SingleFieldBuilder<
              Wlan.WlanLimitChoice, Wlan.WlanLimitChoice.Builder, Wlan.WlanLimitChoiceOrBuilder>(
        		  getLimits(),
                  getParentForChildren(),
                  isClean());
          limits_ = null;
        }
        return limitsBuilder_;
      }
     
      // optional uint64 timestamp = 5;
      private long timestamp_ ;
      /**
       * <code>optional uint64 timestamp = 5;</code>
       */
      public boolean hasTimestamp() {
        // Builder bit 0x10; buildPartial maps it to message bit 0x8.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional uint64 timestamp = 5;</code>
       */
      public long getTimestamp() {
        // 0 when unset; hasTimestamp tells the cases apart.
        return timestamp_;
      }
      /**
       * <code>optional uint64 timestamp = 5;</code>
       */
      public Builder setTimestamp(long value) {
        // Any long is accepted. A negative value is written as the unsigned 64-bit number with the
        // same bits.
        bitField0_ |= 0x00000010;
        timestamp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint64 timestamp = 5;</code>
       */
      public Builder clearTimestamp() {
        // Clears bit 0x10 so timestamp is omitted on write.
        bitField0_ = (bitField0_ & ~0x00000010);
        timestamp_ = 0L;
        onChanged();
        return this;
      }
      //optional bool enable = 6;
      private boolean enable_;
      /**
       * <code>optional bool enable = 6;</code>
       */
      public boolean hasEnable() {
        // Builder bit 0x20; buildPartial maps it to message bit 0x10.
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional bool enable = 6;</code>
       */
      public boolean getEnable() {
        return enable_;
      }
      /**
       * <code>optional bool enable = 6;</code>
       */
      public Builder setEnable(boolean value) {
        // Sets the bit even for false, so an explicit false is still written.
        bitField0_ |= 0x00000020;
        enable_ = value;
        onChanged();
        return this;
      }
      //optional bool from_app = 7;
      private boolean fromApp_;
      /**
       * <code>optional bool from_app = 7;</code>
       */
      public boolean hasFromApp() {
        // Builder bit 0x40; buildPartial maps it to message bit 0x20.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional bool from_app = 7;</code>
       */
      public boolean getFromApp() {
        return fromApp_;
      }
      /**
       * <code>optional bool from_app = 7;</code>
       */
      public Builder setFromApp(boolean value) {
        // Sets the bit even for false, so an explicit false is still written.
        bitField0_ |= 0x00000040;
        fromApp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool from_app = 7;</code>
       */
      public Builder clearFromApp() {
        // Clears bit 0x40 so fromApp is omitted on write.
        bitField0_ = (bitField0_ & ~0x00000040);
        fromApp_ = false;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool enable = 6;</code>
       */
      public Builder clearEnable() {
        // Clears bit 0x20 so enable is omitted on write.
        bitField0_ = (bitField0_ & ~0x00000020);
        enable_ = false;
        onChanged();
        return this;
      }
      
      //doubleBandBlend
      private boolean doubleBandBlend_;
      /**
       * <code>optional bool double_band_blend = 8;</code>
       */
      public boolean hasDoubleBandBlend() {
        // Builder bit 0x80; buildPartial maps it to message bit 0x40.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional bool double_band_blend = 8;</code>
       */
      public boolean getDoubleBandBlend() {
        return doubleBandBlend_;
      }
      /**
       * <code>optional bool double_band_blend = 8;</code>
       */
      public Builder setDoubleBandBlend(boolean value) {
        // Sets the bit even for false, so an explicit false is still written.
        bitField0_ |= 0x00000080;
        doubleBandBlend_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool double_band_blend = 8;</code>
       */
      public Builder clearDoubleBandBlend() {
        // Clears bit 0x80 so doubleBandBlend is omitted on write.
        bitField0_ = (bitField0_ & ~0x00000080);
        doubleBandBlend_ = false;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:WlanCfgAll)
    }

    static {
      // Built with the no-init constructor, then initFields gives it default values. Its
      // bitField0_ stays 0, so it reports every field absent.
      defaultInstance = new WlanCfgAll(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:WlanCfgAll)
  }
  
  /**
   * Read-only view shared by WlanCfg and WlanCfg.Builder. Band, ssid and passwd are required; the
   * rest are optional.
   */
  public interface WlanCfgOrBuilder
      extends MessageOrBuilder {

    // required .MESH_WIFI_TYPE band = 1;
    /**
     * <code>required .MESH_WIFI_TYPE band = 1;</code>
     */
    boolean hasBand();
    /**
     * <code>required .MESH_WIFI_TYPE band = 1;</code>
     */
    Wlan.MESH_WIFI_TYPE getBand();

    // required string ssid = 2;
    /**
     * <code>required string ssid = 2;</code>
     */
    boolean hasSsid();
    /**
     * <code>required string ssid = 2;</code>
     */
    java.lang.String getSsid();
    /**
     * <code>required string ssid = 2;</code>
     */
    ByteString
        getSsidBytes();

    // required string passwd = 3;
    /**
     * <code>required string passwd = 3;</code>
     */
    boolean hasPasswd();
    /**
     * <code>required string passwd = 3;</code>
     */
    java.lang.String getPasswd();
    /**
     * <code>required string passwd = 3;</code>
     */
    ByteString
        getPasswdBytes();

  
    /**
     * <code>optional string sec = 4;</code>
     */
    boolean hasSec();
    /**
     * <code>optional string sec = 4;</code>
     */
    java.lang.String getSec();
    /**
     * <code>optional string sec = 4;</code>
     */
    ByteString
        getSecBytes();
    
    //optional int32 left = 5;
    boolean hasLeft();
    /**
     * Returns 0 when left is absent; hasLeft distinguishes the cases.
     */
    int getLeft();
    /**
     * Presence of limite, field 6.
     */
    boolean hasLimite();
    /**
     * Returns 0 when limite is absent.
     */
    int getLimite();
    /**
     * Presence of timeout, field 7, an int32 here rather than a sub-message as in WlanCfgAll.
     */
    boolean hasTimeout();
    /**
     * Returns 0 when timeout is absent.
     */
    int getTimeout();
    /**
     * Presence of enable, field 8.
     */
    boolean hasEnable();
    /**
     * Returns false when enable is absent.
     */
    boolean getEnable();

  }
  /**
   * Protobuf type {@code WlanCfg}
   */
  public static final class WlanCfg extends
      GeneratedMessage
      implements WlanCfgOrBuilder {
    // Use WlanCfg.newBuilder() to construct.
    private WlanCfg(GeneratedMessage.Builder<?> builder) {
      // Constructs from a Builder and carries over its unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; fields are filled afterwards by initFields.
     */
    private WlanCfg(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty WlanCfg, compared by identity in mergeFrom.
     */
    private static final WlanCfg defaultInstance;
    public static WlanCfg getDefaultInstance() {
      return defaultInstance;
    }

    public WlanCfg getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields this class does not handle, including band values valueOf cannot map; writeTo
     * re-emits them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until 0 or an end-group tag. WlanCfg has no list, so no local mutability flag is
     * needed; each case sets its presence bit and field.
     */
    private WlanCfg(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so absent fields read as MESH_WIFI_2G, empty strings, 0 or false.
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
            // Band is read as a raw varint. A number valueOf does not know, such as 7, is kept as
            // unknown field 1 and band stays absent, so isInitialized then reports false.
            case 8: {
              int rawValue = input.readEnum();
              Wlan.MESH_WIFI_TYPE value = Wlan.MESH_WIFI_TYPE.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                band_ = value;
              }
              break;
            }
            // Ssid is kept as raw bytes. Conversion to a String waits until getSsid is called, so
            // invalid UTF-8 does not fail the parse.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              ssid_ = bs;
              break;
            }
            // Passwd is stored as raw bytes the same way, decoded on first getPasswd.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              passwd_ = bs;
              break;
            }
            // Sec is stored as raw bytes, decoded on first getSec.
            case 34: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000008;
                sec_ = bs;
                break;
            }
            // Left, field 5, as int32. A negative value arrives as a ten-byte varint and is
            // truncated back to 32 bits.
            case 40: {
            	bitField0_ |= 0x00000010;
            	left_ = input.readInt32();
            	break;
            }
            // Limite, field 6, tag 48, bit 0x20.
            case 48: {
            	bitField0_ |= 0x00000020;
            	limite_ = input.readInt32();
            	break;
            }
            // Timeout, field 7, tag 56, bit 0x40.
            case 56: {
            	bitField0_ |= 0x00000040;
            	timeout_ = input.readInt32();
            	break;
            }
            // Enable, field 8, tag 64, bit 0x80.
            case 64: {
            	bitField0_ |= 0x00000080;
            	enable_ = input.readBool();
            	break;
            }
           
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message so a Builder's mergeFrom can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Always builds the unknown-field set, even after a failure, so the partial message has a
        // non-null set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Descriptor assigned by the outer static block as message type 3.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Wlan.internal_static_WlanCfg_descriptor;
    }

    /**
     * Resolves reflective accessors for the eight names listed in the static block on first use.
     */
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Wlan.internal_static_WlanCfg_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Wlan.WlanCfg.class, Wlan.WlanCfg.Builder.class);
    }

    /**
     * Entry point for all parse overloads; the library's parseFrom wrappers reject a result
     * missing band, ssid or passwd.
     */
    public static Parser<WlanCfg> PARSER =
        new AbstractParser<WlanCfg>() {
      public WlanCfg parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new WlanCfg(input, extensionRegistry);
      }
    };

    @Override
    public Parser<WlanCfg> getParserForType() {
      return PARSER;
    }

    /**
     * Bits 0x1 band, 0x2 ssid, 0x4 passwd, 0x8 sec, 0x10 left, 0x20 limite, 0x40 timeout, 0x80
     * enable. The Builder uses the same layout, since WlanCfg has no repeated field.
     */
    private int bitField0_;
    // required .MESH_WIFI_TYPE band = 1;
    public static final int BAND_FIELD_NUMBER = 1;
    /**
     * Never null after construction; MESH_WIFI_2G when absent.
     */
    private Wlan.MESH_WIFI_TYPE band_;
    /**
     * <code>required .MESH_WIFI_TYPE band = 1;</code>
     */
    public boolean hasBand() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .MESH_WIFI_TYPE band = 1;</code>
     */
    public Wlan.MESH_WIFI_TYPE getBand() {
      // Returns MESH_WIFI_2G when band is absent, so check hasBand before trusting it.
      return band_;
    }

    // required string ssid = 2;
    public static final int SSID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. The getters convert between the two forms and cache
     * the converted one.
     */
    private Object ssid_;
    /**
     * <code>required string ssid = 2;</code>
     */
    public boolean hasSsid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string ssid = 2;</code>
     */
    public java.lang.String getSsid() {
      // Decodes bytes as UTF-8 on first call. The String is cached only when the bytes are valid,
      // so invalid input is decoded again on each call with replacement characters, while its
      // original bytes stay available to getSsidBytes.
      Object ref = ssid_;
      if (ref instanceof String) {
        return (java.lang.String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          ssid_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string ssid = 2;</code>
     */
    public ByteString
        getSsidBytes() {
      // Encodes a cached String to UTF-8 and stores the ByteString in its place, so writeTo and
      // getSerializedSize reuse one encoding.
      Object ref = ssid_;
      if (ref instanceof java.lang.String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        ssid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string passwd = 3;
    public static final int PASSWD_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage as ssid_.
     */
    private Object passwd_;
    /**
     * <code>required string passwd = 3;</code>
     */
    public boolean hasPasswd() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required string passwd = 3;</code>
     */
    public java.lang.String getPasswd() {
      // Decodes and caches like getSsid; the String is cached only for valid UTF-8.
      Object ref = passwd_;
      if (ref instanceof String) {
        return (java.lang.String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          passwd_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string passwd = 3;</code>
     */
    public ByteString
        getPasswdBytes() {
      // Encodes and caches like getSsidBytes; writeTo uses this form.
      Object ref = passwd_;
      if (ref instanceof java.lang.String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        passwd_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
  
    /**
     * <code>optional string sec = 4;</code>
     */
    public static final int SEC_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString storage; optional, so it may hold the empty default.
     */
    private Object sec_;
    /**
     * <code>optional string sec = 4;</code>
     */
    public boolean hasSec() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string sec = 4;</code>
     */
    public java.lang.String getSec() {
      // Decodes on demand and caches only valid UTF-8.
      Object ref = sec_;
      if (ref instanceof String) {
        return (java.lang.String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sec_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string sec = 4;</code>
     */
    public ByteString
        getSecBytes() {
      // Encodes on demand and caches the bytes for writing.
      Object ref = sec_;
      if (ref instanceof java.lang.String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        sec_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    //optional int32 left = 5;
    public static final int LEFT_FIELD_NUMBER = 5;
    /**
     * Signed 32-bit value; 0 when absent.
     */
    private int left_;
    /**
     * <code>optional int32 left = 5;</code>
     */
    @Override
    public boolean hasLeft() {
      // Bit 0x10 set by the parser or copied from the Builder.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 left = 5;</code>
     */
    public int getLeft() {
    	return left_;
    }
    //optional int32 limite = 6;
    public static final int LIMITE_FIELD_NUMBER = 6;
    /**
     * Signed 32-bit value; 0 when absent.
     */
    private int limite_;
    /**
     * <code>optional int32 limite = 6;</code>
     */
    @Override
    public boolean hasLimite() {
      // Bit 0x20.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 limite = 6;</code>
     */
    public int getLimite() {
    	return limite_;
    }
    //optional int32 timeout = 7;
    public static final int TIMEOUT_FIELD_NUMBER = 7;
    /**
     * Signed 32-bit value; 0 when absent.
     */
    private int timeout_;
    /**
     * <code>optional int32 timeout = 7;</code>
     */
    @Override
    public boolean hasTimeout() {
      // Bit 0x40.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int32 timeout = 7;</code>
     */
    public int getTimeout() {
    	return timeout_;
    }
    
    //optional bool enable = 8;
    public static final int ENABLE_FIELD_NUMBER = 8;
    /**
     * False when absent.
     */
    private boolean enable_;
    /**
     * <code>optional bool enable = 8;</code>
     */
    @Override
    public boolean hasEnable() {
      // Bit 0x80.
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional bool enable = 8;</code>
     */
    public boolean getEnable() {
    	return enable_;
    }
    

    /**
     * Defaults shared with the Builder's clear method: MESH_WIFI_2G, empty strings, zeros and
     * false.
     */
    private void initFields() {
      band_ = Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G;
      ssid_ = "";
      passwd_ = "";
      sec_ = "";
      left_ = 0;
      limite_ = 0;
      timeout_ = 0;
      enable_ = false;
    }
    /**
     * -1 unknown, 0 incomplete, 1 complete; cached because the message never changes.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Band, ssid and passwd are required; every other field may be absent. An empty string still
      // counts as present when its bit is set.
      if (!hasBand()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSsid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPasswd()) {
        memoizedIsInitialized = 0;
        return false;
      }
      
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in number order, then unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before writing; the output itself does not depend on the returned
      // value.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Writes the enum's wire number from getNumber, not its ordinal.
        output.writeEnum(1, band_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // getSsidBytes also caches the encoded bytes, so a second write reuses them.
        output.writeBytes(2, getSsidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getPasswdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getSecBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeInt32(5, left_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, limite_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, timeout_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(8, enable_);
      }
      // Unknown fields, including band numbers valueOf could not map, are written after the known
      // ones.
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example, band MESH_WIFI_5G, ssid "ab" and passwd "cd" give 2 bytes for the enum plus 4
     * for each string (tag, length, two bytes), totalling 10.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, band_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getSsidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getPasswdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getSecBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
    	  // A negative left takes 11 bytes: one tag byte plus ten varint bytes, because int32 is
    	  // sign-extended to 64 bits.
    	  size += CodedOutputStream
          .computeInt32Size(5, left_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
    	  size += CodedOutputStream
          .computeInt32Size(6, limite_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
    	  size += CodedOutputStream
          .computeInt32Size(7, timeout_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
    	  size += CodedOutputStream
          .computeBoolSize(8, enable_);
      }
      size += getUnknownFields().getSerializedSize();
      // Cached; writeTo's call at the start returns it at once afterwards.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is delegated to the superclass, which writes the protobuf form.
     */
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All overloads delegate to PARSER and throw InvalidProtocolBufferException if band, ssid or
     * passwd is missing.
     */
    public static Wlan.WlanCfg parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Wlan.WlanCfg parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Wlan.WlanCfg parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Wlan.WlanCfg parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Wlan.WlanCfg parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Wlan.WlanCfg parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then one message; returns null when the stream is already
     * at its end.
     */
    public static Wlan.WlanCfg parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Wlan.WlanCfg parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Wlan.WlanCfg parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Wlan.WlanCfg parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new builder starts with every bit clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype's present fields into a new builder.
     */
    public static Builder newBuilder(Wlan.WlanCfg prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The builder starts with this message's values; editing it leaves this message untouched.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a child builder whose edits are reported to parent, as used by WlanCfgAll's repeated
     * field builder.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code WlanCfg}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements Wlan.WlanCfgOrBuilder {
      /**
       * Same descriptor as the message's, message type 3.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Wlan.internal_static_WlanCfg_descriptor;
      }

      /**
       * Same lazily resolved accessor table, bound to WlanCfg and its Builder.
       */
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Wlan.internal_static_WlanCfg_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Wlan.WlanCfg.class, Wlan.WlanCfg.Builder.class);
      }

      // Construct using Wlan.WlanCfg.newBuilder()
      private Builder() {
        // Parentless builder; its edits notify no one.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Child builder that reports edits to its parent.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * WlanCfg has no message-typed fields, so there is nothing to create even when
       * alwaysUseFieldBuilders is set.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Used by newBuilder and clone.
       */
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to the value initFields uses, band back to MESH_WIFI_2G, and drops its
       * bit.
       */
      public Builder clear() {
        super.clear();
        band_ = Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G;
        bitField0_ = (bitField0_ & ~0x00000001);
        ssid_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        passwd_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        sec_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        left_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        limite_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        timeout_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        enable_ = false;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * Snapshot through buildPartial, so the copy is made even when required fields are missing.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return Wlan.internal_static_WlanCfg_descriptor;
      }

      /**
       * The shared empty WlanCfg.
       */
      public Wlan.WlanCfg getDefaultInstanceForType() {
        return Wlan.WlanCfg.getDefaultInstance();
      }

      /**
       * Throws when band, ssid or passwd was never set. Setting ssid to an empty string still sets
       * its bit and passes.
       */
      public Wlan.WlanCfg build() {
        Wlan.WlanCfg result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bits map one to one. Field values, including whichever String or ByteString form ssid,
       * passwd and sec hold, pass to the message unchanged.
       */
      public Wlan.WlanCfg buildPartial() {
        Wlan.WlanCfg result = new Wlan.WlanCfg(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.band_ = band_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.ssid_ = ssid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.passwd_ = passwd_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.sec_ = sec_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.left_ = left_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.limite_ = limite_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.timeout_ = timeout_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.enable_ = enable_;
        // Only fields whose bit was set in the builder are marked present in the message.
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean so the next edit notifies a parent again.
        onBuilt();
        return result;
      }

      /**
       * Typed path for WlanCfg; other message types go through the runtime's reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Wlan.WlanCfg) {
          return mergeFrom((Wlan.WlanCfg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present fields in other overwrite this builder's values. String fields are copied in
       * whatever form other holds, String or ByteString, without conversion.
       */
      public Builder mergeFrom(Wlan.WlanCfg other) {
        if (other == Wlan.WlanCfg.getDefaultInstance()) return this;
        if (other.hasBand()) {
          setBand(other.getBand());
        }
        if (other.hasSsid()) {
          bitField0_ |= 0x00000002;
          ssid_ = other.ssid_;
          onChanged();
        }
        if (other.hasPasswd()) {
          bitField0_ |= 0x00000004;
          passwd_ = other.passwd_;
          onChanged();
        }
        if (other.hasSec()) {
            bitField0_ |= 0x00000008;
            sec_ = other.sec_;
            onChanged();
          }
        if (other.hasLeft()) {
          setLeft(other.getLeft());
        }
        if (other.hasLimite()) {
          setLimite(other.getLimite());
        }
        if (other.hasTimeout()) {
          setTimeout(other.getTimeout());
        }
        if (other.hasEnable()) {
          setEnable(other.getEnable());
        }
        // Other's unknown fields, for example an unmapped band number, are merged in too.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached, since the builder can change; checks only the three required bits.
       */
      public final boolean isInitialized() {
        if (!hasBand()) {
          
          return false;
        }
        if (!hasSsid()) {
          
          return false;
        }
        if (!hasPasswd()) {
          
          return false;
        }
        return true;
      }

      /**
       * Merges a parsed message. On error, the partly read message is merged in the finally block
       * before the exception continues.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Wlan.WlanCfg parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Wlan.WlanCfg) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_.
       */
      private int bitField0_;

      // required .MESH_WIFI_TYPE band = 1;
      private Wlan.MESH_WIFI_TYPE band_ = Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G;
      /**
       * <code>required .MESH_WIFI_TYPE band = 1;</code>
       */
      public boolean hasBand() {
        // Bit 0x1.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .MESH_WIFI_TYPE band = 1;</code>
       */
      public Wlan.MESH_WIFI_TYPE getBand() {
        // MESH_WIFI_2G until set.
        return band_;
      }
      /**
       * <code>required .MESH_WIFI_TYPE band = 1;</code>
       */
      public Builder setBand(Wlan.MESH_WIFI_TYPE value) {
        // Null is rejected, so a band number outside the enum cannot be set through the builder.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        band_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required .MESH_WIFI_TYPE band = 1;</code>
       */
      public Builder clearBand() {
        // Drops bit 0x1 and returns band to MESH_WIFI_2G, so build() fails until band is set
        // again.
        bitField0_ = (bitField0_ & ~0x00000001);
        band_ = Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G;
        onChanged();
        return this;
      }

      // required string ssid = 2;
      private Object ssid_ = "";
      /**
       * <code>required string ssid = 2;</code>
       */
      public boolean hasSsid() {
        // Bit 0x2.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required string ssid = 2;</code>
       */
      public java.lang.String getSsid() {
        // Decodes ByteString storage to a String and caches it when the bytes are valid UTF-8.
        Object ref = ssid_;
        if (!(ref instanceof java.lang.String)) {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            ssid_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>required string ssid = 2;</code>
       */
      public ByteString
          getSsidBytes() {
        // Encodes String storage to UTF-8 bytes and caches them.
        Object ref = ssid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          ssid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string ssid = 2;</code>
       */
      public Builder setSsid(
          java.lang.String value) {
        // Null is rejected; an empty string is accepted and satisfies the required check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        ssid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string ssid = 2;</code>
       */
      public Builder clearSsid() {
        // Drops bit 0x2 and resets to the default instance's ssid, which initFields set to the
        // empty string.
        bitField0_ = (bitField0_ & ~0x00000002);
        ssid_ = getDefaultInstance().getSsid();
        onChanged();
        return this;
      }
      /**
       * <code>required string ssid = 2;</code>
       */
      public Builder setSsidBytes(
          ByteString value) {
        // Stores the bytes as given without a UTF-8 check; getSsid decodes them later.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        ssid_ = value;
        onChanged();
        return this;
      }

      // required string passwd = 3;
      private Object passwd_ = "";
      /**
       * <code>required string passwd = 3;</code>
       */
      public boolean hasPasswd() {
        // Bit 0x4.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>required string passwd = 3;</code>
       */
      public java.lang.String getPasswd() {
        // Decodes and caches as getSsid does.
        Object ref = passwd_;
        if (!(ref instanceof java.lang.String)) {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            passwd_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>required string passwd = 3;</code>
       */
      public ByteString
          getPasswdBytes() {
        // Encodes and caches as getSsidBytes does.
        Object ref = passwd_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          passwd_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>required string passwd = 3;</code>
       */
      public Builder setPasswd(
          java.lang.String value) {
        // Null is rejected; any string, including an empty one, sets bit 0x4.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        passwd_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string passwd = 3;</code>
       */
      public Builder clearPasswd() {
        // Drops bit 0x4 and resets to the default's empty passwd, so build() fails until it is set
        // again.
        bitField0_ = (bitField0_ & ~0x00000004);
        passwd_ = getDefaultInstance().getPasswd();
        onChanged();
        return this;
      }
      /**
       * <code>required string passwd = 3;</code>
       */
      public Builder setPasswdBytes(
          ByteString value) {
        // Stores raw bytes without a UTF-8 check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        passwd_ = value;
        onChanged();
        return this;
      }
      
      // optional string sec = 4;
      private Object sec_ = "";
      /**
       * <code>optional string sec = 4;</code>
       */
      public boolean hasSec() {
        // Bit 0x8.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string sec = 4;</code>
       */
      public java.lang.String getSec() {
        // Decodes and caches on demand.
        Object ref = sec_;
        if (!(ref instanceof java.lang.String)) {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sec_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string sec = 4;</code>
       */
      public ByteString
          getSecBytes() {
        // Encodes and caches on demand.
        Object ref = sec_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          sec_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string sec = 4;</code>
       */
      public Builder setSec(
          java.lang.String value) {
        // Null is rejected; sets bit 0x8.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        sec_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string sec = 4;</code>
       */
      public Builder clearSec() {
        // Drops bit 0x8 and resets to the default's empty sec.
        bitField0_ = (bitField0_ & ~0x00000008);
        sec_ = getDefaultInstance().getSec();
        onChanged();
        return this;
      }
      /**
       * <code>optional string sec = 4;</code>
       */
      public Builder setSecBytes(
          ByteString value) {
        // Stores raw bytes without a UTF-8 check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        sec_ = value;
        onChanged();
        return this;
      }
      
      //optional int32 left
      private int left_ ;
      /**
       * <code>optional int32 left = 5;</code>
       */
      public boolean hasLeft() {
        // Bit 0x10.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 left = 5;</code>
       */
      public int getLeft() {
        // 0 until set.
        return left_;
      }
      /**
       * <code>optional int32 left = 5;</code>
       */
      public Builder setLeft(int value) {
        // Any int is accepted, including negatives, which cost 11 bytes on the wire.
        bitField0_ |= 0x00000010;
        left_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 left = 5;</code>
       */
      public Builder clearLeft() {
        // Drops bit 0x10 and resets to 0.
        bitField0_ = (bitField0_ & ~0x00000010);
        left_ = 0;
        onChanged();
        return this;
      }
      
      //optional int32 limite 
      private int limite_;
      /**
       * <code>optional int32 limite = 6;</code>
       */
      public boolean hasLimite() {
        // Bit 0x20.
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 limite = 6;</code>
       */
      public int getLimite() {
        // 0 until set.
        return limite_;
      }
      /**
       * <code>optional int32 limite = 6;</code>
       */
      public Builder setLimite(int value) {
        // Any int is accepted and bit 0x20 is set.
        bitField0_ |= 0x00000020;
        limite_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 limite = 6;</code>
       */
      public Builder clearLimite() {
        // Drops bit 0x20 and resets to 0.
        bitField0_ = (bitField0_ & ~0x00000020);
        limite_ = 0;
        onChanged();
        return this;
      }
      
      //optional int32 timeout = 7;
      private int timeout_;
      /**
       * <code>optional int32 timeout = 7;</code>
       */
      public boolean hasTimeout() {
        // Bit 0x40.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int32 timeout = 7;</code>
       */
      public int getTimeout() {
        // 0 until set.
        return timeout_;
      }
      /**
       * <code>optional int32 timeout = 7;</code>
       */
      public Builder setTimeout(int value) {
        // Any int is accepted and bit 0x40 is set.
        bitField0_ |= 0x00000040;
        timeout_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 timeout = 7;</code>
       */
      public Builder clearTimeout() {
        // Drops bit 0x40 and resets to 0.
        bitField0_ = (bitField0_ & ~0x00000040);
        timeout_ = 0;
        onChanged();
        return this;
      }
      //optional bool enable = 8;
      private boolean enable_;
      /**
       * <code>optional bool enable = 8;</code>
       */
      public boolean hasEnable() {
        // Bit 0x80.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional bool enable = 8;</code>
       */
      public boolean getEnable() {
        // False until set.
        return enable_;
      }
      /**
       * <code>optional bool enable = 8;</code>
       */
      public Builder setEnable(boolean value) {
        // Sets the bit even for false, so an explicit false is written.
        bitField0_ |= 0x00000080;
        enable_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool enable = 8;</code>
       */
      public Builder clearEnable() {
        // Drops bit 0x80 so enable is omitted on write.
        bitField0_ = (bitField0_ & ~0x00000080);
        enable_ = false;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:WlanCfg)
    }

    static {
      // Empty WlanCfg with no bits set; its isInitialized returns false because the required
      // fields are absent.
      defaultInstance = new WlanCfg(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:WlanCfg)
  }
  
  /**
   * Read-only view of the single repeated int32 option field, shared by WlanTimeChoice and its
   * Builder.
   */
  public interface WlanTimeChoiceOrBuilder
      extends MessageOrBuilder {

	    // repeated int32 option = 1;
	    /**
	     * <code>repeated int32 option = 1;</code>
	     */
	    java.util.List<Integer> 
	        getOptionList();
	    /**
	     * <code>repeated int32 option = 1;</code>
	     */
	    int getOptionCount();
	    /**
	     * <code>repeated int32 option = 1;</code>
	     */
	    int getOption(int index);
  }
  /**
   * Protobuf type {@code WlanTimeChoice}
   */
  public static final class WlanTimeChoice extends
      GeneratedMessage
      implements WlanTimeChoiceOrBuilder {
    // Use WlanTimeChoice.newBuilder() to construct.
    private WlanTimeChoice(GeneratedMessage.Builder<?> builder) {
      // Constructs from a Builder and keeps its unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance.
     */
    private WlanTimeChoice(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance that WlanCfgAll uses for an absent timeout.
     */
    private static final WlanTimeChoice defaultInstance;
    public static WlanTimeChoice getDefaultInstance() {
      return defaultInstance;
    }

    public WlanTimeChoice getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields this class does not handle, re-emitted by writeTo.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Accepts option both unpacked, one varint per tag 8, and packed, one length-delimited tag 10
     * holding many varints. Both forms may be mixed, and values append in input order.
     */
    private WlanTimeChoice(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 1 records that option_ was replaced by a fresh ArrayList during this parse.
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
            // Unpacked element: the first one creates the list, each one appends a value.
            case 8: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                option_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              option_.add(input.readInt32());
              break;
            }
            // Packed block. For example, bytes 0A 03 05 AC 02 give length 3 and the values 5 and
            // 300.
            case 10: {
              int length = input.readRawVarint32();
              // Restricts reads to the packed block; popLimit later restores the outer limit so
              // the loop continues with the next tag.
              int limit = input.pushLimit(length);
              // The list is created only for a non-empty block, so a zero-length packed field
              // leaves the shared empty list.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) &&
                  input.getBytesUntilLimit() > 0) {
                option_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                option_.add(input.readInt32());
              }
              input.popLimit(limit);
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
        // Freezes the list only if this parse created it.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          option_ = Collections.unmodifiableList(option_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Descriptor assigned by the outer static block as message type 0.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Wlan.internal_static_WlanTimeChoice_descriptor;
    }

    /**
     * Resolves the single Option accessor on first use.
     */
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Wlan.internal_static_WlanTimeChoice_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Wlan.WlanTimeChoice.class, Wlan.WlanTimeChoice.Builder.class);
    }

    /**
     * Entry point for all parse overloads; no required fields exist, so parsing fails only on
     * malformed input.
     */
    public static Parser<WlanTimeChoice> PARSER =
        new AbstractParser<WlanTimeChoice>() {
      public WlanTimeChoice parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new WlanTimeChoice(input, extensionRegistry);
      }
    };

    @Override
    public Parser<WlanTimeChoice> getParserForType() {
      return PARSER;
    }

    // repeated int32 option = 1;
    public static final int OPTION_FIELD_NUMBER = 1;
    /**
     * Unmodifiable after parsing or building; the shared empty list when nothing was read.
     */
    private List<Integer> option_;
    /**
     * <code>repeated int32 option = 1;</code>
     */
    public java.util.List<Integer>
        getOptionList() {
      // Returns the stored list itself, which callers cannot modify.
      return option_;
    }
    /**
     * <code>repeated int32 option = 1;</code>
     */
    public int getOptionCount() {
      return option_.size();
    }
    /**
     * <code>repeated int32 option = 1;</code>
     */
    public int getOption(int index) {
      // Unboxes the stored Integer; an index outside 0..count-1 throws.
      return option_.get(index);
    }
    /**
     * Sets the shared empty list as the default.
     */
    private void initFields() {
      option_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Caches 1 on first call and never reports incomplete, since the only field is a repeated
     * int32.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes unpacked, one tag 8 per value, even when the input was packed.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < option_.size(); i++) {
        output.writeInt32(1, option_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * dataSize sums varint lengths, and one tag byte per element is added because tag 8 fits in
     * one byte. For [5, 300]: data 1 + 2 = 3, tags 2, total 5.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < option_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt32SizeNoTag(option_.get(i));
        }
        size += dataSize;
        // Multiplying by 1 is the tag size for field 1; an empty list adds nothing.
        size += 1 * getOptionList().size();
      }
      size += getUnknownFields().getSerializedSize();
      // Cached, since the message never changes.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization is delegated to the superclass.
      return super.writeReplace();
    }

    /**
     * Parse overloads all delegate to PARSER.
     */
    public static Wlan.WlanTimeChoice parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Wlan.WlanTimeChoice parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Wlan.WlanTimeChoice parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Wlan.WlanTimeChoice parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Wlan.WlanTimeChoice parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Wlan.WlanTimeChoice parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a length prefix then one message; returns null at end of stream.
     */
    public static Wlan.WlanTimeChoice parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Wlan.WlanTimeChoice parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Wlan.WlanTimeChoice parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Wlan.WlanTimeChoice parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * New builders start with an empty option list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype's options into a new builder.
     */
    public static Builder newBuilder(Wlan.WlanTimeChoice prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // Child builder used by WlanCfgAll's timeout field builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code WlanTimeChoice}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements Wlan.WlanTimeChoiceOrBuilder {
      /**
       * Same descriptor as the message.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Wlan.internal_static_WlanTimeChoice_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Accessor table bound to both WlanTimeChoice and its Builder.
        return Wlan.internal_static_WlanTimeChoice_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Wlan.WlanTimeChoice.class, Wlan.WlanTimeChoice.Builder.class);
      }

      // Construct using Wlan.WlanTimeChoice.newBuilder()
      private Builder() {
        // Parentless builder.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Child builder that reports edits to its parent.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * No nested message fields, so nothing is created even when the flag is set.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns to the shared empty list and drops the mutability bit.
       */
      public Builder clear() {
        super.clear();
        option_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Copy made through buildPartial; the lists are shared until one side edits.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return Wlan.internal_static_WlanTimeChoice_descriptor;
      }

      public Wlan.WlanTimeChoice getDefaultInstanceForType() {
        return Wlan.WlanTimeChoice.getDefaultInstance();
      }

      /**
       * Cannot fail for this type, since isInitialized is always true.
       */
      public Wlan.WlanTimeChoice build() {
        Wlan.WlanTimeChoice result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * There are no presence bits to copy. Bit 0x1 only marks option_ as a private mutable list;
       * it is frozen and the bit cleared, so message and builder share the unmodifiable list.
       */
      public Wlan.WlanTimeChoice buildPartial() {
        Wlan.WlanTimeChoice result = new Wlan.WlanTimeChoice(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          option_ = Collections.unmodifiableList(option_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        // The message receives the same list object the builder now holds.
        result.option_ = option_;
        onBuilt();
        return result;
      }

      /**
       * Typed path for WlanTimeChoice; others merge reflectively.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Wlan.WlanTimeChoice) {
          return mergeFrom((Wlan.WlanTimeChoice)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's options after this builder's. An empty builder list adopts other's list
       * without copying, and the cleared bit forces a copy before any later edit.
       */
      public Builder mergeFrom(Wlan.WlanTimeChoice other) {
        if (other == Wlan.WlanTimeChoice.getDefaultInstance()) return this;
        if (!other.option_.isEmpty()) {
          if (option_.isEmpty()) {
            option_ = other.option_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureOptionIsMutable();
            option_.addAll(other.option_);
          }
          onChanged();
        }
        // Other's unknown fields are merged in too.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Always true, with no required fields to check.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges a parsed message, merging any partial result before rethrowing on error.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    	  Wlan.WlanTimeChoice parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Wlan.WlanTimeChoice) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x1 is used, for list mutability.
       */
      private int bitField0_;

      // repeated int32 option = 1;
      private List<Integer> option_ = Collections.emptyList();
      /**
       * Copy-on-write: copies into a new ArrayList on the first edit after sharing or freezing,
       * then sets bit 0x1.
       */
      private void ensureOptionIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          option_ = new ArrayList<Integer>(option_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated int32 option = 1;</code>
       */
      public java.util.List<Integer>
          getOptionList() {
        // Wrapped so callers cannot edit the list directly and bypass the copy-on-write bit.
        return Collections.unmodifiableList(option_);
      }
      /**
       * <code>repeated int32 option = 1;</code>
       */
      public int getOptionCount() {
        return option_.size();
      }
      /**
       * <code>repeated int32 option = 1;</code>
       */
      public int getOption(int index) {
        // Unboxes the stored value; an out-of-range index throws.
        return option_.get(index);
      }
      /**
       * <code>repeated int32 option = 1;</code>
       */
      public Builder setOption(
          int index, int value) {
        // Copies the list first if shared; an out-of-range index throws.
        ensureOptionIsMutable();
        option_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 option = 1;</code>
       */
      public Builder addOption(int value) {
        // Appends after making sure the list is a private copy.
        ensureOptionIsMutable();
        option_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 option = 1;</code>
       */
      public Builder addAllOption(
          java.lang.Iterable<? extends Integer> values) {
        // Appends every value in iteration order after ensuring a private copy.
        ensureOptionIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, option_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 option = 1;</code>
       */
      public Builder clearOption() {
        // Resets to the shared empty list and drops the bit.
        option_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:WlanTimeChoice)
    }

    static {
      // Empty instance with no options, complete by definition.
      defaultInstance = new WlanTimeChoice(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:WlanTimeChoice)
  }
  
  /**
   * Read-only view of a repeated string option list, shared by WlanSecChoice and its Builder.
   */
  public interface WlanSecChoiceOrBuilder
      extends MessageOrBuilder {

	    /**
	     * <code>repeated string option = 1;</code>
	     */
	    ProtocolStringList
        getOptionList();
	    /**
	     * <code>repeated string option = 1;</code>
	     */
	    int getOptionCount();
	    /**
	     * <code>repeated string option = 1;</code>
	     */
	    java.lang.String getOption(int index);
	    /**
	     * <code>repeated string option = 1;</code>
	     */
	    ByteString
	        getOptionBytes(int index);
  }
  /**
   * Protobuf type {@code WlanSecChoice}
   */
  public static final class WlanSecChoice extends
      GeneratedMessage
      implements WlanSecChoiceOrBuilder {
    // Use WlanSecChoice.newBuilder() to construct.
    private WlanSecChoice(GeneratedMessage.Builder<?> builder) {
      // Constructs from a Builder and keeps its unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance.
     */
    private WlanSecChoice(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance that WlanCfgAll uses for an absent security field.
     */
    private static final WlanSecChoice defaultInstance;
    public static WlanSecChoice getDefaultInstance() {
      return defaultInstance;
    }

    public WlanSecChoice getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields this class does not handle, re-emitted by writeTo.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Each tag 10 carries one string. Strings are never packed, so no limit handling is needed.
     */
    private WlanSecChoice(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
              // The element is read as raw bytes; UTF-8 decoding waits until getOption is called.
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                // LazyStringArrayList keeps each element as ByteString or String and converts on
                // demand.
                option_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              option_.add(bs);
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
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          // Freezes the list through an unmodifiable view, only if this parse created it.
          option_ = option_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Descriptor assigned by the outer static block as message type 1.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Wlan.internal_static_WlanSecChoice_descriptor;
    }

    /**
     * Resolves the single Option accessor on first use.
     */
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Wlan.internal_static_WlanSecChoice_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Wlan.WlanSecChoice.class, Wlan.WlanSecChoice.Builder.class);
    }

    /**
     * Entry point for all parse overloads; with no required fields, only malformed input fails.
     */
    public static Parser<WlanSecChoice> PARSER =
        new AbstractParser<WlanSecChoice>() {
      public WlanSecChoice parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new WlanSecChoice(input, extensionRegistry);
      }
    };

    @Override
    public Parser<WlanSecChoice> getParserForType() {
      return PARSER;
    }

    // repeated string option = 1;
    public static final int OPTION_FIELD_NUMBER = 1;
    /**
     * Unmodifiable view after parsing or building; the shared empty list when nothing was read.
     */
    private LazyStringList option_;
    /**
     * <code>repeated string option = 1;</code>
     */
    public ProtocolStringList
        getOptionList() {
      // Returns the stored list itself, which callers cannot modify.
      return option_;
    }
    /**
     * <code>repeated string option = 1;</code>
     */
    public int getOptionCount() {
      return option_.size();
    }
    /**
     * <code>repeated string option = 1;</code>
     */
    public java.lang.String getOption(int index) {
      // Decodes the element to a String on demand.
      return option_.get(index);
    }
    /**
     * <code>repeated string option = 1;</code>
     */
    public ByteString
        getOptionBytes(int index) {
      // Returns the element's bytes, encoding a String element to UTF-8 if needed.
      return option_.getByteString(index);
    }
    /**
     * Sets the shared empty lazy list as the default.
     */
    private void initFields() {
      option_ = LazyStringArrayList.EMPTY;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Caches 1 on first call; repeated strings have nothing required.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each element as its own tag-10 length-delimited record, using its byte form.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < option_.size(); i++) {
        output.writeBytes(1, option_.getByteString(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Each element costs its length varint plus its bytes, plus one tag byte. For ["ab"]: 1 + 2 +
     * 1 = 4.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < option_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(option_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getOptionList().size();
      }
      size += getUnknownFields().getSerializedSize();
      // Cached, since the message never changes.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization is delegated to the superclass.
      return super.writeReplace();
    }

    /**
     * Parse overloads all delegate to PARSER.
     */
    public static Wlan.WlanSecChoice parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Wlan.WlanSecChoice parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Wlan.WlanSecChoice parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Wlan.WlanSecChoice parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Wlan.WlanSecChoice parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Wlan.WlanSecChoice parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a length prefix then one message; returns null at end of stream.
     */
    public static Wlan.WlanSecChoice parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Wlan.WlanSecChoice parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Wlan.WlanSecChoice parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Wlan.WlanSecChoice parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * New builders start with the shared empty list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype's options into a new builder.
     */
    public static Builder newBuilder(Wlan.WlanSecChoice prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // Child builder used by WlanCfgAll's security field builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code WlanSecChoice}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements Wlan.WlanSecChoiceOrBuilder {
      /**
       * Same descriptor as the message.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Wlan.internal_static_WlanSecChoice_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Accessor table bound to both WlanSecChoice and its Builder.
        return Wlan.internal_static_WlanSecChoice_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Wlan.WlanSecChoice.class, Wlan.WlanSecChoice.Builder.class);
      }

      // Construct using Wlan.WlanSecChoice.newBuilder()
      private Builder() {
        // Parentless builder.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Child builder that reports edits to its parent.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * No nested message fields, so nothing is created here.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets to the shared empty list and drops the mutability bit.
       */
      public Builder clear() {
        super.clear();
        option_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Copy made through buildPartial.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return Wlan.internal_static_WlanSecChoice_descriptor;
      }

      public Wlan.WlanSecChoice getDefaultInstanceForType() {
        return Wlan.WlanSecChoice.getDefaultInstance();
      }

      /**
       * Cannot fail, since isInitialized is always true.
       */
      public Wlan.WlanSecChoice build() {
        Wlan.WlanSecChoice result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Freezes the list through an unmodifiable view and clears bit 0x1, so the message and
       * builder share it until the builder is edited again.
       */
      public Wlan.WlanSecChoice buildPartial() {
        Wlan.WlanSecChoice result = new Wlan.WlanSecChoice(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
        	option_ = option_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.option_ = option_;
        onBuilt();
        return result;
      }

      /**
       * Typed path for WlanSecChoice; others merge reflectively.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Wlan.WlanSecChoice) {
          return mergeFrom((Wlan.WlanSecChoice)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's strings after this builder's. An empty builder list adopts other's list
       * without copying.
       */
      public Builder mergeFrom(Wlan.WlanSecChoice other) {
        if (other == Wlan.WlanSecChoice.getDefaultInstance()) return this;
        if (!other.option_.isEmpty()) {
          if (option_.isEmpty()) {
        	  option_ = other.option_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureOptionIsMutable();
            option_.addAll(other.option_);
          }
          onChanged();
        }
        // Other's unknown fields are merged in too.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Always true, with no required fields.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges a parsed message, merging any partial result before rethrowing.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    	  Wlan.WlanSecChoice parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Wlan.WlanSecChoice) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x1 is used, for list mutability.
       */
      private int bitField0_;

      // repeated string option = 1;
      private LazyStringList option_ = LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write into a new LazyStringArrayList on the first edit after sharing or freezing.
       */
      private void ensureOptionIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          option_ = new LazyStringArrayList(option_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated string option = 1;</code>
       */
      public ProtocolStringList
          getOptionList() {
        // Returns an unmodifiable view, so callers cannot bypass copy-on-write.
        return option_.getUnmodifiableView();
      }
      /**
       * <code>repeated string option = 1;</code>
       */
      public int getOptionCount() {
        return option_.size();
      }
      /**
       * <code>repeated string option = 1;</code>
       */
      public java.lang.String getOption(int index) {
        // Decodes the element to a String.
        return option_.get(index);
      }
      /**
       * <code>repeated string option = 1;</code>
       */
      public ByteString
          getOptionBytes(int index) {
        // Returns the element as UTF-8 bytes.
        return option_.getByteString(index);
      }
      /**
       * <code>repeated string option = 1;</code>
       */
      public Builder setOption(
          int index, java.lang.String value) {
        // Null is rejected before the list is copied; an out-of-range index throws.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureOptionIsMutable();
        option_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string option = 1;</code>
       */
      public Builder addOption(
          java.lang.String value) {
        // Null is rejected; otherwise appends after ensuring a private copy.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureOptionIsMutable();
        option_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string option = 1;</code>
       */
      public Builder addAllOption(
          java.lang.Iterable<java.lang.String> values) {
        // Appends every string in iteration order after ensuring a private copy.
        ensureOptionIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, option_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string option = 1;</code>
       */
      public Builder clearOption() {
      	// Resets to the shared empty list and drops the bit.
      	option_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string option = 1;</code>
       */
      public Builder addOptionBytes(
          ByteString value) {
        // Stores raw bytes without a UTF-8 check; getOption decodes them later.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureOptionIsMutable();
        option_.add(value);
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:WlanSecChoice)
    }

    static {
      // Empty instance with no options, complete by definition.
      defaultInstance = new WlanSecChoice(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:WlanSecChoice)
  }
  
  
  /**
   * Read-only view of a repeated int32 option list, shared by WlanLimitChoice and its Builder.
   */
  public interface WlanLimitChoiceOrBuilder
      extends MessageOrBuilder {

	    // repeated int32 option = 1;
	    /**
	     * <code>repeated int32 option = 1;</code>
	     */
	    java.util.List<Integer> 
	        getOptionList();
	    /**
	     * <code>repeated int32 option = 1;</code>
	     */
	    int getOptionCount();
	    /**
	     * <code>repeated int32 option = 1;</code>
	     */
	    int getOption(int index);
  }
  
  /**
   * Same shape as WlanTimeChoice: one repeated int32 option as field 1, read packed or unpacked
   * and written unpacked. WlanCfgAll holds it as limits.
   */
  public static final class WlanLimitChoice extends
      GeneratedMessage
      implements WlanLimitChoiceOrBuilder {
    // Use WlanLimitChoice.newBuilder() to construct.
    private WlanLimitChoice(GeneratedMessage.Builder<?> builder) {
      // Constructs from a Builder and keeps its unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance.
     */
    private WlanLimitChoice(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance that WlanCfgAll uses for absent limits.
     */
    private static final WlanLimitChoice defaultInstance;
    public static WlanLimitChoice getDefaultInstance() {
      return defaultInstance;
    }

    public WlanLimitChoice getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields this class does not handle, re-emitted by writeTo.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Accepts unpacked tag 8 and packed tag 10 forms, appending values in input order.
     */
    private WlanLimitChoice(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 1 records that option_ was replaced by a fresh ArrayList during this parse.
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
            // Unpacked element: creates the list on first use, then appends.
            case 8: {
            	if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                option_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              option_.add(input.readInt32());
              break;
            }
            // Packed block: a length varint, then varints until that many bytes are consumed.
            case 10: {
              int length = input.readRawVarint32();
              // Limits reads to the block; popLimit restores the outer limit afterwards.
              int limit = input.pushLimit(length);
              // Creates the list only for a non-empty block.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) &&
                  input.getBytesUntilLimit() > 0) {
                option_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                option_.add(input.readInt32());
              }
              input.popLimit(limit);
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
        // Freezes the list only if this parse created it.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        	option_ = Collections.unmodifiableList(option_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Descriptor assigned by the outer static block as message type 2.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Wlan.internal_static_WlanLimitChoice_descriptor;
    }

    /**
     * Resolves the single Option accessor on first use.
     */
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Wlan.internal_static_WlanLimitChoice_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Wlan.WlanLimitChoice.class, Wlan.WlanLimitChoice.Builder.class);
    }

    /**
     * Entry point for all parse overloads; only malformed input fails.
     */
    public static Parser<WlanLimitChoice> PARSER =
        new AbstractParser<WlanLimitChoice>() {
      public WlanLimitChoice parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new WlanLimitChoice(input, extensionRegistry);
      }
    };

    @Override
    public Parser<WlanLimitChoice> getParserForType() {
      return PARSER;
    }

    // repeated int32 option = 1;
    public static final int OPTION_FIELD_NUMBER = 1;
    /**
     * Unmodifiable after parsing or building; shared empty list by default.
     */
    private List<Integer> option_;
    /**
     * <code>repeated int32 option = 1;</code>
     */
    public java.util.List<Integer>
        getOptionList() {
      // Returns the stored list itself, which callers cannot modify.
      return option_;
    }
    /**
     * <code>repeated int32 option = 1;</code>
     */
    public int getOptionCount() {
      return option_.size();
    }
    /**
     * <code>repeated int32 option = 1;</code>
     */
    public int getOption(int index) {
      // Unboxes the stored value; an out-of-range index throws.
      return option_.get(index);
    }
    /**
     * Sets the shared empty list as the default.
     */
    private void initFields() {
      option_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Caches 1 on first call; a repeated int32 has nothing required.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes one tag 8 per value, unpacked.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < option_.size(); i++) {
        output.writeInt32(1, option_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Varint lengths plus one tag byte per element. For [1, 2, 3]: data 3, tags 3, total 6.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < option_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt32SizeNoTag(option_.get(i));
        }
        size += dataSize;
        size += 1 * getOptionList().size();
      }
      size += getUnknownFields().getSerializedSize();
      // Cached, since the message never changes.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization is delegated to the superclass.
      return super.writeReplace();
    }

    /**
     * Parse overloads all delegate to PARSER.
     */
    public static Wlan.WlanLimitChoice parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Wlan.WlanLimitChoice parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Wlan.WlanLimitChoice parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Wlan.WlanLimitChoice parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Wlan.WlanLimitChoice parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Wlan.WlanLimitChoice parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a length prefix then one message; returns null at end of stream.
     */
    public static Wlan.WlanLimitChoice parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Wlan.WlanLimitChoice parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Wlan.WlanLimitChoice parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Wlan.WlanLimitChoice parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * New builders start with an empty option list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype's options into a new builder.
     */
    public static Builder newBuilder(Wlan.WlanLimitChoice prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // Child builder used by WlanCfgAll's limits field builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code WlanLimitChoice}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements Wlan.WlanLimitChoiceOrBuilder {
      /**
       * Same descriptor as the message.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Wlan.internal_static_WlanLimitChoice_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Accessor table bound to both WlanLimitChoice and its Builder.
        return Wlan.internal_static_WlanLimitChoice_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Wlan.WlanLimitChoice.class, Wlan.WlanLimitChoice.Builder.class);
      }

      // Construct using Wlan.WlanLimitChoice.newBuilder()
      private Builder() {
        // Parentless builder.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Child builder that reports edits to its parent.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * No nested message fields, so nothing is created here.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets to the shared empty list and drops the mutability bit.
       */
      public Builder clear() {
        super.clear();
        option_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Copy made through buildPartial.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return Wlan.internal_static_WlanLimitChoice_descriptor;
      }

      public Wlan.WlanLimitChoice getDefaultInstanceForType() {
        return Wlan.WlanLimitChoice.getDefaultInstance();
      }

      /**
       * Cannot fail, since isInitialized is always true.
       */
      public Wlan.WlanLimitChoice build() {
    	  Wlan.WlanLimitChoice result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Freezes the list and clears bit 0x1, so the message and builder share it until the builder
       * is edited again.
       */
      public Wlan.WlanLimitChoice buildPartial() {
        Wlan.WlanLimitChoice result = new Wlan.WlanLimitChoice(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
        	option_ = Collections.unmodifiableList(option_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.option_ = option_;
        onBuilt();
        return result;
      }

      /**
       * Typed path for WlanLimitChoice; others merge reflectively.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Wlan.WlanLimitChoice) {
          return mergeFrom((Wlan.WlanLimitChoice)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's options after this builder's. An empty builder list adopts other's list
       * without copying.
       */
      public Builder mergeFrom(Wlan.WlanLimitChoice other) {
        if (other == Wlan.WlanLimitChoice.getDefaultInstance()) return this;
        if (!other.option_.isEmpty()) {
          if (option_.isEmpty()) {
        	  option_ = other.option_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureOptionIsMutable();
            option_.addAll(other.option_);
          }
          onChanged();
        }
        // Other's unknown fields are merged in too.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Always true, with no required fields.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges a parsed message, merging any partial result before rethrowing.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    	  Wlan.WlanLimitChoice parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Wlan.WlanLimitChoice) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x1 is used, for list mutability.
       */
      private int bitField0_;

      // repeated int32 option = 1;
      private List<Integer> option_ = Collections.emptyList();
      /**
       * Copy-on-write into a new ArrayList on the first edit after sharing or freezing.
       */
      private void ensureOptionIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        	option_ = new ArrayList<Integer>(option_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated int32 option = 1;</code>
       */
      public java.util.List<Integer>
          getOptionList() {
        // Wrapped so callers cannot bypass copy-on-write.
        return Collections.unmodifiableList(option_);
      }
      /**
       * <code>repeated int32 option = 1;</code>
       */
      public int getOptionCount() {
        return option_.size();
      }
      /**
       * <code>repeated int32 option = 1;</code>
       */
      public int getOption(int index) {
        // Unboxes the stored value; an out-of-range index throws.
        return option_.get(index);
      }
      /**
       * <code>repeated int32 option = 1;</code>
       */
      public Builder setOption(
          int index, int value) {
        // Copies the list first if shared; an out-of-range index throws.
        ensureOptionIsMutable();
        option_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 option = 1;</code>
       */
      public Builder addOption(int value) {
        // Appends after ensuring a private copy.
        ensureOptionIsMutable();
        option_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 option = 1;</code>
       */
      public Builder addAllOption(
          java.lang.Iterable<? extends Integer> values) {
        // Appends every value in iteration order after ensuring a private copy.
        ensureOptionIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, option_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 option = 1;</code>
       */
      public Builder clearOption() {
      	// Resets to the shared empty list and drops the bit.
      	option_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:WlanLimitChoice)
    }

    static {
      // Empty instance with no options, complete by definition.
      defaultInstance = new WlanLimitChoice(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:WlanLimitChoice)
  }
  
  /**
   * Read-only view of WlanRoaming's required enable flag and optional timestamp, shared by the
   * message and its Builder.
   */
  public interface WlanRoamingOrBuilder
      extends MessageOrBuilder {

	    // required bool enable = 1;
	    /**
	     * <code>required bool enable = 1;</code>
	     */
	  boolean hasEnable();
    /**
     * <code>required bool enable = 1;</code>
     */
    boolean getEnable();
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
   * Two-field message, separate from WlanCfgAll. Field 1, enable, is required, so a message
   * without it fails isInitialized and the library's parseFrom.
   */
  public static final class WlanRoaming extends
      GeneratedMessage
      implements WlanRoamingOrBuilder {
    // Use WlanRoaming.newBuilder() to construct.
    private WlanRoaming(GeneratedMessage.Builder<?> builder) {
      // Constructs from a Builder and keeps its unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance.
     */
    private WlanRoaming(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance, which reports enable absent.
     */
    private static final WlanRoaming defaultInstance;
    public static WlanRoaming getDefaultInstance() {
      return defaultInstance;
    }

    public WlanRoaming getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields this class does not handle, re-emitted by writeTo.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until 0 or an end-group tag. Tag 8 is enable as a varint (field 1), and tag 16 is
     * timestamp as a varint (field 2).
     */
    private WlanRoaming(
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
            // Enable sets bit 0x1; a repeated occurrence overwrites the earlier value.
            case 8: {
            	bitField0_ |= 0x00000001;
            	enable_ = input.readBool();
            	break;
            }
            // Timestamp sets bit 0x2. Values above Long.MAX_VALUE read back as negative longs.
            case 16: {
              bitField0_ |= 0x00000002;
              timestamp_ = input.readUInt64();
              break;
            }
            
           
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message so a Builder's mergeFrom can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Always builds the unknown-field set, even after a failure.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Descriptor assigned by the outer static block as message type 5.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Wlan.internal_static_WlanRoaming_descriptor;
    }

    /**
     * Resolves the Enable and Timestamp accessors on first use.
     */
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Wlan.internal_static_WlanRoaming_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Wlan.WlanRoaming.class, Wlan.WlanRoaming.Builder.class);
    }

    /**
     * Entry point for all parse overloads; the library wrappers reject input lacking enable.
     */
    public static Parser<WlanRoaming> PARSER =
        new AbstractParser<WlanRoaming>() {
      public WlanRoaming parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new WlanRoaming(input, extensionRegistry);
      }
    };

    @Override
    public Parser<WlanRoaming> getParserForType() {
      return PARSER;
    }

    /**
     * Bits 0x1 enable and 0x2 timestamp, the same layout the Builder uses.
     */
    private int bitField0_;
    // required bool enable = 1;
    public static final int ENABLE_FIELD_NUMBER = 1;
    /**
     * False when absent; hasEnable distinguishes that from an explicit false.
     */
    private boolean enable_;
    /**
     * <code>required bool enable = 1;</code>
     */
    public boolean hasEnable() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required bool enable = 1;</code>
     */
    public boolean getEnable() {
      return enable_;
    }
    // optional uint64 timestamp = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /**
     * 0 when absent.
     */
    private long timestamp_;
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
     * Defaults used by the parser and the default instance.
     */
    private void initFields() {
      enable_ = false;
      timestamp_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Caches the result; -1 unknown, 0 incomplete, 1 complete.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Enable is required, so a message carrying only a timestamp is incomplete.
      if (!hasEnable()) {
          memoizedIsInitialized = 0;
          return false;
        }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes enable and then timestamp when present, then unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before writing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
    	  output.writeBool(1, enable_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
    	  output.writeUInt64(2, timestamp_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example, enable true and timestamp 1 give 2 bytes each (tag plus one varint byte),
     * totalling 4.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBoolSize(1, enable_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, timestamp_);
      }
      size += getUnknownFields().getSerializedSize();
      // Cached, since the message never changes.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization is delegated to the superclass.
      return super.writeReplace();
    }

    /**
     * Parse overloads all delegate to PARSER and throw when enable is missing.
     */
    public static Wlan.WlanRoaming parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Wlan.WlanRoaming parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Wlan.WlanRoaming parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Wlan.WlanRoaming parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Wlan.WlanRoaming parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Wlan.WlanRoaming parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a length prefix then one message; returns null at end of stream.
     */
    public static Wlan.WlanRoaming parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Wlan.WlanRoaming parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Wlan.WlanRoaming parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Wlan.WlanRoaming parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * New builders have neither bit set, so build() fails until setEnable is called.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype's present fields into a new builder.
     */
    public static Builder newBuilder(Wlan.WlanRoaming prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // Creates a child builder that reports edits to parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code WlanRoaming}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements Wlan.WlanRoamingOrBuilder {
      /**
       * Same descriptor as the message.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Wlan.internal_static_WlanRoaming_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Accessor table bound to both WlanRoaming and its Builder.
        return Wlan.internal_static_WlanRoaming_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Wlan.WlanRoaming.class, Wlan.WlanRoaming.Builder.class);
      }

      // Construct using Wlan.WlanRoaming.newBuilder()
      private Builder() {
        // Parentless builder.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        // Child builder that reports edits to its parent.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * No nested message fields, so nothing is created here.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both fields and their bits, so build() fails until enable is set again.
       */
      public Builder clear() {
        super.clear();
        enable_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Copy made through buildPartial, skipping the required check.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return Wlan.internal_static_WlanRoaming_descriptor;
      }

      public Wlan.WlanRoaming getDefaultInstanceForType() {
        return Wlan.WlanRoaming.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException when enable was never set.
       */
      public Wlan.WlanRoaming build() {
    	  Wlan.WlanRoaming result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bits map one to one; values are copied regardless of their bits.
       */
      public Wlan.WlanRoaming buildPartial() {
        Wlan.WlanRoaming result = new Wlan.WlanRoaming(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.enable_ = enable_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timestamp_ = timestamp_;
        // Only fields set in the builder are marked present in the message.
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean so the next edit notifies a parent.
        onBuilt();
        return result;
      }

      /**
       * Typed path for WlanRoaming; others merge reflectively.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Wlan.WlanRoaming) {
          return mergeFrom((Wlan.WlanRoaming)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present fields in other overwrite this builder's; absent ones leave it unchanged.
       */
      public Builder mergeFrom(Wlan.WlanRoaming other) {
        if (other == Wlan.WlanRoaming.getDefaultInstance()) return this;
        if (other.hasEnable()) {
          setEnable(other.getEnable());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        // Other's unknown fields are merged in too.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached, since the builder can change; checks only the enable bit.
       */
      public final boolean isInitialized() {
        if (!hasEnable()) {
            
            return false;
          }
        return true;
      }

      /**
       * Merges a parsed message, merging any partial result before rethrowing.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    	  Wlan.WlanRoaming parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Wlan.WlanRoaming) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 enable, bit 0x2 timestamp.
       */
      private int bitField0_;

      // required bool enable = 1;
      private boolean enable_ ;
      /**
       * <code>required bool enable = 1;</code>
       */
      public boolean hasEnable() {
        // Bit 0x1.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required bool enable = 1;</code>
       */
      public boolean getEnable() {
        // False until set.
        return enable_;
      }
      /**
       * <code>required bool enable = 1;</code>
       */
      public Builder setEnable(boolean value) {
        // Sets the bit even for false, so an explicit false satisfies the required check.
        bitField0_ |= 0x00000001;
        enable_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required bool enable = 1;</code>
       */
      public Builder clearEnable() {
        // Drops bit 0x1, so build() fails until enable is set again.
        bitField0_ = (bitField0_ & ~0x00000001);
        enable_ = false;
        onChanged();
        return this;
      }
      // optional uint64 timestamp = 2;
      private long timestamp_ ;
      /**
       * <code>optional uint64 timestamp = 2;</code>
       */
      public boolean hasTimestamp() {
        // Bit 0x2.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional uint64 timestamp = 2;</code>
       */
      public long getTimestamp() {
        // 0 until set.
        return timestamp_;
      }
      /**
       * <code>optional uint64 timestamp = 2;</code>
       */
      public Builder setTimestamp(long value) {
        // Any long is accepted and written as the unsigned 64-bit number with the same bits.
        bitField0_ |= 0x00000002;
        timestamp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint64 timestamp = 2;</code>
       */
      public Builder clearTimestamp() {
        // Drops bit 0x2 and resets to 0, so timestamp is omitted on write.
        bitField0_ = (bitField0_ & ~0x00000002);
        timestamp_ = 0L;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:WlanRoaming)
    }

    static {
      // Empty WlanRoaming with no bits set; it reports itself incomplete because enable is absent.
      defaultInstance = new WlanRoaming(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:WlanRoaming)
  }

  
  
  
  // @@protoc_insertion_point(outer_class_scope)
}
