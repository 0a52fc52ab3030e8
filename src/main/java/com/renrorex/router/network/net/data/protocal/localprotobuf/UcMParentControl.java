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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UcMParentControl {
  private static Descriptors.FileDescriptor descriptor;
  private static final Descriptors.Descriptor internal_static_parent_control_rule_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_rule_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_parent_control_info_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_info_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_parent_control_get_param_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_get_param_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_parent_control_set_param_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_set_param_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_parent_control_list_limit_type_info_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_list_limit_type_info_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_parent_control_common_ack_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_parent_control_common_ack_fieldAccessorTable;

  static {
    String[] descriptorData = {"\n\u0019uc_m_parent_control.proto\"\u00a0\u0001\n\u0013parent_control_rule\u0012\u000f\n\u0007pc_flag\u0018\u0001 \u0002(\u0005\u0012\u000b\n\u0003mac\u0018\u0002 \u0002(\t\u0012\f\n\u0004days\u0018\u0003 \u0002(\t\u0012\u0011\n\ttime_desc\u0018\u0004 \u0002(\t\u0012\u0012\n\nrestricted\u0018\u0005 \u0002(\u0005\u0012\f\n\u0004urls\u0018\u0006 \u0002(\t\u0012\u0016\n\u000eurl_limit_type\u0018\u0007 \u0001(\u0005\u0012\u0010\n\bdev_name\u0018\b \u0001(\t\"9\n\u0013parent_control_info\u0012\"\n\u0004rule\u0018\u0001 \u0003(\u000b2\u0014.parent_control_rule\"S\n\u0018parent_control_get_param\u0012*\n\u0003opt\u0018\u0001 \u0002(\u000e2\u001d.parent_control_get_param_opt\u0012\u000b\n\u0003mac\u0018\u0002 \u0001(\t\"j\n\u0018parent_control_set_param\u0012*\n\u0003opt\u0018\u0001 \u0002(\u000e2\u001d.parent_control_set_par",
        "am_opt\u0012\"\n\u0004rule\u0018\u0002 \u0002(\u000b2\u0014.parent_control_rule\">\n#parent_control_list_limit_type_info\u0012\u0017\n\u000flist_limit_type\u0018\u0001 \u0002(\u0005\"\u0098\u0001\n\u0019parent_control_common_ack\u0012\u0010\n\berr_code\u0018\u0001 \u0002(\u0005\u0012%\n\u0007pc_info\u0018\u0002 \u0001(\u000b2\u0014.parent_control_info\u0012B\n\u0014list_limit_type_info\u0018\u0003 \u0001(\u000b2$.parent_control_list_limit_type_info*_\n\u001cparent_control_get_param_opt\u0012\u001e\n\u001aPARENT_CONTROL_OPT_GET_ALL\u0010\0\u0012\u001f\n\u001bPARENT_CONTROL_OPT_GET_SPEC\u0010\u0001*d\n\u001cparent_control_set_param_opt\u0012!\n\u001dPARENT",
        "_CONTROL_OPT_SET_UPDATE\u0010\0\u0012!\n\u001dPARENT_CONTROL_OPT_SET_DELETE\u0010\u0001"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    internal_static_parent_control_rule_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_parent_control_rule_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_parent_control_rule_descriptor,
        new String[]{"PcFlag", "Mac", "Days", "TimeDesc", "Restricted", "Urls", "UrlLimitType", "DevName"});
    internal_static_parent_control_info_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_parent_control_info_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_parent_control_info_descriptor,
        new String[]{"Rule"});
    internal_static_parent_control_get_param_descriptor = getDescriptor().getMessageTypes().get(2);
    internal_static_parent_control_get_param_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_parent_control_get_param_descriptor,
        new String[]{"Opt", "Mac"});
    internal_static_parent_control_set_param_descriptor = getDescriptor().getMessageTypes().get(3);
    internal_static_parent_control_set_param_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_parent_control_set_param_descriptor,
        new String[]{"Opt", "Rule"});
    internal_static_parent_control_list_limit_type_info_descriptor = getDescriptor().getMessageTypes().get(4);
    internal_static_parent_control_list_limit_type_info_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_parent_control_list_limit_type_info_descriptor,
        new String[]{"ListLimitType"});
    internal_static_parent_control_common_ack_descriptor = getDescriptor().getMessageTypes().get(5);
    internal_static_parent_control_common_ack_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_parent_control_common_ack_descriptor,
        new String[]{"ErrCode", "PcInfo", "ListLimitTypeInfo"});
  }

  private UcMParentControl() {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  public static final class parent_control_common_ack extends GeneratedMessage
      implements parent_control_common_ackOrBuilder {
    public static final int ERR_CODE_FIELD_NUMBER = 1;
    public static final int LIST_LIMIT_TYPE_INFO_FIELD_NUMBER = 3;
    public static final int PC_INFO_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    public static Parser<parent_control_common_ack> PARSER = new AbstractParser<parent_control_common_ack>() {
      @Override
      public parent_control_common_ack parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new parent_control_common_ack(input, extensionRegistry);
      }
    };
    private static final parent_control_common_ack defaultInstance = new parent_control_common_ack(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private parent_control_list_limit_type_info listLimitTypeInfo_;
    private int bitField0_;
    private parent_control_info pcInfo_;
    private int errCode_;
    private final UnknownFieldSet unknownFields;

    static {
      defaultInstance.initFields();
    }

    private parent_control_common_ack(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0_ |= 1;
              errCode_ = input.readInt32();
              break;
            }
            case 18: {
              parent_control_info.Builder subBuilder = null;
              if ((bitField0_ & 2) == 2) {
                subBuilder = pcInfo_.toBuilder();
              }
              pcInfo_ = input.readMessage(parent_control_info.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(pcInfo_);
                pcInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 2;
              break;
            }
            case 26: {
              parent_control_list_limit_type_info.Builder subBuilder = null;
              if ((bitField0_ & 4) == 4) {
                subBuilder = listLimitTypeInfo_.toBuilder();
              }
              listLimitTypeInfo_ = input.readMessage(parent_control_list_limit_type_info.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(listLimitTypeInfo_);
                listLimitTypeInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 4;
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    private parent_control_common_ack(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private parent_control_common_ack(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static parent_control_common_ack getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return UcMParentControl.internal_static_parent_control_common_ack_descriptor;
    }

    private void initFields() {
      errCode_ = 0;
      pcInfo_ = parent_control_info.getDefaultInstance();
      listLimitTypeInfo_ = parent_control_list_limit_type_info.getDefaultInstance();
    }

    public static parent_control_common_ack.Builder newBuilder() {
      return parent_control_common_ack.Builder.create();
    }

    public static parent_control_common_ack.Builder newBuilder(parent_control_common_ack prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static parent_control_common_ack parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static parent_control_common_ack parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static parent_control_common_ack parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static parent_control_common_ack parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static parent_control_common_ack parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static parent_control_common_ack parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static parent_control_common_ack parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static parent_control_common_ack parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static parent_control_common_ack parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static parent_control_common_ack parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return UcMParentControl.internal_static_parent_control_common_ack_fieldAccessorTable
          .ensureFieldAccessorsInitialized(parent_control_common_ack.class, parent_control_common_ack.Builder.class);
    }

    @Override
    protected parent_control_common_ack.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new parent_control_common_ack.Builder(parent);
    }

    @Override
    public parent_control_common_ack getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public int getErrCode() {
      return errCode_;
    }

    @Override
    public parent_control_list_limit_type_info getListLimitTypeInfo() {
      return listLimitTypeInfo_;
    }

    @Override
    public parent_control_list_limit_type_infoOrBuilder getListLimitTypeInfoOrBuilder() {
      return listLimitTypeInfo_;
    }

    @Override
    public Parser<parent_control_common_ack> getParserForType() {
      return PARSER;
    }

    @Override
    public parent_control_info getPcInfo() {
      return pcInfo_;
    }

    @Override
    public parent_control_infoOrBuilder getPcInfoOrBuilder() {
      return pcInfo_;
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeInt32Size(1, errCode_);
      }
      if ((bitField0_ & 2) == 2) {
        size += CodedOutputStream.computeMessageSize(2, pcInfo_);
      }
      if ((bitField0_ & 4) == 4) {
        size += CodedOutputStream.computeMessageSize(3, listLimitTypeInfo_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public boolean hasErrCode() {
      return (bitField0_ & 1) == 1;
    }

    @Override
    public boolean hasListLimitTypeInfo() {
      return (bitField0_ & 4) == 4;
    }

    @Override
    public boolean hasPcInfo() {
      return (bitField0_ & 2) == 2;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      if (!hasErrCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasPcInfo() && !getPcInfo().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasListLimitTypeInfo() && !getListLimitTypeInfo().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public parent_control_common_ack.Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public parent_control_common_ack.Builder toBuilder() {
      return newBuilder(this);
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((bitField0_ & 1) == 1) {
        output.writeInt32(1, errCode_);
      }
      if ((bitField0_ & 2) == 2) {
        output.writeMessage(2, pcInfo_);
      }
      if ((bitField0_ & 4) == 4) {
        output.writeMessage(3, listLimitTypeInfo_);
      }
      getUnknownFields().writeTo(output);
    }

    public static final class Builder extends GeneratedMessage.Builder<parent_control_common_ack.Builder>
        implements parent_control_common_ackOrBuilder {
      private int bitField0_;
      private int errCode_;
      private SingleFieldBuilder<parent_control_list_limit_type_info, parent_control_list_limit_type_info.Builder, parent_control_list_limit_type_infoOrBuilder> listLimitTypeInfoBuilder_;
      private SingleFieldBuilder<parent_control_info, parent_control_info.Builder, parent_control_infoOrBuilder> pcInfoBuilder_;
      private parent_control_info pcInfo_ = parent_control_info.getDefaultInstance();
      private parent_control_list_limit_type_info listLimitTypeInfo_ = parent_control_list_limit_type_info.getDefaultInstance();

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private static parent_control_common_ack.Builder create() {
        return new parent_control_common_ack.Builder();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return UcMParentControl.internal_static_parent_control_common_ack_descriptor;
      }

      private SingleFieldBuilder<parent_control_list_limit_type_info, parent_control_list_limit_type_info.Builder, parent_control_list_limit_type_infoOrBuilder> getListLimitTypeInfoFieldBuilder() {
        if (listLimitTypeInfoBuilder_ == null) {
          listLimitTypeInfoBuilder_ = new SingleFieldBuilder<>(getListLimitTypeInfo(), getParentForChildren(), isClean());
          listLimitTypeInfo_ = null;
        }
        return listLimitTypeInfoBuilder_;
      }

      private SingleFieldBuilder<parent_control_info, parent_control_info.Builder, parent_control_infoOrBuilder> getPcInfoFieldBuilder() {
        if (pcInfoBuilder_ == null) {
          pcInfoBuilder_ = new SingleFieldBuilder<>(getPcInfo(), getParentForChildren(), isClean());
          pcInfo_ = null;
        }
        return pcInfoBuilder_;
      }

      private void maybeForceBuilderInitialization() {
        if (parent_control_common_ack.alwaysUseFieldBuilders) {
          getPcInfoFieldBuilder();
          getListLimitTypeInfoFieldBuilder();
        }
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return UcMParentControl.internal_static_parent_control_common_ack_fieldAccessorTable
            .ensureFieldAccessorsInitialized(parent_control_common_ack.class, parent_control_common_ack.Builder.class);
      }

      @Override
      public parent_control_common_ack build() {
        parent_control_common_ack result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public parent_control_common_ack buildPartial() {
        parent_control_common_ack result = new parent_control_common_ack(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ |= 1;
        }
        result.errCode_ = errCode_;
        if ((from_bitField0_ & 2) == 2) {
          to_bitField0_ |= 2;
        }
        result.pcInfo_ = pcInfoBuilder_ == null ? pcInfo_ : pcInfoBuilder_.build();
        if ((from_bitField0_ & 4) == 4) {
          to_bitField0_ |= 4;
        }
        result.listLimitTypeInfo_ = listLimitTypeInfoBuilder_ == null ? listLimitTypeInfo_
            : listLimitTypeInfoBuilder_.build();
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public parent_control_common_ack.Builder clear() {
        super.clear();
        errCode_ = 0;
        bitField0_ &= ~1;
        if (pcInfoBuilder_ == null) {
          pcInfo_ = parent_control_info.getDefaultInstance();
        } else {
          pcInfoBuilder_.clear();
        }
        bitField0_ &= ~2;
        if (listLimitTypeInfoBuilder_ == null) {
          listLimitTypeInfo_ = parent_control_list_limit_type_info.getDefaultInstance();
        } else {
          listLimitTypeInfoBuilder_.clear();
        }
        bitField0_ &= ~4;
        return this;
      }

      public parent_control_common_ack.Builder clearErrCode() {
        bitField0_ &= ~1;
        errCode_ = 0;
        onChanged();
        return this;
      }

      public parent_control_common_ack.Builder clearListLimitTypeInfo() {
        if (listLimitTypeInfoBuilder_ == null) {
          listLimitTypeInfo_ = parent_control_list_limit_type_info.getDefaultInstance();
          onChanged();
        } else {
          listLimitTypeInfoBuilder_.clear();
        }
        bitField0_ &= ~4;
        return this;
      }

      public parent_control_common_ack.Builder clearPcInfo() {
        if (pcInfoBuilder_ == null) {
          pcInfo_ = parent_control_info.getDefaultInstance();
          onChanged();
        } else {
          pcInfoBuilder_.clear();
        }
        bitField0_ &= ~2;
        return this;
      }

      @Override
      public parent_control_common_ack.Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public parent_control_common_ack getDefaultInstanceForType() {
        return parent_control_common_ack.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return UcMParentControl.internal_static_parent_control_common_ack_descriptor;
      }

      @Override
      public int getErrCode() {
        return errCode_;
      }

      @Override
      public parent_control_list_limit_type_info getListLimitTypeInfo() {
        if (listLimitTypeInfoBuilder_ == null) {
          return listLimitTypeInfo_;
        }
        return listLimitTypeInfoBuilder_.getMessage();
      }

      public parent_control_list_limit_type_info.Builder getListLimitTypeInfoBuilder() {
        bitField0_ |= 4;
        onChanged();
        return getListLimitTypeInfoFieldBuilder().getBuilder();
      }

      @Override
      public parent_control_list_limit_type_infoOrBuilder getListLimitTypeInfoOrBuilder() {
        if (listLimitTypeInfoBuilder_ != null) {
          return listLimitTypeInfoBuilder_.getMessageOrBuilder();
        }
        return listLimitTypeInfo_;
      }

      @Override
      public parent_control_info getPcInfo() {
        if (pcInfoBuilder_ == null) {
          return pcInfo_;
        }
        return pcInfoBuilder_.getMessage();
      }

      public parent_control_info.Builder getPcInfoBuilder() {
        bitField0_ |= 2;
        onChanged();
        return getPcInfoFieldBuilder().getBuilder();
      }

      @Override
      public parent_control_infoOrBuilder getPcInfoOrBuilder() {
        if (pcInfoBuilder_ != null) {
          return pcInfoBuilder_.getMessageOrBuilder();
        }
        return pcInfo_;
      }

      @Override
      public boolean hasErrCode() {
        return (bitField0_ & 1) == 1;
      }

      @Override
      public boolean hasListLimitTypeInfo() {
        return (bitField0_ & 4) == 4;
      }

      @Override
      public boolean hasPcInfo() {
        return (bitField0_ & 2) == 2;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasErrCode()) {
          return false;
        }
        if (hasPcInfo() && !getPcInfo().isInitialized()) {
          return false;
        }
        return !hasListLimitTypeInfo() || getListLimitTypeInfo().isInitialized();
      }

      @Override
      public parent_control_common_ack.Builder mergeFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        parent_control_common_ack parsedMessage = null;
        try {
          parsedMessage = parent_control_common_ack.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (parent_control_common_ack) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public parent_control_common_ack.Builder mergeFrom(Message other) {
        if (other instanceof parent_control_common_ack) {
          return mergeFrom((parent_control_common_ack) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public parent_control_common_ack.Builder mergeFrom(parent_control_common_ack other) {
        if (other == parent_control_common_ack.getDefaultInstance()) {
          return this;
        }
        if (other.hasErrCode()) {
          setErrCode(other.getErrCode());
        }
        if (other.hasPcInfo()) {
          mergePcInfo(other.getPcInfo());
        }
        if (other.hasListLimitTypeInfo()) {
          mergeListLimitTypeInfo(other.getListLimitTypeInfo());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public parent_control_common_ack.Builder mergeListLimitTypeInfo(parent_control_list_limit_type_info value) {
        if (listLimitTypeInfoBuilder_ == null) {
          listLimitTypeInfo_ = (bitField0_ & 4) == 4
              && listLimitTypeInfo_ != parent_control_list_limit_type_info.getDefaultInstance()
              ? parent_control_list_limit_type_info.newBuilder(listLimitTypeInfo_).mergeFrom(value).buildPartial()
              : value;
          onChanged();
        } else {
          listLimitTypeInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 4;
        return this;
      }

      public parent_control_common_ack.Builder mergePcInfo(parent_control_info value) {
        if (pcInfoBuilder_ == null) {
          pcInfo_ = (bitField0_ & 2) == 2 && pcInfo_ != parent_control_info.getDefaultInstance()
              ? parent_control_info.newBuilder(pcInfo_).mergeFrom(value).buildPartial()
              : value;
          onChanged();
        } else {
          pcInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 2;
        return this;
      }

      public parent_control_common_ack.Builder setErrCode(int value) {
        bitField0_ |= 1;
        errCode_ = value;
        onChanged();
        return this;
      }

      public parent_control_common_ack.Builder setListLimitTypeInfo(parent_control_list_limit_type_info.Builder builderForValue) {
        if (listLimitTypeInfoBuilder_ == null) {
          listLimitTypeInfo_ = builderForValue.build();
          onChanged();
        } else {
          listLimitTypeInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 4;
        return this;
      }

      public parent_control_common_ack.Builder setListLimitTypeInfo(parent_control_list_limit_type_info value) {
        if (listLimitTypeInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          listLimitTypeInfo_ = value;
          onChanged();
        } else {
          listLimitTypeInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 4;
        return this;
      }

      public parent_control_common_ack.Builder setPcInfo(parent_control_info.Builder builderForValue) {
        if (pcInfoBuilder_ == null) {
          pcInfo_ = builderForValue.build();
          onChanged();
        } else {
          pcInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 2;
        return this;
      }

      public parent_control_common_ack.Builder setPcInfo(parent_control_info value) {
        if (pcInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pcInfo_ = value;
          onChanged();
        } else {
          pcInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 2;
        return this;
      }
    }
  }

  public interface parent_control_common_ackOrBuilder extends MessageOrBuilder {
    int getErrCode();

    parent_control_list_limit_type_info getListLimitTypeInfo();

    parent_control_list_limit_type_infoOrBuilder getListLimitTypeInfoOrBuilder();

    parent_control_info getPcInfo();

    parent_control_infoOrBuilder getPcInfoOrBuilder();

    boolean hasErrCode();

    boolean hasListLimitTypeInfo();

    boolean hasPcInfo();
  }

  public static final class parent_control_list_limit_type_info extends GeneratedMessage
      implements parent_control_list_limit_type_infoOrBuilder {
    public static final int LIST_LIMIT_TYPE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    public static Parser<parent_control_list_limit_type_info> PARSER = new AbstractParser<parent_control_list_limit_type_info>() {
      @Override
      public parent_control_list_limit_type_info parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new parent_control_list_limit_type_info(input, extensionRegistry);
      }
    };
    private static final parent_control_list_limit_type_info defaultInstance = new parent_control_list_limit_type_info(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private int bitField0_;
    private int listLimitType_;
    private final UnknownFieldSet unknownFields;

    static {
      defaultInstance.initFields();
    }

    private parent_control_list_limit_type_info(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0_ |= 1;
              listLimitType_ = input.readInt32();
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    private parent_control_list_limit_type_info(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private parent_control_list_limit_type_info(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static parent_control_list_limit_type_info getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return UcMParentControl.internal_static_parent_control_list_limit_type_info_descriptor;
    }

    private void initFields() {
      listLimitType_ = 0;
    }

    public static parent_control_list_limit_type_info.Builder newBuilder() {
      return parent_control_list_limit_type_info.Builder.create();
    }

    public static parent_control_list_limit_type_info.Builder newBuilder(parent_control_list_limit_type_info prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static parent_control_list_limit_type_info parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static parent_control_list_limit_type_info parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static parent_control_list_limit_type_info parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static parent_control_list_limit_type_info parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static parent_control_list_limit_type_info parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static parent_control_list_limit_type_info parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static parent_control_list_limit_type_info parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static parent_control_list_limit_type_info parseFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static parent_control_list_limit_type_info parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static parent_control_list_limit_type_info parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return UcMParentControl.internal_static_parent_control_list_limit_type_info_fieldAccessorTable
          .ensureFieldAccessorsInitialized(parent_control_list_limit_type_info.class,
              parent_control_list_limit_type_info.Builder.class);
    }

    @Override
    protected parent_control_list_limit_type_info.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new parent_control_list_limit_type_info.Builder(parent);
    }

    @Override
    public parent_control_list_limit_type_info getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public int getListLimitType() {
      return listLimitType_;
    }

    @Override
    public Parser<parent_control_list_limit_type_info> getParserForType() {
      return PARSER;
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeInt32Size(1, listLimitType_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public boolean hasListLimitType() {
      return (bitField0_ & 1) == 1;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      if (!hasListLimitType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public parent_control_list_limit_type_info.Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public parent_control_list_limit_type_info.Builder toBuilder() {
      return newBuilder(this);
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((bitField0_ & 1) == 1) {
        output.writeInt32(1, listLimitType_);
      }
      getUnknownFields().writeTo(output);
    }

    public static final class Builder extends GeneratedMessage.Builder<parent_control_list_limit_type_info.Builder>
        implements parent_control_list_limit_type_infoOrBuilder {
      private int bitField0_;
      private int listLimitType_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private static parent_control_list_limit_type_info.Builder create() {
        return new parent_control_list_limit_type_info.Builder();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return UcMParentControl.internal_static_parent_control_list_limit_type_info_descriptor;
      }

      private void maybeForceBuilderInitialization() {
        if (parent_control_list_limit_type_info.alwaysUseFieldBuilders) {
        }
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return UcMParentControl.internal_static_parent_control_list_limit_type_info_fieldAccessorTable
            .ensureFieldAccessorsInitialized(parent_control_list_limit_type_info.class,
                parent_control_list_limit_type_info.Builder.class);
      }

      @Override
      public parent_control_list_limit_type_info build() {
        parent_control_list_limit_type_info result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public parent_control_list_limit_type_info buildPartial() {
        parent_control_list_limit_type_info result = new parent_control_list_limit_type_info(this);
        int to_bitField0_ = (bitField0_ & 1) == 1 ? 1 : 0;
        result.listLimitType_ = listLimitType_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public parent_control_list_limit_type_info.Builder clear() {
        super.clear();
        listLimitType_ = 0;
        bitField0_ &= ~1;
        return this;
      }

      public parent_control_list_limit_type_info.Builder clearListLimitType() {
        bitField0_ &= ~1;
        listLimitType_ = 0;
        onChanged();
        return this;
      }

      @Override
      public parent_control_list_limit_type_info.Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public parent_control_list_limit_type_info getDefaultInstanceForType() {
        return parent_control_list_limit_type_info.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return UcMParentControl.internal_static_parent_control_list_limit_type_info_descriptor;
      }

      @Override
      public int getListLimitType() {
        return listLimitType_;
      }

      @Override
      public boolean hasListLimitType() {
        return (bitField0_ & 1) == 1;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasListLimitType()) {
          return false;
        }
        return true;
      }

      @Override
      public parent_control_list_limit_type_info.Builder mergeFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        parent_control_list_limit_type_info parsedMessage = null;
        try {
          parsedMessage = parent_control_list_limit_type_info.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (parent_control_list_limit_type_info) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public parent_control_list_limit_type_info.Builder mergeFrom(Message other) {
        if (other instanceof parent_control_list_limit_type_info) {
          return mergeFrom((parent_control_list_limit_type_info) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public parent_control_list_limit_type_info.Builder mergeFrom(parent_control_list_limit_type_info other) {
        if (other == parent_control_list_limit_type_info.getDefaultInstance()) {
          return this;
        }
        if (other.hasListLimitType()) {
          setListLimitType(other.getListLimitType());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public parent_control_list_limit_type_info.Builder setListLimitType(int value) {
        bitField0_ |= 1;
        listLimitType_ = value;
        onChanged();
        return this;
      }
    }
  }

  public interface parent_control_list_limit_type_infoOrBuilder extends MessageOrBuilder {
    int getListLimitType();

    boolean hasListLimitType();
  }

  public static final class parent_control_set_param extends GeneratedMessage
      implements parent_control_set_paramOrBuilder {
    public static final int OPT_FIELD_NUMBER = 1;
    public static final int RULE_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    public static Parser<parent_control_set_param> PARSER = new AbstractParser<parent_control_set_param>() {
      @Override
      public parent_control_set_param parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new parent_control_set_param(input, extensionRegistry);
      }
    };
    private static final parent_control_set_param defaultInstance = new parent_control_set_param(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private parent_control_rule rule_;
    private int bitField0_;
    private parent_control_set_param_opt opt_;
    private final UnknownFieldSet unknownFields;

    static {
      defaultInstance.initFields();
    }

    private parent_control_set_param(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              int rawValue = input.readEnum();
              parent_control_set_param_opt value = parent_control_set_param_opt.valueOf(rawValue);
              if (value == null) {
                // Unrecognized enum numbers are kept as unknown fields
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 1;
                opt_ = value;
              }
              break;
            }
            case 18: {
              parent_control_rule.Builder subBuilder = null;
              if ((bitField0_ & 2) == 2) {
                subBuilder = rule_.toBuilder();
              }
              rule_ = input.readMessage(parent_control_rule.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rule_);
                rule_ = subBuilder.buildPartial();
              }
              bitField0_ |= 2;
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    private parent_control_set_param(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private parent_control_set_param(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static parent_control_set_param getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return UcMParentControl.internal_static_parent_control_set_param_descriptor;
    }

    private void initFields() {
      opt_ = parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE;
      rule_ = parent_control_rule.getDefaultInstance();
    }

    public static parent_control_set_param.Builder newBuilder() {
      return parent_control_set_param.Builder.create();
    }

    public static parent_control_set_param.Builder newBuilder(parent_control_set_param prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static parent_control_set_param parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static parent_control_set_param parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static parent_control_set_param parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static parent_control_set_param parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static parent_control_set_param parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static parent_control_set_param parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static parent_control_set_param parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static parent_control_set_param parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static parent_control_set_param parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static parent_control_set_param parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return UcMParentControl.internal_static_parent_control_set_param_fieldAccessorTable
          .ensureFieldAccessorsInitialized(parent_control_set_param.class, parent_control_set_param.Builder.class);
    }

    @Override
    protected parent_control_set_param.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new parent_control_set_param.Builder(parent);
    }

    @Override
    public parent_control_set_param getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public parent_control_set_param_opt getOpt() {
      return opt_;
    }

    @Override
    public Parser<parent_control_set_param> getParserForType() {
      return PARSER;
    }

    @Override
    public parent_control_rule getRule() {
      return rule_;
    }

    @Override
    public parent_control_ruleOrBuilder getRuleOrBuilder() {
      return rule_;
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeEnumSize(1, opt_.getNumber());
      }
      if ((bitField0_ & 2) == 2) {
        size += CodedOutputStream.computeMessageSize(2, rule_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public boolean hasOpt() {
      return (bitField0_ & 1) == 1;
    }

    @Override
    public boolean hasRule() {
      return (bitField0_ & 2) == 2;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      if (!hasOpt()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasRule()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getRule().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public parent_control_set_param.Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public parent_control_set_param.Builder toBuilder() {
      return newBuilder(this);
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((bitField0_ & 1) == 1) {
        output.writeEnum(1, opt_.getNumber());
      }
      if ((bitField0_ & 2) == 2) {
        output.writeMessage(2, rule_);
      }
      getUnknownFields().writeTo(output);
    }

    public static final class Builder extends GeneratedMessage.Builder<parent_control_set_param.Builder>
        implements parent_control_set_paramOrBuilder {
      private int bitField0_;
      private SingleFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> ruleBuilder_;
      private parent_control_set_param_opt opt_ = parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE;
      private parent_control_rule rule_ = parent_control_rule.getDefaultInstance();

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private static parent_control_set_param.Builder create() {
        return new parent_control_set_param.Builder();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return UcMParentControl.internal_static_parent_control_set_param_descriptor;
      }

      private SingleFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> getRuleFieldBuilder() {
        if (ruleBuilder_ == null) {
          ruleBuilder_ = new SingleFieldBuilder<>(getRule(), getParentForChildren(), isClean());
          rule_ = null;
        }
        return ruleBuilder_;
      }

      private void maybeForceBuilderInitialization() {
        if (parent_control_set_param.alwaysUseFieldBuilders) {
          getRuleFieldBuilder();
        }
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return UcMParentControl.internal_static_parent_control_set_param_fieldAccessorTable
            .ensureFieldAccessorsInitialized(parent_control_set_param.class, parent_control_set_param.Builder.class);
      }

      @Override
      public parent_control_set_param build() {
        parent_control_set_param result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public parent_control_set_param buildPartial() {
        parent_control_set_param result = new parent_control_set_param(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ |= 1;
        }
        result.opt_ = opt_;
        if ((from_bitField0_ & 2) == 2) {
          to_bitField0_ |= 2;
        }
        result.rule_ = ruleBuilder_ == null ? rule_ : ruleBuilder_.build();
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public parent_control_set_param.Builder clear() {
        super.clear();
        opt_ = parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE;
        bitField0_ &= ~1;
        if (ruleBuilder_ == null) {
          rule_ = parent_control_rule.getDefaultInstance();
        } else {
          ruleBuilder_.clear();
        }
        bitField0_ &= ~2;
        return this;
      }

      public parent_control_set_param.Builder clearOpt() {
        bitField0_ &= ~1;
        opt_ = parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE;
        onChanged();
        return this;
      }

      public parent_control_set_param.Builder clearRule() {
        if (ruleBuilder_ == null) {
          rule_ = parent_control_rule.getDefaultInstance();
          onChanged();
        } else {
          ruleBuilder_.clear();
        }
        bitField0_ &= ~2;
        return this;
      }

      @Override
      public parent_control_set_param.Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public parent_control_set_param getDefaultInstanceForType() {
        return parent_control_set_param.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return UcMParentControl.internal_static_parent_control_set_param_descriptor;
      }

      @Override
      public parent_control_set_param_opt getOpt() {
        return opt_;
      }

      @Override
      public parent_control_rule getRule() {
        if (ruleBuilder_ == null) {
          return rule_;
        }
        return ruleBuilder_.getMessage();
      }

      public parent_control_rule.Builder getRuleBuilder() {
        bitField0_ |= 2;
        onChanged();
        return getRuleFieldBuilder().getBuilder();
      }

      @Override
      public parent_control_ruleOrBuilder getRuleOrBuilder() {
        if (ruleBuilder_ != null) {
          return ruleBuilder_.getMessageOrBuilder();
        }
        return rule_;
      }

      @Override
      public boolean hasOpt() {
        return (bitField0_ & 1) == 1;
      }

      @Override
      public boolean hasRule() {
        return (bitField0_ & 2) == 2;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasOpt()) {
          return false;
        }
        if (!hasRule()) {
          return false;
        }
        if (!getRule().isInitialized()) {
          return false;
        }
        return true;
      }

      @Override
      public parent_control_set_param.Builder mergeFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        parent_control_set_param parsedMessage = null;
        try {
          parsedMessage = parent_control_set_param.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (parent_control_set_param) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public parent_control_set_param.Builder mergeFrom(Message other) {
        if (other instanceof parent_control_set_param) {
          return mergeFrom((parent_control_set_param) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public parent_control_set_param.Builder mergeFrom(parent_control_set_param other) {
        if (other == parent_control_set_param.getDefaultInstance()) {
          return this;
        }
        if (other.hasOpt()) {
          setOpt(other.getOpt());
        }
        if (other.hasRule()) {
          mergeRule(other.getRule());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public parent_control_set_param.Builder mergeRule(parent_control_rule value) {
        if (ruleBuilder_ == null) {
          rule_ = (bitField0_ & 2) == 2 && rule_ != parent_control_rule.getDefaultInstance()
              ? parent_control_rule.newBuilder(rule_).mergeFrom(value).buildPartial()
              : value;
          onChanged();
        } else {
          ruleBuilder_.mergeFrom(value);
        }
        bitField0_ |= 2;
        return this;
      }

      public parent_control_set_param.Builder setOpt(parent_control_set_param_opt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 1;
        opt_ = value;
        onChanged();
        return this;
      }

      public parent_control_set_param.Builder setRule(parent_control_rule.Builder builderForValue) {
        if (ruleBuilder_ == null) {
          rule_ = builderForValue.build();
          onChanged();
        } else {
          ruleBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 2;
        return this;
      }

      public parent_control_set_param.Builder setRule(parent_control_rule value) {
        if (ruleBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          rule_ = value;
          onChanged();
        } else {
          ruleBuilder_.setMessage(value);
        }
        bitField0_ |= 2;
        return this;
      }
    }
  }

  public interface parent_control_set_paramOrBuilder extends MessageOrBuilder {
    parent_control_set_param_opt getOpt();

    parent_control_rule getRule();

    parent_control_ruleOrBuilder getRuleOrBuilder();

    boolean hasOpt();

    boolean hasRule();
  }

  public static final class parent_control_get_param extends GeneratedMessage
      implements parent_control_get_paramOrBuilder {
    public static final int MAC_FIELD_NUMBER = 2;
    public static final int OPT_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    public static Parser<parent_control_get_param> PARSER = new AbstractParser<parent_control_get_param>() {
      @Override
      public parent_control_get_param parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new parent_control_get_param(input, extensionRegistry);
      }
    };
    private static final parent_control_get_param defaultInstance = new parent_control_get_param(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private int bitField0_;
    private Object mac_;
    private parent_control_get_param_opt opt_;
    private final UnknownFieldSet unknownFields;

    static {
      defaultInstance.initFields();
    }

    private parent_control_get_param(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              int rawValue = input.readEnum();
              parent_control_get_param_opt value = parent_control_get_param_opt.valueOf(rawValue);
              if (value == null) {
                // Unrecognized enum numbers are kept as unknown fields
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 1;
                opt_ = value;
              }
              break;
            }
            case 18: {
              ByteString bytes = input.readBytes();
              bitField0_ |= 2;
              mac_ = bytes;
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    private parent_control_get_param(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private parent_control_get_param(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static parent_control_get_param getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return UcMParentControl.internal_static_parent_control_get_param_descriptor;
    }

    private void initFields() {
      opt_ = parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL;
      mac_ = "";
    }

    public static parent_control_get_param.Builder newBuilder() {
      return parent_control_get_param.Builder.create();
    }

    public static parent_control_get_param.Builder newBuilder(parent_control_get_param prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static parent_control_get_param parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static parent_control_get_param parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static parent_control_get_param parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static parent_control_get_param parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static parent_control_get_param parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static parent_control_get_param parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static parent_control_get_param parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static parent_control_get_param parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static parent_control_get_param parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static parent_control_get_param parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return UcMParentControl.internal_static_parent_control_get_param_fieldAccessorTable
          .ensureFieldAccessorsInitialized(parent_control_get_param.class, parent_control_get_param.Builder.class);
    }

    @Override
    protected parent_control_get_param.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new parent_control_get_param.Builder(parent);
    }

    @Override
    public parent_control_get_param getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public String getMac() {
      Object ref = mac_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      if (bytes.isValidUtf8()) {
        mac_ = s;
      }
      return s;
    }

    @Override
    public ByteString getMacBytes() {
      Object ref = mac_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        mac_ = bytes;
        return bytes;
      }
      return (ByteString) ref;
    }

    @Override
    public parent_control_get_param_opt getOpt() {
      return opt_;
    }

    @Override
    public Parser<parent_control_get_param> getParserForType() {
      return PARSER;
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeEnumSize(1, opt_.getNumber());
      }
      if ((bitField0_ & 2) == 2) {
        size += CodedOutputStream.computeBytesSize(2, getMacBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public boolean hasMac() {
      return (bitField0_ & 2) == 2;
    }

    @Override
    public boolean hasOpt() {
      return (bitField0_ & 1) == 1;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      if (!hasOpt()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public parent_control_get_param.Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public parent_control_get_param.Builder toBuilder() {
      return newBuilder(this);
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((bitField0_ & 1) == 1) {
        output.writeEnum(1, opt_.getNumber());
      }
      if ((bitField0_ & 2) == 2) {
        output.writeBytes(2, getMacBytes());
      }
      getUnknownFields().writeTo(output);
    }

    public static final class Builder extends GeneratedMessage.Builder<parent_control_get_param.Builder>
        implements parent_control_get_paramOrBuilder {
      private int bitField0_;
      private parent_control_get_param_opt opt_ = parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL;
      private Object mac_ = "";

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private static parent_control_get_param.Builder create() {
        return new parent_control_get_param.Builder();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return UcMParentControl.internal_static_parent_control_get_param_descriptor;
      }

      private void maybeForceBuilderInitialization() {
        if (parent_control_get_param.alwaysUseFieldBuilders) {
        }
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return UcMParentControl.internal_static_parent_control_get_param_fieldAccessorTable
            .ensureFieldAccessorsInitialized(parent_control_get_param.class, parent_control_get_param.Builder.class);
      }

      @Override
      public parent_control_get_param build() {
        parent_control_get_param result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public parent_control_get_param buildPartial() {
        parent_control_get_param result = new parent_control_get_param(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ |= 1;
        }
        result.opt_ = opt_;
        if ((from_bitField0_ & 2) == 2) {
          to_bitField0_ |= 2;
        }
        result.mac_ = mac_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public parent_control_get_param.Builder clear() {
        super.clear();
        opt_ = parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL;
        bitField0_ &= ~1;
        mac_ = "";
        bitField0_ &= ~2;
        return this;
      }

      public parent_control_get_param.Builder clearMac() {
        bitField0_ &= ~2;
        mac_ = parent_control_get_param.getDefaultInstance().getMac();
        onChanged();
        return this;
      }

      public parent_control_get_param.Builder clearOpt() {
        bitField0_ &= ~1;
        opt_ = parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL;
        onChanged();
        return this;
      }

      @Override
      public parent_control_get_param.Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public parent_control_get_param getDefaultInstanceForType() {
        return parent_control_get_param.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return UcMParentControl.internal_static_parent_control_get_param_descriptor;
      }

      @Override
      public String getMac() {
        Object ref = mac_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString) ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            mac_ = s;
          }
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getMacBytes() {
        Object ref = mac_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String) ref);
          mac_ = bytes;
          return bytes;
        }
        return (ByteString) ref;
      }

      @Override
      public parent_control_get_param_opt getOpt() {
        return opt_;
      }

      @Override
      public boolean hasMac() {
        return (bitField0_ & 2) == 2;
      }

      @Override
      public boolean hasOpt() {
        return (bitField0_ & 1) == 1;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasOpt()) {
          return false;
        }
        return true;
      }

      @Override
      public parent_control_get_param.Builder mergeFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
        parent_control_get_param parsedMessage = null;
        try {
          parsedMessage = parent_control_get_param.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (parent_control_get_param) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public parent_control_get_param.Builder mergeFrom(Message other) {
        if (other instanceof parent_control_get_param) {
          return mergeFrom((parent_control_get_param) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public parent_control_get_param.Builder mergeFrom(parent_control_get_param other) {
        if (other == parent_control_get_param.getDefaultInstance()) {
          return this;
        }
        if (other.hasOpt()) {
          setOpt(other.getOpt());
        }
        if (other.hasMac()) {
          bitField0_ |= 2;
          mac_ = other.mac_;
          onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public parent_control_get_param.Builder setMac(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 2;
        mac_ = value;
        onChanged();
        return this;
      }

      public parent_control_get_param.Builder setMacBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 2;
        mac_ = value;
        onChanged();
        return this;
      }

      public parent_control_get_param.Builder setOpt(parent_control_get_param_opt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 1;
        opt_ = value;
        onChanged();
        return this;
      }
    }
  }

  public interface parent_control_get_paramOrBuilder extends MessageOrBuilder {
    String getMac();

    ByteString getMacBytes();

    parent_control_get_param_opt getOpt();

    boolean hasMac();

    boolean hasOpt();
  }

  public static final class parent_control_info extends GeneratedMessage implements parent_control_infoOrBuilder {
    public static final int RULE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    public static Parser<parent_control_info> PARSER = new AbstractParser<parent_control_info>() {
      @Override
      public parent_control_info parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new parent_control_info(input, extensionRegistry);
      }
    };
    private static final parent_control_info defaultInstance = new parent_control_info(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private List<parent_control_rule> rule_;
    private final UnknownFieldSet unknownFields;

    static {
      defaultInstance.initFields();
    }

    private parent_control_info(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              if ((mutable_bitField0_ & 1) != 1) {
                rule_ = new ArrayList<>();
                mutable_bitField0_ |= 1;
              }
              rule_.add(input.readMessage(parent_control_rule.PARSER, extensionRegistry));
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if ((mutable_bitField0_ & 1) == 1) {
          rule_ = Collections.unmodifiableList(rule_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    private parent_control_info(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private parent_control_info(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static parent_control_info getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return UcMParentControl.internal_static_parent_control_info_descriptor;
    }

    private void initFields() {
      rule_ = Collections.emptyList();
    }

    public static parent_control_info.Builder newBuilder() {
      return parent_control_info.Builder.create();
    }

    public static parent_control_info.Builder newBuilder(parent_control_info prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static parent_control_info parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static parent_control_info parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static parent_control_info parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static parent_control_info parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static parent_control_info parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static parent_control_info parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static parent_control_info parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static parent_control_info parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static parent_control_info parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static parent_control_info parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return UcMParentControl.internal_static_parent_control_info_fieldAccessorTable
          .ensureFieldAccessorsInitialized(parent_control_info.class, parent_control_info.Builder.class);
    }

    @Override
    protected parent_control_info.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new parent_control_info.Builder(parent);
    }

    @Override
    public parent_control_info getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Parser<parent_control_info> getParserForType() {
      return PARSER;
    }

    @Override
    public parent_control_rule getRule(int index) {
      return rule_.get(index);
    }

    @Override
    public int getRuleCount() {
      return rule_.size();
    }

    @Override
    public List<parent_control_rule> getRuleList() {
      return rule_;
    }

    @Override
    public parent_control_ruleOrBuilder getRuleOrBuilder(int index) {
      return rule_.get(index);
    }

    @Override
    public List<? extends parent_control_ruleOrBuilder> getRuleOrBuilderList() {
      return rule_;
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      for (int i = 0; i < rule_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(1, rule_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      for (int i = 0; i < getRuleCount(); i++) {
        if (!getRule(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public parent_control_info.Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public parent_control_info.Builder toBuilder() {
      return newBuilder(this);
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      for (int i = 0; i < rule_.size(); i++) {
        output.writeMessage(1, rule_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    public static final class Builder extends GeneratedMessage.Builder<parent_control_info.Builder>
        implements parent_control_infoOrBuilder {
      private int bitField0_;
      private RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> ruleBuilder_;
      private List<parent_control_rule> rule_ = Collections.emptyList();

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private static parent_control_info.Builder create() {
        return new parent_control_info.Builder();
      }

      private void ensureRuleIsMutable() {
        if ((bitField0_ & 1) != 1) {
          rule_ = new ArrayList<>(rule_);
          bitField0_ |= 1;
        }
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return UcMParentControl.internal_static_parent_control_info_descriptor;
      }

      private RepeatedFieldBuilder<parent_control_rule, parent_control_rule.Builder, parent_control_ruleOrBuilder> getRuleFieldBuilder() {
        if (ruleBuilder_ == null) {
          ruleBuilder_ = new RepeatedFieldBuilder<>(rule_, (bitField0_ & 1) == 1, getParentForChildren(), isClean());
          rule_ = null;
        }
        return ruleBuilder_;
      }

      private void maybeForceBuilderInitialization() {
        if (parent_control_info.alwaysUseFieldBuilders) {
          getRuleFieldBuilder();
        }
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return UcMParentControl.internal_static_parent_control_info_fieldAccessorTable
            .ensureFieldAccessorsInitialized(parent_control_info.class, parent_control_info.Builder.class);
      }

      public parent_control_info.Builder addAllRule(Iterable<? extends parent_control_rule> values) {
        if (ruleBuilder_ == null) {
          ensureRuleIsMutable();
          AbstractMessageLite.Builder.addAll(values, rule_);
          onChanged();
          return this;
        }
        ruleBuilder_.addAllMessages(values);
        return this;
      }

      public parent_control_info.Builder addRule(int index, parent_control_rule.Builder builderForValue) {
        if (ruleBuilder_ == null) {
          ensureRuleIsMutable();
          rule_.add(index, builderForValue.build());
          onChanged();
          return this;
        }
        ruleBuilder_.addMessage(index, builderForValue.build());
        return this;
      }

      public parent_control_info.Builder addRule(int index, parent_control_rule value) {
        if (ruleBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRuleIsMutable();
          rule_.add(index, value);
          onChanged();
          return this;
        }
        ruleBuilder_.addMessage(index, value);
        return this;
      }

      public parent_control_info.Builder addRule(parent_control_rule.Builder builderForValue) {
        if (ruleBuilder_ == null) {
          ensureRuleIsMutable();
          rule_.add(builderForValue.build());
          onChanged();
          return this;
        }
        ruleBuilder_.addMessage(builderForValue.build());
        return this;
      }

      public parent_control_info.Builder addRule(parent_control_rule value) {
        if (ruleBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRuleIsMutable();
          rule_.add(value);
          onChanged();
          return this;
        }
        ruleBuilder_.addMessage(value);
        return this;
      }

      public parent_control_rule.Builder addRuleBuilder() {
        return getRuleFieldBuilder().addBuilder(parent_control_rule.getDefaultInstance());
      }

      public parent_control_rule.Builder addRuleBuilder(int index) {
        return getRuleFieldBuilder().addBuilder(index, parent_control_rule.getDefaultInstance());
      }

      @Override
      public parent_control_info build() {
        parent_control_info result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public parent_control_info buildPartial() {
        parent_control_info result = new parent_control_info(this);
        if (ruleBuilder_ == null) {
          if ((bitField0_ & 1) == 1) {
            rule_ = Collections.unmodifiableList(rule_);
            bitField0_ &= ~1;
          }
          result.rule_ = rule_;
        } else {
          result.rule_ = ruleBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public parent_control_info.Builder clear() {
        super.clear();
        if (ruleBuilder_ == null) {
          rule_ = Collections.emptyList();
          bitField0_ &= ~1;
          return this;
        }
        ruleBuilder_.clear();
        return this;
      }

      public parent_control_info.Builder clearRule() {
        if (ruleBuilder_ == null) {
          rule_ = Collections.emptyList();
          bitField0_ &= ~1;
          onChanged();
          return this;
        }
        ruleBuilder_.clear();
        return this;
      }

      @Override
      public parent_control_info.Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public parent_control_info getDefaultInstanceForType() {
        return parent_control_info.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return UcMParentControl.internal_static_parent_control_info_descriptor;
      }

      @Override
      public parent_control_rule getRule(int index) {
        return ruleBuilder_ == null ? rule_.get(index) : ruleBuilder_.getMessage(index);
      }

      public parent_control_rule.Builder getRuleBuilder(int index) {
        return getRuleFieldBuilder().getBuilder(index);
      }

      public List<parent_control_rule.Builder> getRuleBuilderList() {
        return getRuleFieldBuilder().getBuilderList();
      }

      @Override
      public int getRuleCount() {
        if (ruleBuilder_ == null) {
          return rule_.size();
        }
        return ruleBuilder_.getCount();
      }

      @Override
      public List<parent_control_rule> getRuleList() {
        if (ruleBuilder_ == null) {
          return Collections.unmodifiableList(rule_);
        }
        return ruleBuilder_.getMessageList();
      }

      @Override
      public parent_control_ruleOrBuilder getRuleOrBuilder(int index) {
        return ruleBuilder_ == null ? rule_.get(index) : ruleBuilder_.getMessageOrBuilder(index);
      }

      @Override
      public List<? extends parent_control_ruleOrBuilder> getRuleOrBuilderList() {
        if (ruleBuilder_ != null) {
          return ruleBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(rule_);
      }

      @Override
      public final boolean isInitialized() {
        for (int i = 0; i < getRuleCount(); i++) {
          if (!getRule(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @Override
      public parent_control_info.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        parent_control_info parsedMessage = null;
        try {
          parsedMessage = parent_control_info.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (parent_control_info) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public parent_control_info.Builder mergeFrom(Message other) {
        if (other instanceof parent_control_info) {
          return mergeFrom((parent_control_info) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public parent_control_info.Builder mergeFrom(parent_control_info other) {
        if (other == parent_control_info.getDefaultInstance()) {
          return this;
        }
        if (ruleBuilder_ == null) {
          if (!other.rule_.isEmpty()) {
            if (rule_.isEmpty()) {
              rule_ = other.rule_;
              bitField0_ &= ~1;
            } else {
              ensureRuleIsMutable();
              rule_.addAll(other.rule_);
            }
            onChanged();
          }
        } else if (!other.rule_.isEmpty()) {
          if (ruleBuilder_.isEmpty()) {
            ruleBuilder_.dispose();
            ruleBuilder_ = null;
            rule_ = other.rule_;
            bitField0_ &= ~1;
            ruleBuilder_ = parent_control_info.alwaysUseFieldBuilders ? getRuleFieldBuilder() : null;
          } else {
            ruleBuilder_.addAllMessages(other.rule_);
          }
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public parent_control_info.Builder removeRule(int index) {
        if (ruleBuilder_ == null) {
          ensureRuleIsMutable();
          rule_.remove(index);
          onChanged();
          return this;
        }
        ruleBuilder_.remove(index);
        return this;
      }

      public parent_control_info.Builder setRule(int index, parent_control_rule.Builder builderForValue) {
        if (ruleBuilder_ == null) {
          ensureRuleIsMutable();
          rule_.set(index, builderForValue.build());
          onChanged();
          return this;
        }
        ruleBuilder_.setMessage(index, builderForValue.build());
        return this;
      }

      public parent_control_info.Builder setRule(int index, parent_control_rule value) {
        if (ruleBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRuleIsMutable();
          rule_.set(index, value);
          onChanged();
          return this;
        }
        ruleBuilder_.setMessage(index, value);
        return this;
      }
    }
  }

  public interface parent_control_infoOrBuilder extends MessageOrBuilder {
    parent_control_rule getRule(int index);

    int getRuleCount();

    List<parent_control_rule> getRuleList();

    parent_control_ruleOrBuilder getRuleOrBuilder(int index);

    List<? extends parent_control_ruleOrBuilder> getRuleOrBuilderList();
  }

  public static final class parent_control_rule extends GeneratedMessage implements parent_control_ruleOrBuilder {
    public static final int DAYS_FIELD_NUMBER = 3;
    public static final int DEV_NAME_FIELD_NUMBER = 8;
    public static final int MAC_FIELD_NUMBER = 2;
    public static final int PC_FLAG_FIELD_NUMBER = 1;
    public static final int RESTRICTED_FIELD_NUMBER = 5;
    public static final int TIME_DESC_FIELD_NUMBER = 4;
    public static final int URLS_FIELD_NUMBER = 6;
    public static final int URL_LIMIT_TYPE_FIELD_NUMBER = 7;
    private static final long serialVersionUID = 0L;
    public static Parser<parent_control_rule> PARSER = new AbstractParser<parent_control_rule>() {
      @Override
      public parent_control_rule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new parent_control_rule(input, extensionRegistry);
      }
    };
    private static final parent_control_rule defaultInstance = new parent_control_rule(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private int bitField0_;
    private Object devName_;
    private int urlLimitType_;
    private Object urls_;
    private int restricted_;
    private Object timeDesc_;
    private Object days_;
    private Object mac_;
    private int pcFlag_;
    private final UnknownFieldSet unknownFields;

    static {
      defaultInstance.initFields();
    }

    private parent_control_rule(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0_ |= 1;
              pcFlag_ = input.readInt32();
              break;
            }
            case 18: {
              ByteString bytes = input.readBytes();
              bitField0_ |= 2;
              mac_ = bytes;
              break;
            }
            case 26: {
              ByteString bytes = input.readBytes();
              bitField0_ |= 4;
              days_ = bytes;
              break;
            }
            case 34: {
              ByteString bytes = input.readBytes();
              bitField0_ |= 8;
              timeDesc_ = bytes;
              break;
            }
            case 40: {
              bitField0_ |= 0x10;
              restricted_ = input.readInt32();
              break;
            }
            case 50: {
              ByteString bytes = input.readBytes();
              bitField0_ |= 0x20;
              urls_ = bytes;
              break;
            }
            case 56: {
              bitField0_ |= 0x40;
              urlLimitType_ = input.readInt32();
              break;
            }
            case 66: {
              ByteString bytes = input.readBytes();
              bitField0_ |= 0x80;
              devName_ = bytes;
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    private parent_control_rule(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    private parent_control_rule(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static parent_control_rule getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return UcMParentControl.internal_static_parent_control_rule_descriptor;
    }

    private void initFields() {
      pcFlag_ = 0;
      mac_ = "";
      days_ = "";
      timeDesc_ = "";
      restricted_ = 0;
      urls_ = "";
      urlLimitType_ = 0;
      devName_ = "";
    }

    public static parent_control_rule.Builder newBuilder() {
      return parent_control_rule.Builder.create();
    }

    public static parent_control_rule.Builder newBuilder(parent_control_rule prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static parent_control_rule parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static parent_control_rule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static parent_control_rule parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static parent_control_rule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static parent_control_rule parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static parent_control_rule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static parent_control_rule parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static parent_control_rule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static parent_control_rule parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static parent_control_rule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return UcMParentControl.internal_static_parent_control_rule_fieldAccessorTable
          .ensureFieldAccessorsInitialized(parent_control_rule.class, parent_control_rule.Builder.class);
    }

    @Override
    protected parent_control_rule.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new parent_control_rule.Builder(parent);
    }

    @Override
    public String getDays() {
      Object ref = days_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      if (bytes.isValidUtf8()) {
        days_ = s;
      }
      return s;
    }

    @Override
    public ByteString getDaysBytes() {
      Object ref = days_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        days_ = bytes;
        return bytes;
      }
      return (ByteString) ref;
    }

    @Override
    public parent_control_rule getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public String getDevName() {
      Object ref = devName_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      if (bytes.isValidUtf8()) {
        devName_ = s;
      }
      return s;
    }

    @Override
    public ByteString getDevNameBytes() {
      Object ref = devName_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        devName_ = bytes;
        return bytes;
      }
      return (ByteString) ref;
    }

    @Override
    public String getMac() {
      Object ref = mac_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      if (bytes.isValidUtf8()) {
        mac_ = s;
      }
      return s;
    }

    @Override
    public ByteString getMacBytes() {
      Object ref = mac_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        mac_ = bytes;
        return bytes;
      }
      return (ByteString) ref;
    }

    @Override
    public Parser<parent_control_rule> getParserForType() {
      return PARSER;
    }

    @Override
    public int getPcFlag() {
      return pcFlag_;
    }

    @Override
    public int getRestricted() {
      return restricted_;
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeInt32Size(1, pcFlag_);
      }
      if ((bitField0_ & 2) == 2) {
        size += CodedOutputStream.computeBytesSize(2, getMacBytes());
      }
      if ((bitField0_ & 4) == 4) {
        size += CodedOutputStream.computeBytesSize(3, getDaysBytes());
      }
      if ((bitField0_ & 8) == 8) {
        size += CodedOutputStream.computeBytesSize(4, getTimeDescBytes());
      }
      if ((bitField0_ & 0x10) == 0x10) {
        size += CodedOutputStream.computeInt32Size(5, restricted_);
      }
      if ((bitField0_ & 0x20) == 0x20) {
        size += CodedOutputStream.computeBytesSize(6, getUrlsBytes());
      }
      if ((bitField0_ & 0x40) == 0x40) {
        size += CodedOutputStream.computeInt32Size(7, urlLimitType_);
      }
      if ((bitField0_ & 0x80) == 0x80) {
        size += CodedOutputStream.computeBytesSize(8, getDevNameBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public String getTimeDesc() {
      Object ref = timeDesc_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      if (bytes.isValidUtf8()) {
        timeDesc_ = s;
      }
      return s;
    }

    @Override
    public ByteString getTimeDescBytes() {
      Object ref = timeDesc_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        timeDesc_ = bytes;
        return bytes;
      }
      return (ByteString) ref;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public int getUrlLimitType() {
      return urlLimitType_;
    }

    @Override
    public String getUrls() {
      Object ref = urls_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bytes = (ByteString) ref;
      String s = bytes.toStringUtf8();
      if (bytes.isValidUtf8()) {
        urls_ = s;
      }
      return s;
    }

    @Override
    public ByteString getUrlsBytes() {
      Object ref = urls_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        urls_ = bytes;
        return bytes;
      }
      return (ByteString) ref;
    }

    @Override
    public boolean hasDays() {
      return (bitField0_ & 4) == 4;
    }

    @Override
    public boolean hasDevName() {
      return (bitField0_ & 0x80) == 0x80;
    }

    @Override
    public boolean hasMac() {
      return (bitField0_ & 2) == 2;
    }

    @Override
    public boolean hasPcFlag() {
      return (bitField0_ & 1) == 1;
    }

    @Override
    public boolean hasRestricted() {
      return (bitField0_ & 0x10) == 0x10;
    }

    @Override
    public boolean hasTimeDesc() {
      return (bitField0_ & 8) == 8;
    }

    @Override
    public boolean hasUrlLimitType() {
      return (bitField0_ & 0x40) == 0x40;
    }

    @Override
    public boolean hasUrls() {
      return (bitField0_ & 0x20) == 0x20;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      if (!hasPcFlag()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasMac()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDays()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTimeDesc()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasRestricted()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasUrls()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public parent_control_rule.Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public parent_control_rule.Builder toBuilder() {
      return newBuilder(this);
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((bitField0_ & 1) == 1) {
        output.writeInt32(1, pcFlag_);
      }
      if ((bitField0_ & 2) == 2) {
        output.writeBytes(2, getMacBytes());
      }
      if ((bitField0_ & 4) == 4) {
        output.writeBytes(3, getDaysBytes());
      }
      if ((bitField0_ & 8) == 8) {
        output.writeBytes(4, getTimeDescBytes());
      }
      if ((bitField0_ & 0x10) == 0x10) {
        output.writeInt32(5, restricted_);
      }
      if ((bitField0_ & 0x20) == 0x20) {
        output.writeBytes(6, getUrlsBytes());
      }
      if ((bitField0_ & 0x40) == 0x40) {
        output.writeInt32(7, urlLimitType_);
      }
      if ((bitField0_ & 0x80) == 0x80) {
        output.writeBytes(8, getDevNameBytes());
      }
      getUnknownFields().writeTo(output);
    }

    public static final class Builder extends GeneratedMessage.Builder<parent_control_rule.Builder>
        implements parent_control_ruleOrBuilder {
      private int bitField0_;
      private int pcFlag_;
      private int restricted_;
      private int urlLimitType_;
      private Object mac_ = "";
      private Object days_ = "";
      private Object timeDesc_ = "";
      private Object urls_ = "";
      private Object devName_ = "";

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private static parent_control_rule.Builder create() {
        return new parent_control_rule.Builder();
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return UcMParentControl.internal_static_parent_control_rule_descriptor;
      }

      private void maybeForceBuilderInitialization() {
        if (parent_control_rule.alwaysUseFieldBuilders) {
        }
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return UcMParentControl.internal_static_parent_control_rule_fieldAccessorTable
            .ensureFieldAccessorsInitialized(parent_control_rule.class, parent_control_rule.Builder.class);
      }

      @Override
      public parent_control_rule build() {
        parent_control_rule result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public parent_control_rule buildPartial() {
        parent_control_rule result = new parent_control_rule(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ |= 1;
        }
        result.pcFlag_ = pcFlag_;
        if ((from_bitField0_ & 2) == 2) {
          to_bitField0_ |= 2;
        }
        result.mac_ = mac_;
        if ((from_bitField0_ & 4) == 4) {
          to_bitField0_ |= 4;
        }
        result.days_ = days_;
        if ((from_bitField0_ & 8) == 8) {
          to_bitField0_ |= 8;
        }
        result.timeDesc_ = timeDesc_;
        if ((from_bitField0_ & 0x10) == 0x10) {
          to_bitField0_ |= 0x10;
        }
        result.restricted_ = restricted_;
        if ((from_bitField0_ & 0x20) == 0x20) {
          to_bitField0_ |= 0x20;
        }
        result.urls_ = urls_;
        if ((from_bitField0_ & 0x40) == 0x40) {
          to_bitField0_ |= 0x40;
        }
        result.urlLimitType_ = urlLimitType_;
        if ((from_bitField0_ & 0x80) == 0x80) {
          to_bitField0_ |= 0x80;
        }
        result.devName_ = devName_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public parent_control_rule.Builder clear() {
        super.clear();
        pcFlag_ = 0;
        bitField0_ &= ~1;
        mac_ = "";
        bitField0_ &= ~2;
        days_ = "";
        bitField0_ &= ~4;
        timeDesc_ = "";
        bitField0_ &= ~8;
        restricted_ = 0;
        bitField0_ &= ~0x10;
        urls_ = "";
        bitField0_ &= ~0x20;
        urlLimitType_ = 0;
        bitField0_ &= ~0x40;
        devName_ = "";
        bitField0_ &= ~0x80;
        return this;
      }

      public parent_control_rule.Builder clearDays() {
        bitField0_ &= ~4;
        days_ = parent_control_rule.getDefaultInstance().getDays();
        onChanged();
        return this;
      }

      public parent_control_rule.Builder clearDevName() {
        bitField0_ &= ~0x80;
        devName_ = parent_control_rule.getDefaultInstance().getDevName();
        onChanged();
        return this;
      }

      public parent_control_rule.Builder clearMac() {
        bitField0_ &= ~2;
        mac_ = parent_control_rule.getDefaultInstance().getMac();
        onChanged();
        return this;
      }

      public parent_control_rule.Builder clearPcFlag() {
        bitField0_ &= ~1;
        pcFlag_ = 0;
        onChanged();
        return this;
      }

      public parent_control_rule.Builder clearRestricted() {
        bitField0_ &= ~0x10;
        restricted_ = 0;
        onChanged();
        return this;
      }

      public parent_control_rule.Builder clearTimeDesc() {
        bitField0_ &= ~8;
        timeDesc_ = parent_control_rule.getDefaultInstance().getTimeDesc();
        onChanged();
        return this;
      }

      public parent_control_rule.Builder clearUrlLimitType() {
        bitField0_ &= ~0x40;
        urlLimitType_ = 0;
        onChanged();
        return this;
      }

      public parent_control_rule.Builder clearUrls() {
        bitField0_ &= ~0x20;
        urls_ = parent_control_rule.getDefaultInstance().getUrls();
        onChanged();
        return this;
      }

      @Override
      public parent_control_rule.Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public String getDays() {
        Object ref = days_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString) ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            days_ = s;
          }
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getDaysBytes() {
        Object ref = days_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String) ref);
          days_ = bytes;
          return bytes;
        }
        return (ByteString) ref;
      }

      @Override
      public parent_control_rule getDefaultInstanceForType() {
        return parent_control_rule.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return UcMParentControl.internal_static_parent_control_rule_descriptor;
      }

      @Override
      public String getDevName() {
        Object ref = devName_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString) ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            devName_ = s;
          }
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getDevNameBytes() {
        Object ref = devName_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String) ref);
          devName_ = bytes;
          return bytes;
        }
        return (ByteString) ref;
      }

      @Override
      public String getMac() {
        Object ref = mac_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString) ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            mac_ = s;
          }
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getMacBytes() {
        Object ref = mac_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String) ref);
          mac_ = bytes;
          return bytes;
        }
        return (ByteString) ref;
      }

      @Override
      public int getPcFlag() {
        return pcFlag_;
      }

      @Override
      public int getRestricted() {
        return restricted_;
      }

      @Override
      public String getTimeDesc() {
        Object ref = timeDesc_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString) ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            timeDesc_ = s;
          }
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getTimeDescBytes() {
        Object ref = timeDesc_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String) ref);
          timeDesc_ = bytes;
          return bytes;
        }
        return (ByteString) ref;
      }

      @Override
      public int getUrlLimitType() {
        return urlLimitType_;
      }

      @Override
      public String getUrls() {
        Object ref = urls_;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString) ref;
          String s = bytes.toStringUtf8();
          if (bytes.isValidUtf8()) {
            urls_ = s;
          }
          return s;
        }
        return (String) ref;
      }

      @Override
      public ByteString getUrlsBytes() {
        Object ref = urls_;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String) ref);
          urls_ = bytes;
          return bytes;
        }
        return (ByteString) ref;
      }

      @Override
      public boolean hasDays() {
        return (bitField0_ & 4) == 4;
      }

      @Override
      public boolean hasDevName() {
        return (bitField0_ & 0x80) == 0x80;
      }

      @Override
      public boolean hasMac() {
        return (bitField0_ & 2) == 2;
      }

      @Override
      public boolean hasPcFlag() {
        return (bitField0_ & 1) == 1;
      }

      @Override
      public boolean hasRestricted() {
        return (bitField0_ & 0x10) == 0x10;
      }

      @Override
      public boolean hasTimeDesc() {
        return (bitField0_ & 8) == 8;
      }

      @Override
      public boolean hasUrlLimitType() {
        return (bitField0_ & 0x40) == 0x40;
      }

      @Override
      public boolean hasUrls() {
        return (bitField0_ & 0x20) == 0x20;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasPcFlag()) {
          return false;
        }
        if (!hasMac()) {
          return false;
        }
        if (!hasDays()) {
          return false;
        }
        if (!hasTimeDesc()) {
          return false;
        }
        if (!hasRestricted()) {
          return false;
        }
        if (!hasUrls()) {
          return false;
        }
        return true;
      }

      @Override
      public parent_control_rule.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        parent_control_rule parsedMessage = null;
        try {
          parsedMessage = parent_control_rule.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (parent_control_rule) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public parent_control_rule.Builder mergeFrom(Message other) {
        if (other instanceof parent_control_rule) {
          return mergeFrom((parent_control_rule) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public parent_control_rule.Builder mergeFrom(parent_control_rule other) {
        if (other == parent_control_rule.getDefaultInstance()) {
          return this;
        }
        if (other.hasPcFlag()) {
          setPcFlag(other.getPcFlag());
        }
        if (other.hasMac()) {
          bitField0_ |= 2;
          mac_ = other.mac_;
          onChanged();
        }
        if (other.hasDays()) {
          bitField0_ |= 4;
          days_ = other.days_;
          onChanged();
        }
        if (other.hasTimeDesc()) {
          bitField0_ |= 8;
          timeDesc_ = other.timeDesc_;
          onChanged();
        }
        if (other.hasRestricted()) {
          setRestricted(other.getRestricted());
        }
        if (other.hasUrls()) {
          bitField0_ |= 0x20;
          urls_ = other.urls_;
          onChanged();
        }
        if (other.hasUrlLimitType()) {
          setUrlLimitType(other.getUrlLimitType());
        }
        if (other.hasDevName()) {
          bitField0_ |= 0x80;
          devName_ = other.devName_;
          onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public parent_control_rule.Builder setDays(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 4;
        days_ = value;
        onChanged();
        return this;
      }

      public parent_control_rule.Builder setDaysBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 4;
        days_ = value;
        onChanged();
        return this;
      }

      public parent_control_rule.Builder setDevName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x80;
        devName_ = value;
        onChanged();
        return this;
      }

      public parent_control_rule.Builder setDevNameBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x80;
        devName_ = value;
        onChanged();
        return this;
      }

      public parent_control_rule.Builder setMac(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 2;
        mac_ = value;
        onChanged();
        return this;
      }

      public parent_control_rule.Builder setMacBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 2;
        mac_ = value;
        onChanged();
        return this;
      }

      public parent_control_rule.Builder setPcFlag(int value) {
        bitField0_ |= 1;
        pcFlag_ = value;
        onChanged();
        return this;
      }

      public parent_control_rule.Builder setRestricted(int value) {
        bitField0_ |= 0x10;
        restricted_ = value;
        onChanged();
        return this;
      }

      public parent_control_rule.Builder setTimeDesc(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 8;
        timeDesc_ = value;
        onChanged();
        return this;
      }

      public parent_control_rule.Builder setTimeDescBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 8;
        timeDesc_ = value;
        onChanged();
        return this;
      }

      public parent_control_rule.Builder setUrlLimitType(int value) {
        bitField0_ |= 0x40;
        urlLimitType_ = value;
        onChanged();
        return this;
      }

      public parent_control_rule.Builder setUrls(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x20;
        urls_ = value;
        onChanged();
        return this;
      }

      public parent_control_rule.Builder setUrlsBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x20;
        urls_ = value;
        onChanged();
        return this;
      }
    }
  }

  public interface parent_control_ruleOrBuilder extends MessageOrBuilder {
    String getDays();

    ByteString getDaysBytes();

    String getDevName();

    ByteString getDevNameBytes();

    String getMac();

    ByteString getMacBytes();

    int getPcFlag();

    int getRestricted();

    String getTimeDesc();

    ByteString getTimeDescBytes();

    int getUrlLimitType();

    String getUrls();

    ByteString getUrlsBytes();

    boolean hasDays();

    boolean hasDevName();

    boolean hasMac();

    boolean hasPcFlag();

    boolean hasRestricted();

    boolean hasTimeDesc();

    boolean hasUrlLimitType();

    boolean hasUrls();
  }

  public enum parent_control_set_param_opt implements ProtocolMessageEnum {
    PARENT_CONTROL_OPT_SET_UPDATE(0, 0),
    PARENT_CONTROL_OPT_SET_DELETE(1, 1);

    public static final int PARENT_CONTROL_OPT_SET_DELETE_VALUE = 1;
    public static final int PARENT_CONTROL_OPT_SET_UPDATE_VALUE = 0;
    private static Internal.EnumLiteMap<parent_control_set_param_opt> internalValueMap =
        new Internal.EnumLiteMap<parent_control_set_param_opt>() {
          @Override
          public parent_control_set_param_opt findValueByNumber(int number) {
            return parent_control_set_param_opt.valueOf(number);
          }
        };
    private static final parent_control_set_param_opt[] VALUES = values();
    private final int index;
    private final int value;

    parent_control_set_param_opt(int index, int value) {
      this.index = index;
      this.value = value;
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
      return UcMParentControl.getDescriptor().getEnumTypes().get(1);
    }

    public static Internal.EnumLiteMap<parent_control_set_param_opt> internalGetValueMap() {
      return internalValueMap;
    }

    public static parent_control_set_param_opt valueOf(int value) {
      switch (value) {
        case 0:
          return PARENT_CONTROL_OPT_SET_UPDATE;
        case 1:
          return PARENT_CONTROL_OPT_SET_DELETE;
        default:
          return null;
      }
    }

    public static parent_control_set_param_opt valueOf(Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
      return getDescriptor();
    }

    @Override
    public final int getNumber() {
      return value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
  }

  public enum parent_control_get_param_opt implements ProtocolMessageEnum {
    PARENT_CONTROL_OPT_GET_ALL(0, 0),
    PARENT_CONTROL_OPT_GET_SPEC(1, 1);

    public static final int PARENT_CONTROL_OPT_GET_ALL_VALUE = 0;
    public static final int PARENT_CONTROL_OPT_GET_SPEC_VALUE = 1;
    private static Internal.EnumLiteMap<parent_control_get_param_opt> internalValueMap =
        new Internal.EnumLiteMap<parent_control_get_param_opt>() {
          @Override
          public parent_control_get_param_opt findValueByNumber(int number) {
            return parent_control_get_param_opt.valueOf(number);
          }
        };
    private static final parent_control_get_param_opt[] VALUES = values();
    private final int index;
    private final int value;

    parent_control_get_param_opt(int index, int value) {
      this.index = index;
      this.value = value;
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
      return UcMParentControl.getDescriptor().getEnumTypes().get(0);
    }

    public static Internal.EnumLiteMap<parent_control_get_param_opt> internalGetValueMap() {
      return internalValueMap;
    }

    public static parent_control_get_param_opt valueOf(int value) {
      switch (value) {
        case 0:
          return PARENT_CONTROL_OPT_GET_ALL;
        case 1:
          return PARENT_CONTROL_OPT_GET_SPEC;
        default:
          return null;
      }
    }

    public static parent_control_get_param_opt valueOf(Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
      return getDescriptor();
    }

    @Override
    public final int getNumber() {
      return value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
  }
}
