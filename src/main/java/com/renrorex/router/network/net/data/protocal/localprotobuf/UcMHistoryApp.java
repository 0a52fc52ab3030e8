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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UcMHistoryApp
{
	private UcMHistoryApp() {
	}
	
	public static void registerAllExtensions(final ExtensionRegistry registry) {
	}
	
	public interface history_app_macOrBuilder extends MessageOrBuilder
	{
		ProtocolStringList getMacList();
		
		int getMacCount();
		
		String getMac(final int index);
		
		ByteString getMacBytes(final int index);
	}
	
	public static final class history_app_mac extends GeneratedMessage implements history_app_macOrBuilder
	{
		private static final long serialVersionUID = 0L;
		private static final history_app_mac defaultInstance;
		private final UnknownFieldSet unknownFields;
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		
		private history_app_mac(final GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = builder.getUnknownFields();
		}
		private history_app_mac(final boolean noinit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}
		
		// Reads fields from the wire format until the end of the input.
		private history_app_mac(final CodedInputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.initFields();
			int mutable_bitField0_ = 0;
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					final int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 10: {
							final ByteString bs = input.readBytes();
							if ((mutable_bitField0_ & 0x1) != 0x1) {
								this.mac_ = new LazyStringArrayList();
								mutable_bitField0_ |= 0x1;
							}
							this.mac_.add(bs);
							break;
						}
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
				if ((mutable_bitField0_ & 0x1) == 0x1) {
					this.mac_ = this.mac_.getUnmodifiableView();
				}
				this.unknownFields = unknownFields.build();
				this.makeExtensionsImmutable();
			}
		}
		
		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}
		
		public static history_app_mac getDefaultInstance() {
			return history_app_mac.defaultInstance;
		}
		
		public history_app_mac getDefaultInstanceForType() {
			return history_app_mac.defaultInstance;
		}
		
		public static final Descriptors.Descriptor getDescriptor() {
			return UcMHistoryApp.internal_static_history_app_mac_descriptor;
		}
		
		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return UcMHistoryApp.internal_static_history_app_mac_fieldAccessorTable.ensureFieldAccessorsInitialized(history_app_mac.class, Builder.class);
		}
		
		public static Parser<history_app_mac> PARSER;
		
		public static final int MAC_FIELD_NUMBER = 1;
		private LazyStringList mac_;
		
		public ProtocolStringList getMacList() {
			return this.mac_;
		}
		
		public int getMacCount() {
			return this.mac_.size();
		}
		
		public String getMac(final int index) {
			return (String) this.mac_.get(index);
		}
		
		public ByteString getMacBytes(final int index) {
			return this.mac_.getByteString(index);
		}
		
		private void initFields() {
			this.mac_ = LazyStringArrayList.EMPTY;
		}
		
		public final boolean isInitialized() {
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}
		
		public void writeTo(final CodedOutputStream output) throws IOException {
			this.getSerializedSize();
			for (int i = 0; i < this.mac_.size(); ++i) {
				output.writeBytes(1, this.mac_.getByteString(i));
			}
			this.getUnknownFields().writeTo(output);
		}
		
		public int getSerializedSize() {
			final int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			int dataSize = 0;
			for (int i = 0; i < this.mac_.size(); ++i) {
				dataSize += CodedOutputStream.computeBytesSizeNoTag(this.mac_.getByteString(i));
			}
			int memoizedSerializedSize = 0 + dataSize;
			memoizedSerializedSize += 1 * this.getMacList().size();
			memoizedSerializedSize += this.getUnknownFields().getSerializedSize();
			return this.memoizedSerializedSize = memoizedSerializedSize;
		}
		
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}
		
		public static history_app_mac parseFrom(final ByteString data) throws InvalidProtocolBufferException {
			return history_app_mac.PARSER.parseFrom(data);
		}
		
		public static history_app_mac parseFrom(final ByteString data,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return history_app_mac.PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static history_app_mac parseFrom(final byte[] data) throws InvalidProtocolBufferException {
			return history_app_mac.PARSER.parseFrom(data);
		}
		
		public static history_app_mac parseFrom(final byte[] data,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return history_app_mac.PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static history_app_mac parseFrom(final InputStream input) throws IOException {
			return history_app_mac.PARSER.parseFrom(input);
		}
		
		public static history_app_mac parseFrom(final InputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return history_app_mac.PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static history_app_mac parseDelimitedFrom(final InputStream input) throws IOException {
			return history_app_mac.PARSER.parseDelimitedFrom(input);
		}
		
		public static history_app_mac parseDelimitedFrom(final InputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return history_app_mac.PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		
		public static history_app_mac parseFrom(final CodedInputStream input) throws IOException {
			return history_app_mac.PARSER.parseFrom(input);
		}
		
		public static history_app_mac parseFrom(final CodedInputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return history_app_mac.PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return Builder.create();
		}
		
		public Builder newBuilderForType() {
			return newBuilder();
		}
		
		public static Builder newBuilder(final history_app_mac prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		
		public Builder toBuilder() {
			return newBuilder(this);
		}
		
		protected Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
			final Builder builder = new Builder(parent);
			return builder;
		}
		
		static {
			history_app_mac.PARSER = new AbstractParser<history_app_mac>() {
				public history_app_mac parsePartialFrom(final CodedInputStream input,
				        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new history_app_mac(input, extensionRegistry);
				}
			};
			(defaultInstance = new history_app_mac(true)).initFields();
		}
		
		public static final class Builder extends GeneratedMessage.Builder<Builder>implements history_app_macOrBuilder
		{
			private int bitField0_;
			private LazyStringList mac_;
			
			public static final Descriptors.Descriptor getDescriptor() {
				return UcMHistoryApp.internal_static_history_app_mac_descriptor;
			}
			
			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return UcMHistoryApp.internal_static_history_app_mac_fieldAccessorTable.ensureFieldAccessorsInitialized(history_app_mac.class, Builder.class);
			}
			
			private Builder() {
				this.mac_ = LazyStringArrayList.EMPTY;
				this.maybeForceBuilderInitialization();
			}
			
			private Builder(final GeneratedMessage.BuilderParent parent) {
				super(parent);
				this.mac_ = LazyStringArrayList.EMPTY;
				this.maybeForceBuilderInitialization();
			}
			
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}
			
			private static Builder create() {
				return new Builder();
			}
			
			public Builder clear() {
				super.clear();
				this.mac_ = LazyStringArrayList.EMPTY;
				this.bitField0_ &= 0xFFFFFFFE;
				return this;
			}
			
			public Builder clone() {
				return create().mergeFrom(this.buildPartial());
			}
			
			public Descriptors.Descriptor getDescriptorForType() {
				return UcMHistoryApp.internal_static_history_app_mac_descriptor;
			}
			
			public history_app_mac getDefaultInstanceForType() {
				return history_app_mac.getDefaultInstance();
			}
			
			public history_app_mac build() {
				final history_app_mac result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			public history_app_mac buildPartial() {
				final history_app_mac result = new history_app_mac(this);
				final int bitField0_ = this.bitField0_;
				if ((this.bitField0_ & 0x1) == 0x1) {
					this.mac_ = this.mac_.getUnmodifiableView();
					this.bitField0_ &= 0xFFFFFFFE;
				}
				result.mac_ = this.mac_;
				this.onBuilt();
				return result;
			}
			
			public Builder mergeFrom(final Message other) {
				if (other instanceof history_app_mac) {
					return this.mergeFrom((history_app_mac) other);
				}
				super.mergeFrom(other);
				return this;
			}
			
			public Builder mergeFrom(final history_app_mac other) {
				if (other == history_app_mac.getDefaultInstance()) {
					return this;
				}
				if (!other.mac_.isEmpty()) {
					if (this.mac_.isEmpty()) {
						this.mac_ = other.mac_;
						this.bitField0_ &= 0xFFFFFFFE;
					} else {
						this.ensureMacIsMutable();
						this.mac_.addAll(other.mac_);
					}
					this.onChanged();
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			
			public final boolean isInitialized() {
				return true;
			}
			
			public Builder mergeFrom(final CodedInputStream input,
			        final ExtensionRegistryLite extensionRegistry) throws IOException {
				history_app_mac parsedMessage = null;
				try {
					parsedMessage = history_app_mac.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (history_app_mac) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			
			private void ensureMacIsMutable() {
				if ((this.bitField0_ & 0x1) != 0x1) {
					this.mac_ = new LazyStringArrayList((LazyStringList) this.mac_);
					this.bitField0_ |= 0x1;
				}
			}
			
			public ProtocolStringList getMacList() {
				return this.mac_.getUnmodifiableView();
			}
			
			public int getMacCount() {
				return this.mac_.size();
			}
			
			public String getMac(final int index) {
				return (String) this.mac_.get(index);
			}
			
			public ByteString getMacBytes(final int index) {
				return this.mac_.getByteString(index);
			}
			
			public Builder setMac(final int index, final String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.ensureMacIsMutable();
				this.mac_.set(index, value);
				this.onChanged();
				return this;
			}
			
			public Builder addMac(final String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.ensureMacIsMutable();
				this.mac_.add(value);
				this.onChanged();
				return this;
			}
			
			public Builder addAllMac(final Iterable<String> values) {
				this.ensureMacIsMutable();
				AbstractMessageLite.Builder.addAll((Iterable) values, (List) this.mac_);
				this.onChanged();
				return this;
			}
			
			public Builder clearMac() {
				this.mac_ = LazyStringArrayList.EMPTY;
				this.bitField0_ &= 0xFFFFFFFE;
				this.onChanged();
				return this;
			}
			
			public Builder addMacBytes(final ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.ensureMacIsMutable();
				this.mac_.add(value);
				this.onChanged();
				return this;
			}
		}
	}
	
	public interface app_timeOrBuilder extends MessageOrBuilder
	{
		boolean hasStartTime();
		
		int getStartTime();
		
		boolean hasEndTime();
		
		int getEndTime();
	}
	
	public static final class app_time extends GeneratedMessage implements app_timeOrBuilder
	{
		private static final long serialVersionUID = 0L;
		private static final app_time defaultInstance;
		private final UnknownFieldSet unknownFields;
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		
		private app_time(final GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = builder.getUnknownFields();
		}
		private app_time(final boolean noinit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}
		
		// Reads fields from the wire format until the end of the input.
		private app_time(final CodedInputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.initFields();
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					final int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 8:
							this.bitField0_ |= 0x1;
							this.startTime_ = input.readInt32();
							break;
						case 16:
							this.bitField0_ |= 0x2;
							this.endTime_ = input.readInt32();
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
		
		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}
		
		public static app_time getDefaultInstance() {
			return app_time.defaultInstance;
		}
		
		public app_time getDefaultInstanceForType() {
			return app_time.defaultInstance;
		}
		
		public static final Descriptors.Descriptor getDescriptor() {
			return UcMHistoryApp.internal_static_app_time_descriptor;
		}
		
		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return UcMHistoryApp.internal_static_app_time_fieldAccessorTable.ensureFieldAccessorsInitialized(app_time.class, Builder.class);
		}
		
		public static Parser<app_time> PARSER;
		private int bitField0_;
		public static final int START_TIME_FIELD_NUMBER = 1;
		private int startTime_;
		
		public boolean hasStartTime() {
			return (this.bitField0_ & 0x1) == 0x1;
		}
		
		public int getStartTime() {
			return this.startTime_;
		}
		
		public static final int END_TIME_FIELD_NUMBER = 2;
		private int endTime_;
		
		public boolean hasEndTime() {
			return (this.bitField0_ & 0x2) == 0x2;
		}
		
		public int getEndTime() {
			return this.endTime_;
		}
		
		private void initFields() {
			this.startTime_ = 0;
			this.endTime_ = 0;
		}
		
		public final boolean isInitialized() {
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}
		
		public void writeTo(final CodedOutputStream output) throws IOException {
			this.getSerializedSize();
			if ((this.bitField0_ & 0x1) == 0x1) {
				output.writeInt32(1, this.startTime_);
			}
			if ((this.bitField0_ & 0x2) == 0x2) {
				output.writeInt32(2, this.endTime_);
			}
			this.getUnknownFields().writeTo(output);
		}
		
		public int getSerializedSize() {
			final int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			int memoizedSerializedSize = 0;
			if ((this.bitField0_ & 0x1) == 0x1) {
				memoizedSerializedSize += CodedOutputStream.computeInt32Size(1, this.startTime_);
			}
			if ((this.bitField0_ & 0x2) == 0x2) {
				memoizedSerializedSize += CodedOutputStream.computeInt32Size(2, this.endTime_);
			}
			memoizedSerializedSize += this.getUnknownFields().getSerializedSize();
			return this.memoizedSerializedSize = memoizedSerializedSize;
		}
		
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}
		
		public static app_time parseFrom(final ByteString data) throws InvalidProtocolBufferException {
			return app_time.PARSER.parseFrom(data);
		}
		
		public static app_time parseFrom(final ByteString data,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return app_time.PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static app_time parseFrom(final byte[] data) throws InvalidProtocolBufferException {
			return app_time.PARSER.parseFrom(data);
		}
		
		public static app_time parseFrom(final byte[] data,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return app_time.PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static app_time parseFrom(final InputStream input) throws IOException {
			return app_time.PARSER.parseFrom(input);
		}
		
		public static app_time parseFrom(final InputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return app_time.PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static app_time parseDelimitedFrom(final InputStream input) throws IOException {
			return app_time.PARSER.parseDelimitedFrom(input);
		}
		
		public static app_time parseDelimitedFrom(final InputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return app_time.PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		
		public static app_time parseFrom(final CodedInputStream input) throws IOException {
			return app_time.PARSER.parseFrom(input);
		}
		
		public static app_time parseFrom(final CodedInputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return app_time.PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return Builder.create();
		}
		
		public Builder newBuilderForType() {
			return newBuilder();
		}
		
		public static Builder newBuilder(final app_time prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		
		public Builder toBuilder() {
			return newBuilder(this);
		}
		
		protected Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
			final Builder builder = new Builder(parent);
			return builder;
		}
		
		static {
			app_time.PARSER = new AbstractParser<app_time>() {
				public app_time parsePartialFrom(final CodedInputStream input,
				        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new app_time(input, extensionRegistry);
				}
			};
			(defaultInstance = new app_time(true)).initFields();
		}
		
		public static final class Builder extends GeneratedMessage.Builder<Builder>implements app_timeOrBuilder
		{
			private int bitField0_;
			private int startTime_;
			private int endTime_;
			
			public static final Descriptors.Descriptor getDescriptor() {
				return UcMHistoryApp.internal_static_app_time_descriptor;
			}
			
			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return UcMHistoryApp.internal_static_app_time_fieldAccessorTable.ensureFieldAccessorsInitialized(app_time.class, Builder.class);
			}
			
			private Builder() {
				this.maybeForceBuilderInitialization();
			}
			
			private Builder(final GeneratedMessage.BuilderParent parent) {
				super(parent);
				this.maybeForceBuilderInitialization();
			}
			
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}
			
			private static Builder create() {
				return new Builder();
			}
			
			public Builder clear() {
				super.clear();
				this.startTime_ = 0;
				this.bitField0_ &= 0xFFFFFFFE;
				this.endTime_ = 0;
				this.bitField0_ &= 0xFFFFFFFD;
				return this;
			}
			
			public Builder clone() {
				return create().mergeFrom(this.buildPartial());
			}
			
			public Descriptors.Descriptor getDescriptorForType() {
				return UcMHistoryApp.internal_static_app_time_descriptor;
			}
			
			public app_time getDefaultInstanceForType() {
				return app_time.getDefaultInstance();
			}
			
			public app_time build() {
				final app_time result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			public app_time buildPartial() {
				final app_time result = new app_time(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) == 0x1) {
					to_bitField0_ |= 0x1;
				}
				result.startTime_ = this.startTime_;
				if ((from_bitField0_ & 0x2) == 0x2) {
					to_bitField0_ |= 0x2;
				}
				result.endTime_ = this.endTime_;
				result.bitField0_ = to_bitField0_;
				this.onBuilt();
				return result;
			}
			
			public Builder mergeFrom(final Message other) {
				if (other instanceof app_time) {
					return this.mergeFrom((app_time) other);
				}
				super.mergeFrom(other);
				return this;
			}
			
			public Builder mergeFrom(final app_time other) {
				if (other == app_time.getDefaultInstance()) {
					return this;
				}
				if (other.hasStartTime()) {
					this.setStartTime(other.getStartTime());
				}
				if (other.hasEndTime()) {
					this.setEndTime(other.getEndTime());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			
			public final boolean isInitialized() {
				return true;
			}
			
			public Builder mergeFrom(final CodedInputStream input,
			        final ExtensionRegistryLite extensionRegistry) throws IOException {
				app_time parsedMessage = null;
				try {
					parsedMessage = app_time.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (app_time) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			
			public boolean hasStartTime() {
				return (this.bitField0_ & 0x1) == 0x1;
			}
			
			public int getStartTime() {
				return this.startTime_;
			}
			
			public Builder setStartTime(final int value) {
				this.bitField0_ |= 0x1;
				this.startTime_ = value;
				this.onChanged();
				return this;
			}
			
			public Builder clearStartTime() {
				this.bitField0_ &= 0xFFFFFFFE;
				this.startTime_ = 0;
				this.onChanged();
				return this;
			}
			
			public boolean hasEndTime() {
				return (this.bitField0_ & 0x2) == 0x2;
			}
			
			public int getEndTime() {
				return this.endTime_;
			}
			
			public Builder setEndTime(final int value) {
				this.bitField0_ |= 0x2;
				this.endTime_ = value;
				this.onChanged();
				return this;
			}
			
			public Builder clearEndTime() {
				this.bitField0_ &= 0xFFFFFFFD;
				this.endTime_ = 0;
				this.onChanged();
				return this;
			}
		}
	}
	
	public interface history_appOrBuilder extends MessageOrBuilder
	{
		boolean hasAppName();
		
		String getAppName();
		
		ByteString getAppNameBytes();
		
		List<app_time> getAppTimeList();
		
		app_time getAppTime(final int p0);
		
		int getAppTimeCount();
		
		List<? extends app_timeOrBuilder> getAppTimeOrBuilderList();
		
		app_timeOrBuilder getAppTimeOrBuilder(final int p0);
	}
	
	public static final class history_app extends GeneratedMessage implements history_appOrBuilder
	{
		private static final long serialVersionUID = 0L;
		private static final history_app defaultInstance;
		private final UnknownFieldSet unknownFields;
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		
		private history_app(final GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = builder.getUnknownFields();
		}
		private history_app(final boolean noinit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}
		
		// Reads fields from the wire format until the end of the input.
		private history_app(final CodedInputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.initFields();
			int mutable_bitField0_ = 0;
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					final int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 10: {
							final ByteString bs = input.readBytes();
							this.bitField0_ |= 0x1;
							this.appName_ = bs;
							break;
						}
						case 18:
							if ((mutable_bitField0_ & 0x2) != 0x2) {
								this.appTime_ = new ArrayList<app_time>();
								mutable_bitField0_ |= 0x2;
							}
							this.appTime_.add(input.readMessage(app_time.PARSER, extensionRegistry));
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
				if ((mutable_bitField0_ & 0x2) == 0x2) {
					this.appTime_ = Collections.unmodifiableList(this.appTime_);
				}
				this.unknownFields = unknownFields.build();
				this.makeExtensionsImmutable();
			}
		}
		
		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}
		
		public static history_app getDefaultInstance() {
			return history_app.defaultInstance;
		}
		
		public history_app getDefaultInstanceForType() {
			return history_app.defaultInstance;
		}
		
		public static final Descriptors.Descriptor getDescriptor() {
			return UcMHistoryApp.internal_static_history_app_descriptor;
		}
		
		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return UcMHistoryApp.internal_static_history_app_fieldAccessorTable.ensureFieldAccessorsInitialized(history_app.class, Builder.class);
		}
		
		public static Parser<history_app> PARSER;
		private int bitField0_;
		public static final int APP_NAME_FIELD_NUMBER = 1;
		private Object appName_;
		
		public boolean hasAppName() {
			return (this.bitField0_ & 0x1) == 0x1;
		}
		
		public String getAppName() {
			final Object ref = this.appName_;
			if (ref instanceof String) {
				return (String) ref;
			}
			final ByteString bs = (ByteString) ref;
			final String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.appName_ = s;
			}
			return s;
		}
		
		public ByteString getAppNameBytes() {
			final Object ref = this.appName_;
			if (ref instanceof String) {
				final ByteString b = ByteString.copyFromUtf8((String) ref);
				this.appName_ = b;
				return b;
			}
			return (ByteString) ref;
		}
		
		public static final int APP_TIME_FIELD_NUMBER = 2;
		private List<app_time> appTime_;
		
		public List<app_time> getAppTimeList() {
			return this.appTime_;
		}
		
		public List<? extends app_timeOrBuilder> getAppTimeOrBuilderList() {
			return this.appTime_;
		}
		
		public int getAppTimeCount() {
			return this.appTime_.size();
		}
		
		public app_time getAppTime(final int index) {
			return (app_time) this.appTime_.get(index);
		}
		
		public app_timeOrBuilder getAppTimeOrBuilder(final int index) {
			return (app_timeOrBuilder) this.appTime_.get(index);
		}
		
		private void initFields() {
			this.appName_ = "";
			this.appTime_ = Collections.emptyList();
		}
		
		public final boolean isInitialized() {
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}
		
		public void writeTo(final CodedOutputStream output) throws IOException {
			this.getSerializedSize();
			if ((this.bitField0_ & 0x1) == 0x1) {
				output.writeBytes(1, this.getAppNameBytes());
			}
			for (int i = 0; i < this.appTime_.size(); ++i) {
				output.writeMessage(2, this.appTime_.get(i));
			}
			this.getUnknownFields().writeTo(output);
		}
		
		public int getSerializedSize() {
			final int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			int memoizedSerializedSize = 0;
			if ((this.bitField0_ & 0x1) == 0x1) {
				memoizedSerializedSize += CodedOutputStream.computeBytesSize(1, this.getAppNameBytes());
			}
			for (int i = 0; i < this.appTime_.size(); ++i) {
				memoizedSerializedSize += CodedOutputStream.computeMessageSize(2, this.appTime_.get(i));
			}
			memoizedSerializedSize += this.getUnknownFields().getSerializedSize();
			return this.memoizedSerializedSize = memoizedSerializedSize;
		}
		
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}
		
		public static history_app parseFrom(final ByteString data) throws InvalidProtocolBufferException {
			return history_app.PARSER.parseFrom(data);
		}
		
		public static history_app parseFrom(final ByteString data,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return history_app.PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static history_app parseFrom(final byte[] data) throws InvalidProtocolBufferException {
			return history_app.PARSER.parseFrom(data);
		}
		
		public static history_app parseFrom(final byte[] data,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return history_app.PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static history_app parseFrom(final InputStream input) throws IOException {
			return history_app.PARSER.parseFrom(input);
		}
		
		public static history_app parseFrom(final InputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return history_app.PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static history_app parseDelimitedFrom(final InputStream input) throws IOException {
			return history_app.PARSER.parseDelimitedFrom(input);
		}
		
		public static history_app parseDelimitedFrom(final InputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return history_app.PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		
		public static history_app parseFrom(final CodedInputStream input) throws IOException {
			return history_app.PARSER.parseFrom(input);
		}
		
		public static history_app parseFrom(final CodedInputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return history_app.PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return Builder.create();
		}
		
		public Builder newBuilderForType() {
			return newBuilder();
		}
		
		public static Builder newBuilder(final history_app prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		
		public Builder toBuilder() {
			return newBuilder(this);
		}
		
		protected Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
			final Builder builder = new Builder(parent);
			return builder;
		}
		
		static {
			history_app.PARSER = new AbstractParser<history_app>() {
				public history_app parsePartialFrom(final CodedInputStream input,
				        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new history_app(input, extensionRegistry);
				}
			};
			(defaultInstance = new history_app(true)).initFields();
		}
		
		public static final class Builder extends GeneratedMessage.Builder<Builder>implements history_appOrBuilder
		{
			private int bitField0_;
			private Object appName_;
			private List<app_time> appTime_;
			private RepeatedFieldBuilder<app_time, app_time.Builder, app_timeOrBuilder> appTimeBuilder_;
			
			public static final Descriptors.Descriptor getDescriptor() {
				return UcMHistoryApp.internal_static_history_app_descriptor;
			}
			
			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return UcMHistoryApp.internal_static_history_app_fieldAccessorTable.ensureFieldAccessorsInitialized(history_app.class, Builder.class);
			}
			
			private Builder() {
				this.appName_ = "";
				this.appTime_ = Collections.emptyList();
				this.maybeForceBuilderInitialization();
			}
			
			private Builder(final GeneratedMessage.BuilderParent parent) {
				super(parent);
				this.appName_ = "";
				this.appTime_ = Collections.emptyList();
				this.maybeForceBuilderInitialization();
			}
			
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					this.getAppTimeFieldBuilder();
				}
			}
			
			private static Builder create() {
				return new Builder();
			}
			
			public Builder clear() {
				super.clear();
				this.appName_ = "";
				this.bitField0_ &= 0xFFFFFFFE;
				if (this.appTimeBuilder_ == null) {
					this.appTime_ = Collections.emptyList();
					this.bitField0_ &= 0xFFFFFFFD;
				} else {
					this.appTimeBuilder_.clear();
				}
				return this;
			}
			
			public Builder clone() {
				return create().mergeFrom(this.buildPartial());
			}
			
			public Descriptors.Descriptor getDescriptorForType() {
				return UcMHistoryApp.internal_static_history_app_descriptor;
			}
			
			public history_app getDefaultInstanceForType() {
				return history_app.getDefaultInstance();
			}
			
			public history_app build() {
				final history_app result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			public history_app buildPartial() {
				final history_app result = new history_app(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) == 0x1) {
					to_bitField0_ |= 0x1;
				}
				result.appName_ = this.appName_;
				if (this.appTimeBuilder_ == null) {
					if ((this.bitField0_ & 0x2) == 0x2) {
						this.appTime_ = (List<app_time>) Collections.unmodifiableList((List<? extends app_time>) this.appTime_);
						this.bitField0_ &= 0xFFFFFFFD;
					}
					result.appTime_ = this.appTime_;
				} else {
					result.appTime_ = this.appTimeBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				this.onBuilt();
				return result;
			}
			
			public Builder mergeFrom(final Message other) {
				if (other instanceof history_app) {
					return this.mergeFrom((history_app) other);
				}
				super.mergeFrom(other);
				return this;
			}
			
			public Builder mergeFrom(final history_app other) {
				if (other == history_app.getDefaultInstance()) {
					return this;
				}
				if (other.hasAppName()) {
					this.bitField0_ |= 0x1;
					this.appName_ = other.appName_;
					this.onChanged();
				}
				if (this.appTimeBuilder_ == null) {
					if (!other.appTime_.isEmpty()) {
						if (this.appTime_.isEmpty()) {
							this.appTime_ = other.appTime_;
							this.bitField0_ &= 0xFFFFFFFD;
						} else {
							this.ensureAppTimeIsMutable();
							this.appTime_.addAll(other.appTime_);
						}
						this.onChanged();
					}
				} else if (!other.appTime_.isEmpty()) {
					if (this.appTimeBuilder_.isEmpty()) {
						this.appTimeBuilder_.dispose();
						this.appTimeBuilder_ = null;
						this.appTime_ = other.appTime_;
						this.bitField0_ &= 0xFFFFFFFD;
						this.appTimeBuilder_ = (GeneratedMessage.alwaysUseFieldBuilders ? this.getAppTimeFieldBuilder()
						        : null);
					} else {
						this.appTimeBuilder_.addAllMessages(other.appTime_);
					}
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			
			public final boolean isInitialized() {
				return true;
			}
			
			public Builder mergeFrom(final CodedInputStream input,
			        final ExtensionRegistryLite extensionRegistry) throws IOException {
				history_app parsedMessage = null;
				try {
					parsedMessage = history_app.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (history_app) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			
			public boolean hasAppName() {
				return (this.bitField0_ & 0x1) == 0x1;
			}
			
			public String getAppName() {
				final Object ref = this.appName_;
				if (!(ref instanceof String)) {
					final ByteString bs = (ByteString) ref;
					final String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						this.appName_ = s;
					}
					return s;
				}
				return (String) ref;
			}
			
			public ByteString getAppNameBytes() {
				final Object ref = this.appName_;
				if (ref instanceof String) {
					final ByteString b = ByteString.copyFromUtf8((String) ref);
					this.appName_ = b;
					return b;
				}
				return (ByteString) ref;
			}
			
			public Builder setAppName(final String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x1;
				this.appName_ = value;
				this.onChanged();
				return this;
			}
			
			public Builder clearAppName() {
				this.bitField0_ &= 0xFFFFFFFE;
				this.appName_ = history_app.getDefaultInstance().getAppName();
				this.onChanged();
				return this;
			}
			
			public Builder setAppNameBytes(final ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x1;
				this.appName_ = value;
				this.onChanged();
				return this;
			}
			
			private void ensureAppTimeIsMutable() {
				if ((this.bitField0_ & 0x2) != 0x2) {
					this.appTime_ = new ArrayList<app_time>(this.appTime_);
					this.bitField0_ |= 0x2;
				}
			}
			
			public List<app_time> getAppTimeList() {
				if (this.appTimeBuilder_ == null) {
					return Collections.unmodifiableList((List<? extends app_time>) this.appTime_);
				}
				return this.appTimeBuilder_.getMessageList();
			}
			
			public int getAppTimeCount() {
				if (this.appTimeBuilder_ == null) {
					return this.appTime_.size();
				}
				return this.appTimeBuilder_.getCount();
			}
			
			public app_time getAppTime(final int index) {
				if (this.appTimeBuilder_ == null) {
					return (app_time) this.appTime_.get(index);
				}
				return this.appTimeBuilder_.getMessage(index);
			}
			
			public Builder setAppTime(final int index, final app_time value) {
				if (this.appTimeBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.ensureAppTimeIsMutable();
					this.appTime_.set(index, value);
					this.onChanged();
				} else {
					this.appTimeBuilder_.setMessage(index, value);
				}
				return this;
			}
			
			public Builder setAppTime(final int index, final app_time.Builder builderForValue) {
				if (this.appTimeBuilder_ == null) {
					this.ensureAppTimeIsMutable();
					this.appTime_.set(index, builderForValue.build());
					this.onChanged();
				} else {
					this.appTimeBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}
			
			public Builder addAppTime(final app_time value) {
				if (this.appTimeBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.ensureAppTimeIsMutable();
					this.appTime_.add(value);
					this.onChanged();
				} else {
					this.appTimeBuilder_.addMessage(value);
				}
				return this;
			}
			
			public Builder addAppTime(final int index, final app_time value) {
				if (this.appTimeBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.ensureAppTimeIsMutable();
					this.appTime_.add(index, value);
					this.onChanged();
				} else {
					this.appTimeBuilder_.addMessage(index, value);
				}
				return this;
			}
			
			public Builder addAppTime(final app_time.Builder builderForValue) {
				if (this.appTimeBuilder_ == null) {
					this.ensureAppTimeIsMutable();
					this.appTime_.add(builderForValue.build());
					this.onChanged();
				} else {
					this.appTimeBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}
			
			public Builder addAppTime(final int index, final app_time.Builder builderForValue) {
				if (this.appTimeBuilder_ == null) {
					this.ensureAppTimeIsMutable();
					this.appTime_.add(index, builderForValue.build());
					this.onChanged();
				} else {
					this.appTimeBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}
			
			public Builder addAllAppTime(final Iterable<? extends app_time> values) {
				if (this.appTimeBuilder_ == null) {
					this.ensureAppTimeIsMutable();
					AbstractMessageLite.Builder.addAll((Iterable) values, (List) this.appTime_);
					this.onChanged();
				} else {
					this.appTimeBuilder_.addAllMessages((Iterable) values);
				}
				return this;
			}
			
			public Builder clearAppTime() {
				if (this.appTimeBuilder_ == null) {
					this.appTime_ = Collections.emptyList();
					this.bitField0_ &= 0xFFFFFFFD;
					this.onChanged();
				} else {
					this.appTimeBuilder_.clear();
				}
				return this;
			}
			
			public Builder removeAppTime(final int index) {
				if (this.appTimeBuilder_ == null) {
					this.ensureAppTimeIsMutable();
					this.appTime_.remove(index);
					this.onChanged();
				} else {
					this.appTimeBuilder_.remove(index);
				}
				return this;
			}
			
			public app_time.Builder getAppTimeBuilder(final int index) {
				return (app_time.Builder) this.getAppTimeFieldBuilder().getBuilder(index);
			}
			
			public app_timeOrBuilder getAppTimeOrBuilder(final int index) {
				if (this.appTimeBuilder_ == null) {
					return (app_timeOrBuilder) this.appTime_.get(index);
				}
				return (app_timeOrBuilder) this.appTimeBuilder_.getMessageOrBuilder(index);
			}
			
			public List<? extends app_timeOrBuilder> getAppTimeOrBuilderList() {
				if (this.appTimeBuilder_ != null) {
					return this.appTimeBuilder_.getMessageOrBuilderList();
				}
				return Collections.unmodifiableList((List<? extends app_timeOrBuilder>) this.appTime_);
			}
			
			public app_time.Builder addAppTimeBuilder() {
				return (app_time.Builder) this.getAppTimeFieldBuilder().addBuilder(app_time.getDefaultInstance());
			}
			
			public app_time.Builder addAppTimeBuilder(final int index) {
				return (app_time.Builder) this.getAppTimeFieldBuilder().addBuilder(index, app_time.getDefaultInstance());
			}
			
			public List<app_time.Builder> getAppTimeBuilderList() {
				return this.getAppTimeFieldBuilder().getBuilderList();
			}
			
			private RepeatedFieldBuilder<app_time, app_time.Builder, app_timeOrBuilder> getAppTimeFieldBuilder() {
				if (this.appTimeBuilder_ == null) {
					this.appTimeBuilder_ = new RepeatedFieldBuilder<app_time, app_time.Builder, app_timeOrBuilder>(this.appTime_, (this.bitField0_ & 0x2) == 0x2, this.getParentForChildren(), this.isClean());
					this.appTime_ = null;
				}
				return this.appTimeBuilder_;
			}
		}
	}
	
	public interface user_history_appOrBuilder extends MessageOrBuilder
	{
		boolean hasMac();
		
		String getMac();
		
		ByteString getMacBytes();
		
		List<history_app> getAppInfoList();
		
		history_app getAppInfo(final int p0);
		
		int getAppInfoCount();
		
		List<? extends history_appOrBuilder> getAppInfoOrBuilderList();
		
		history_appOrBuilder getAppInfoOrBuilder(final int p0);
	}
	
	public static final class user_history_app extends GeneratedMessage implements user_history_appOrBuilder
	{
		private static final long serialVersionUID = 0L;
		private static final user_history_app defaultInstance;
		private final UnknownFieldSet unknownFields;
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		
		private user_history_app(final GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = builder.getUnknownFields();
		}
		private user_history_app(final boolean noinit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}
		
		// Reads fields from the wire format until the end of the input.
		private user_history_app(final CodedInputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.initFields();
			int mutable_bitField0_ = 0;
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					final int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 10: {
							final ByteString bs = input.readBytes();
							this.bitField0_ |= 0x1;
							this.mac_ = bs;
							break;
						}
						case 18:
							if ((mutable_bitField0_ & 0x2) != 0x2) {
								this.appInfo_ = new ArrayList<history_app>();
								mutable_bitField0_ |= 0x2;
							}
							this.appInfo_.add(input.readMessage(history_app.PARSER, extensionRegistry));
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
				if ((mutable_bitField0_ & 0x2) == 0x2) {
					this.appInfo_ = Collections.unmodifiableList(this.appInfo_);
				}
				this.unknownFields = unknownFields.build();
				this.makeExtensionsImmutable();
			}
		}
		
		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}
		
		public static user_history_app getDefaultInstance() {
			return user_history_app.defaultInstance;
		}
		
		public user_history_app getDefaultInstanceForType() {
			return user_history_app.defaultInstance;
		}
		
		public static final Descriptors.Descriptor getDescriptor() {
			return UcMHistoryApp.internal_static_user_history_app_descriptor;
		}
		
		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return UcMHistoryApp.internal_static_user_history_app_fieldAccessorTable.ensureFieldAccessorsInitialized(user_history_app.class, Builder.class);
		}
		
		public static Parser<user_history_app> PARSER;
		private int bitField0_;
		public static final int MAC_FIELD_NUMBER = 1;
		private Object mac_;
		
		public boolean hasMac() {
			return (this.bitField0_ & 0x1) == 0x1;
		}
		
		public String getMac() {
			final Object ref = this.mac_;
			if (ref instanceof String) {
				return (String) ref;
			}
			final ByteString bs = (ByteString) ref;
			final String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.mac_ = s;
			}
			return s;
		}
		
		public ByteString getMacBytes() {
			final Object ref = this.mac_;
			if (ref instanceof String) {
				final ByteString b = ByteString.copyFromUtf8((String) ref);
				this.mac_ = b;
				return b;
			}
			return (ByteString) ref;
		}
		
		public static final int APP_INFO_FIELD_NUMBER = 2;
		private List<history_app> appInfo_;
		
		public List<history_app> getAppInfoList() {
			return this.appInfo_;
		}
		
		public List<? extends history_appOrBuilder> getAppInfoOrBuilderList() {
			return this.appInfo_;
		}
		
		public int getAppInfoCount() {
			return this.appInfo_.size();
		}
		
		public history_app getAppInfo(final int index) {
			return (history_app) this.appInfo_.get(index);
		}
		
		public history_appOrBuilder getAppInfoOrBuilder(final int index) {
			return (history_appOrBuilder) this.appInfo_.get(index);
		}
		
		private void initFields() {
			this.mac_ = "";
			this.appInfo_ = Collections.emptyList();
		}
		
		public final boolean isInitialized() {
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			if (!this.hasMac()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}
		
		public void writeTo(final CodedOutputStream output) throws IOException {
			this.getSerializedSize();
			if ((this.bitField0_ & 0x1) == 0x1) {
				output.writeBytes(1, this.getMacBytes());
			}
			for (int i = 0; i < this.appInfo_.size(); ++i) {
				output.writeMessage(2, this.appInfo_.get(i));
			}
			this.getUnknownFields().writeTo(output);
		}
		
		public int getSerializedSize() {
			final int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			int memoizedSerializedSize = 0;
			if ((this.bitField0_ & 0x1) == 0x1) {
				memoizedSerializedSize += CodedOutputStream.computeBytesSize(1, this.getMacBytes());
			}
			for (int i = 0; i < this.appInfo_.size(); ++i) {
				memoizedSerializedSize += CodedOutputStream.computeMessageSize(2, this.appInfo_.get(i));
			}
			memoizedSerializedSize += this.getUnknownFields().getSerializedSize();
			return this.memoizedSerializedSize = memoizedSerializedSize;
		}
		
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}
		
		public static user_history_app parseFrom(final ByteString data) throws InvalidProtocolBufferException {
			return user_history_app.PARSER.parseFrom(data);
		}
		
		public static user_history_app parseFrom(final ByteString data,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return user_history_app.PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static user_history_app parseFrom(final byte[] data) throws InvalidProtocolBufferException {
			return user_history_app.PARSER.parseFrom(data);
		}
		
		public static user_history_app parseFrom(final byte[] data,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return user_history_app.PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static user_history_app parseFrom(final InputStream input) throws IOException {
			return user_history_app.PARSER.parseFrom(input);
		}
		
		public static user_history_app parseFrom(final InputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return user_history_app.PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static user_history_app parseDelimitedFrom(final InputStream input) throws IOException {
			return user_history_app.PARSER.parseDelimitedFrom(input);
		}
		
		public static user_history_app parseDelimitedFrom(final InputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return user_history_app.PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		
		public static user_history_app parseFrom(final CodedInputStream input) throws IOException {
			return user_history_app.PARSER.parseFrom(input);
		}
		
		public static user_history_app parseFrom(final CodedInputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return user_history_app.PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return Builder.create();
		}
		
		public Builder newBuilderForType() {
			return newBuilder();
		}
		
		public static Builder newBuilder(final user_history_app prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		
		public Builder toBuilder() {
			return newBuilder(this);
		}
		
		protected Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
			final Builder builder = new Builder(parent);
			return builder;
		}
		
		static {
			user_history_app.PARSER = new AbstractParser<user_history_app>() {
				public user_history_app parsePartialFrom(final CodedInputStream input,
				        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new user_history_app(input, extensionRegistry);
				}
			};
			(defaultInstance = new user_history_app(true)).initFields();
		}
		
		public static final class Builder extends GeneratedMessage.Builder<Builder>implements user_history_appOrBuilder
		{
			private int bitField0_;
			private Object mac_;
			private List<history_app> appInfo_;
			private RepeatedFieldBuilder<history_app, history_app.Builder, history_appOrBuilder> appInfoBuilder_;
			
			public static final Descriptors.Descriptor getDescriptor() {
				return UcMHistoryApp.internal_static_user_history_app_descriptor;
			}
			
			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return UcMHistoryApp.internal_static_user_history_app_fieldAccessorTable.ensureFieldAccessorsInitialized(user_history_app.class, Builder.class);
			}
			
			private Builder() {
				this.mac_ = "";
				this.appInfo_ = Collections.emptyList();
				this.maybeForceBuilderInitialization();
			}
			
			private Builder(final GeneratedMessage.BuilderParent parent) {
				super(parent);
				this.mac_ = "";
				this.appInfo_ = Collections.emptyList();
				this.maybeForceBuilderInitialization();
			}
			
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					this.getAppInfoFieldBuilder();
				}
			}
			
			private static Builder create() {
				return new Builder();
			}
			
			public Builder clear() {
				super.clear();
				this.mac_ = "";
				this.bitField0_ &= 0xFFFFFFFE;
				if (this.appInfoBuilder_ == null) {
					this.appInfo_ = Collections.emptyList();
					this.bitField0_ &= 0xFFFFFFFD;
				} else {
					this.appInfoBuilder_.clear();
				}
				return this;
			}
			
			public Builder clone() {
				return create().mergeFrom(this.buildPartial());
			}
			
			public Descriptors.Descriptor getDescriptorForType() {
				return UcMHistoryApp.internal_static_user_history_app_descriptor;
			}
			
			public user_history_app getDefaultInstanceForType() {
				return user_history_app.getDefaultInstance();
			}
			
			public user_history_app build() {
				final user_history_app result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			public user_history_app buildPartial() {
				final user_history_app result = new user_history_app(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) == 0x1) {
					to_bitField0_ |= 0x1;
				}
				result.mac_ = this.mac_;
				if (this.appInfoBuilder_ == null) {
					if ((this.bitField0_ & 0x2) == 0x2) {
						this.appInfo_ = (List<history_app>) Collections.unmodifiableList((List<? extends history_app>) this.appInfo_);
						this.bitField0_ &= 0xFFFFFFFD;
					}
					result.appInfo_ = this.appInfo_;
				} else {
					result.appInfo_ = this.appInfoBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				this.onBuilt();
				return result;
			}
			
			public Builder mergeFrom(final Message other) {
				if (other instanceof user_history_app) {
					return this.mergeFrom((user_history_app) other);
				}
				super.mergeFrom(other);
				return this;
			}
			
			public Builder mergeFrom(final user_history_app other) {
				if (other == user_history_app.getDefaultInstance()) {
					return this;
				}
				if (other.hasMac()) {
					this.bitField0_ |= 0x1;
					this.mac_ = other.mac_;
					this.onChanged();
				}
				if (this.appInfoBuilder_ == null) {
					if (!other.appInfo_.isEmpty()) {
						if (this.appInfo_.isEmpty()) {
							this.appInfo_ = other.appInfo_;
							this.bitField0_ &= 0xFFFFFFFD;
						} else {
							this.ensureAppInfoIsMutable();
							this.appInfo_.addAll(other.appInfo_);
						}
						this.onChanged();
					}
				} else if (!other.appInfo_.isEmpty()) {
					if (this.appInfoBuilder_.isEmpty()) {
						this.appInfoBuilder_.dispose();
						this.appInfoBuilder_ = null;
						this.appInfo_ = other.appInfo_;
						this.bitField0_ &= 0xFFFFFFFD;
						this.appInfoBuilder_ = (GeneratedMessage.alwaysUseFieldBuilders ? this.getAppInfoFieldBuilder()
						        : null);
					} else {
						this.appInfoBuilder_.addAllMessages(other.appInfo_);
					}
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			
			public final boolean isInitialized() {
				return this.hasMac();
			}
			
			public Builder mergeFrom(final CodedInputStream input,
			        final ExtensionRegistryLite extensionRegistry) throws IOException {
				user_history_app parsedMessage = null;
				try {
					parsedMessage = user_history_app.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (user_history_app) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			
			public boolean hasMac() {
				return (this.bitField0_ & 0x1) == 0x1;
			}
			
			public String getMac() {
				final Object ref = this.mac_;
				if (!(ref instanceof String)) {
					final ByteString bs = (ByteString) ref;
					final String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						this.mac_ = s;
					}
					return s;
				}
				return (String) ref;
			}
			
			public ByteString getMacBytes() {
				final Object ref = this.mac_;
				if (ref instanceof String) {
					final ByteString b = ByteString.copyFromUtf8((String) ref);
					this.mac_ = b;
					return b;
				}
				return (ByteString) ref;
			}
			
			public Builder setMac(final String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x1;
				this.mac_ = value;
				this.onChanged();
				return this;
			}
			
			public Builder clearMac() {
				this.bitField0_ &= 0xFFFFFFFE;
				this.mac_ = user_history_app.getDefaultInstance().getMac();
				this.onChanged();
				return this;
			}
			
			public Builder setMacBytes(final ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0_ |= 0x1;
				this.mac_ = value;
				this.onChanged();
				return this;
			}
			
			private void ensureAppInfoIsMutable() {
				if ((this.bitField0_ & 0x2) != 0x2) {
					this.appInfo_ = new ArrayList<history_app>(this.appInfo_);
					this.bitField0_ |= 0x2;
				}
			}
			
			public List<history_app> getAppInfoList() {
				if (this.appInfoBuilder_ == null) {
					return Collections.unmodifiableList((List<? extends history_app>) this.appInfo_);
				}
				return this.appInfoBuilder_.getMessageList();
			}
			
			public int getAppInfoCount() {
				if (this.appInfoBuilder_ == null) {
					return this.appInfo_.size();
				}
				return this.appInfoBuilder_.getCount();
			}
			
			public history_app getAppInfo(final int index) {
				if (this.appInfoBuilder_ == null) {
					return (history_app) this.appInfo_.get(index);
				}
				return this.appInfoBuilder_.getMessage(index);
			}
			
			public Builder setAppInfo(final int index, final history_app value) {
				if (this.appInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.ensureAppInfoIsMutable();
					this.appInfo_.set(index, value);
					this.onChanged();
				} else {
					this.appInfoBuilder_.setMessage(index, value);
				}
				return this;
			}
			
			public Builder setAppInfo(final int index, final history_app.Builder builderForValue) {
				if (this.appInfoBuilder_ == null) {
					this.ensureAppInfoIsMutable();
					this.appInfo_.set(index, builderForValue.build());
					this.onChanged();
				} else {
					this.appInfoBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}
			
			public Builder addAppInfo(final history_app value) {
				if (this.appInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.ensureAppInfoIsMutable();
					this.appInfo_.add(value);
					this.onChanged();
				} else {
					this.appInfoBuilder_.addMessage(value);
				}
				return this;
			}
			
			public Builder addAppInfo(final int index, final history_app value) {
				if (this.appInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.ensureAppInfoIsMutable();
					this.appInfo_.add(index, value);
					this.onChanged();
				} else {
					this.appInfoBuilder_.addMessage(index, value);
				}
				return this;
			}
			
			public Builder addAppInfo(final history_app.Builder builderForValue) {
				if (this.appInfoBuilder_ == null) {
					this.ensureAppInfoIsMutable();
					this.appInfo_.add(builderForValue.build());
					this.onChanged();
				} else {
					this.appInfoBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}
			
			public Builder addAppInfo(final int index, final history_app.Builder builderForValue) {
				if (this.appInfoBuilder_ == null) {
					this.ensureAppInfoIsMutable();
					this.appInfo_.add(index, builderForValue.build());
					this.onChanged();
				} else {
					this.appInfoBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}
			
			public Builder addAllAppInfo(final Iterable<? extends history_app> values) {
				if (this.appInfoBuilder_ == null) {
					this.ensureAppInfoIsMutable();
					AbstractMessageLite.Builder.addAll((Iterable) values, (List) this.appInfo_);
					this.onChanged();
				} else {
					this.appInfoBuilder_.addAllMessages((Iterable) values);
				}
				return this;
			}
			
			public Builder clearAppInfo() {
				if (this.appInfoBuilder_ == null) {
					this.appInfo_ = Collections.emptyList();
					this.bitField0_ &= 0xFFFFFFFD;
					this.onChanged();
				} else {
					this.appInfoBuilder_.clear();
				}
				return this;
			}
			
			public Builder removeAppInfo(final int index) {
				if (this.appInfoBuilder_ == null) {
					this.ensureAppInfoIsMutable();
					this.appInfo_.remove(index);
					this.onChanged();
				} else {
					this.appInfoBuilder_.remove(index);
				}
				return this;
			}
			
			public history_app.Builder getAppInfoBuilder(final int index) {
				return (history_app.Builder) this.getAppInfoFieldBuilder().getBuilder(index);
			}
			
			public history_appOrBuilder getAppInfoOrBuilder(final int index) {
				if (this.appInfoBuilder_ == null) {
					return (history_appOrBuilder) this.appInfo_.get(index);
				}
				return (history_appOrBuilder) this.appInfoBuilder_.getMessageOrBuilder(index);
			}
			
			public List<? extends history_appOrBuilder> getAppInfoOrBuilderList() {
				if (this.appInfoBuilder_ != null) {
					return this.appInfoBuilder_.getMessageOrBuilderList();
				}
				return Collections.unmodifiableList((List<? extends history_appOrBuilder>) this.appInfo_);
			}
			
			public history_app.Builder addAppInfoBuilder() {
				return (history_app.Builder) this.getAppInfoFieldBuilder().addBuilder(history_app.getDefaultInstance());
			}
			
			public history_app.Builder addAppInfoBuilder(final int index) {
				return (history_app.Builder) this.getAppInfoFieldBuilder().addBuilder(index, history_app.getDefaultInstance());
			}
			
			public List<history_app.Builder> getAppInfoBuilderList() {
				return this.getAppInfoFieldBuilder().getBuilderList();
			}
			
			private RepeatedFieldBuilder<history_app, history_app.Builder, history_appOrBuilder> getAppInfoFieldBuilder() {
				if (this.appInfoBuilder_ == null) {
					this.appInfoBuilder_ = new RepeatedFieldBuilder<history_app, history_app.Builder, history_appOrBuilder>(this.appInfo_, (this.bitField0_ & 0x2) == 0x2, this.getParentForChildren(), this.isClean());
					this.appInfo_ = null;
				}
				return this.appInfoBuilder_;
			}
		}
	}
	
	public interface users_appOrBuilder extends MessageOrBuilder
	{
		List<user_history_app> getUserAppInfoList();
		
		user_history_app getUserAppInfo(final int p0);
		
		int getUserAppInfoCount();
		
		List<? extends user_history_appOrBuilder> getUserAppInfoOrBuilderList();
		
		user_history_appOrBuilder getUserAppInfoOrBuilder(final int p0);
	}
	
	public static final class users_app extends GeneratedMessage implements users_appOrBuilder
	{
		private static final long serialVersionUID = 0L;
		private static final users_app defaultInstance;
		private final UnknownFieldSet unknownFields;
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		
		private users_app(final GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = builder.getUnknownFields();
		}
		private users_app(final boolean noinit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}
		
		// Reads fields from the wire format until the end of the input.
		private users_app(final CodedInputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.initFields();
			int mutable_bitField0_ = 0;
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					final int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 10:
							if ((mutable_bitField0_ & 0x1) != 0x1) {
								this.userAppInfo_ = new ArrayList<user_history_app>();
								mutable_bitField0_ |= 0x1;
							}
							this.userAppInfo_.add(input.readMessage(user_history_app.PARSER, extensionRegistry));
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
				if ((mutable_bitField0_ & 0x1) == 0x1) {
					this.userAppInfo_ = Collections.unmodifiableList(this.userAppInfo_);
				}
				this.unknownFields = unknownFields.build();
				this.makeExtensionsImmutable();
			}
		}
		
		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}
		
		public static users_app getDefaultInstance() {
			return users_app.defaultInstance;
		}
		
		public users_app getDefaultInstanceForType() {
			return users_app.defaultInstance;
		}
		
		public static final Descriptors.Descriptor getDescriptor() {
			return UcMHistoryApp.internal_static_users_app_descriptor;
		}
		
		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return UcMHistoryApp.internal_static_users_app_fieldAccessorTable.ensureFieldAccessorsInitialized(users_app.class, Builder.class);
		}
		
		public static Parser<users_app> PARSER;
		public static final int USER_APP_INFO_FIELD_NUMBER = 1;
		private List<user_history_app> userAppInfo_;
		
		public List<user_history_app> getUserAppInfoList() {
			return this.userAppInfo_;
		}
		
		public List<? extends user_history_appOrBuilder> getUserAppInfoOrBuilderList() {
			return this.userAppInfo_;
		}
		
		public int getUserAppInfoCount() {
			return this.userAppInfo_.size();
		}
		
		public user_history_app getUserAppInfo(final int index) {
			return (user_history_app) this.userAppInfo_.get(index);
		}
		
		public user_history_appOrBuilder getUserAppInfoOrBuilder(final int index) {
			return (user_history_appOrBuilder) this.userAppInfo_.get(index);
		}
		
		private void initFields() {
			this.userAppInfo_ = Collections.emptyList();
		}
		
		public final boolean isInitialized() {
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			for (int i = 0; i < this.getUserAppInfoCount(); ++i) {
				if (!this.getUserAppInfo(i).isInitialized()) {
					this.memoizedIsInitialized = 0;
					return false;
				}
			}
			this.memoizedIsInitialized = 1;
			return true;
		}
		
		public void writeTo(final CodedOutputStream output) throws IOException {
			this.getSerializedSize();
			for (int i = 0; i < this.userAppInfo_.size(); ++i) {
				output.writeMessage(1, this.userAppInfo_.get(i));
			}
			this.getUnknownFields().writeTo(output);
		}
		
		public int getSerializedSize() {
			final int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			int memoizedSerializedSize = 0;
			for (int i = 0; i < this.userAppInfo_.size(); ++i) {
				memoizedSerializedSize += CodedOutputStream.computeMessageSize(1, this.userAppInfo_.get(i));
			}
			memoizedSerializedSize += this.getUnknownFields().getSerializedSize();
			return this.memoizedSerializedSize = memoizedSerializedSize;
		}
		
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}
		
		public static users_app parseFrom(final ByteString data) throws InvalidProtocolBufferException {
			return users_app.PARSER.parseFrom(data);
		}
		
		public static users_app parseFrom(final ByteString data,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return users_app.PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static users_app parseFrom(final byte[] data) throws InvalidProtocolBufferException {
			return users_app.PARSER.parseFrom(data);
		}
		
		public static users_app parseFrom(final byte[] data,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return users_app.PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static users_app parseFrom(final InputStream input) throws IOException {
			return users_app.PARSER.parseFrom(input);
		}
		
		public static users_app parseFrom(final InputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return users_app.PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static users_app parseDelimitedFrom(final InputStream input) throws IOException {
			return users_app.PARSER.parseDelimitedFrom(input);
		}
		
		public static users_app parseDelimitedFrom(final InputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return users_app.PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		
		public static users_app parseFrom(final CodedInputStream input) throws IOException {
			return users_app.PARSER.parseFrom(input);
		}
		
		public static users_app parseFrom(final CodedInputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return users_app.PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return Builder.create();
		}
		
		public Builder newBuilderForType() {
			return newBuilder();
		}
		
		public static Builder newBuilder(final users_app prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		
		public Builder toBuilder() {
			return newBuilder(this);
		}
		
		protected Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
			final Builder builder = new Builder(parent);
			return builder;
		}
		
		static {
			users_app.PARSER = new AbstractParser<users_app>() {
				public users_app parsePartialFrom(final CodedInputStream input,
				        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new users_app(input, extensionRegistry);
				}
			};
			(defaultInstance = new users_app(true)).initFields();
		}
		
		public static final class Builder extends GeneratedMessage.Builder<Builder>implements users_appOrBuilder
		{
			private int bitField0_;
			private List<user_history_app> userAppInfo_;
			private RepeatedFieldBuilder<user_history_app, user_history_app.Builder, user_history_appOrBuilder> userAppInfoBuilder_;
			
			public static final Descriptors.Descriptor getDescriptor() {
				return UcMHistoryApp.internal_static_users_app_descriptor;
			}
			
			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return UcMHistoryApp.internal_static_users_app_fieldAccessorTable.ensureFieldAccessorsInitialized(users_app.class, Builder.class);
			}
			
			private Builder() {
				this.userAppInfo_ = Collections.emptyList();
				this.maybeForceBuilderInitialization();
			}
			
			private Builder(final GeneratedMessage.BuilderParent parent) {
				super(parent);
				this.userAppInfo_ = Collections.emptyList();
				this.maybeForceBuilderInitialization();
			}
			
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					this.getUserAppInfoFieldBuilder();
				}
			}
			
			private static Builder create() {
				return new Builder();
			}
			
			public Builder clear() {
				super.clear();
				if (this.userAppInfoBuilder_ == null) {
					this.userAppInfo_ = Collections.emptyList();
					this.bitField0_ &= 0xFFFFFFFE;
				} else {
					this.userAppInfoBuilder_.clear();
				}
				return this;
			}
			
			public Builder clone() {
				return create().mergeFrom(this.buildPartial());
			}
			
			public Descriptors.Descriptor getDescriptorForType() {
				return UcMHistoryApp.internal_static_users_app_descriptor;
			}
			
			public users_app getDefaultInstanceForType() {
				return users_app.getDefaultInstance();
			}
			
			public users_app build() {
				final users_app result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			public users_app buildPartial() {
				final users_app result = new users_app(this);
				final int from_bitField0_ = this.bitField0_;
				if (this.userAppInfoBuilder_ == null) {
					if ((this.bitField0_ & 0x1) == 0x1) {
						this.userAppInfo_ = (List<user_history_app>) Collections.unmodifiableList((List<? extends user_history_app>) this.userAppInfo_);
						this.bitField0_ &= 0xFFFFFFFE;
					}
					result.userAppInfo_ = this.userAppInfo_;
				} else {
					result.userAppInfo_ = this.userAppInfoBuilder_.build();
				}
				this.onBuilt();
				return result;
			}
			
			public Builder mergeFrom(final Message other) {
				if (other instanceof users_app) {
					return this.mergeFrom((users_app) other);
				}
				super.mergeFrom(other);
				return this;
			}
			
			public Builder mergeFrom(final users_app other) {
				if (other == users_app.getDefaultInstance()) {
					return this;
				}
				if (this.userAppInfoBuilder_ == null) {
					if (!other.userAppInfo_.isEmpty()) {
						if (this.userAppInfo_.isEmpty()) {
							this.userAppInfo_ = other.userAppInfo_;
							this.bitField0_ &= 0xFFFFFFFE;
						} else {
							this.ensureUserAppInfoIsMutable();
							this.userAppInfo_.addAll(other.userAppInfo_);
						}
						this.onChanged();
					}
				} else if (!other.userAppInfo_.isEmpty()) {
					if (this.userAppInfoBuilder_.isEmpty()) {
						this.userAppInfoBuilder_.dispose();
						this.userAppInfoBuilder_ = null;
						this.userAppInfo_ = other.userAppInfo_;
						this.bitField0_ &= 0xFFFFFFFE;
						this.userAppInfoBuilder_ = (GeneratedMessage.alwaysUseFieldBuilders ? this.getUserAppInfoFieldBuilder()
						        : null);
					} else {
						this.userAppInfoBuilder_.addAllMessages(other.userAppInfo_);
					}
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			
			public final boolean isInitialized() {
				for (int i = 0; i < this.getUserAppInfoCount(); ++i) {
					if (!this.getUserAppInfo(i).isInitialized()) {
						return false;
					}
				}
				return true;
			}
			
			public Builder mergeFrom(final CodedInputStream input,
			        final ExtensionRegistryLite extensionRegistry) throws IOException {
				users_app parsedMessage = null;
				try {
					parsedMessage = users_app.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (users_app) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			
			private void ensureUserAppInfoIsMutable() {
				if ((this.bitField0_ & 0x1) != 0x1) {
					this.userAppInfo_ = new ArrayList<user_history_app>(this.userAppInfo_);
					this.bitField0_ |= 0x1;
				}
			}
			
			public List<user_history_app> getUserAppInfoList() {
				if (this.userAppInfoBuilder_ == null) {
					return Collections.unmodifiableList((List<? extends user_history_app>) this.userAppInfo_);
				}
				return this.userAppInfoBuilder_.getMessageList();
			}
			
			public int getUserAppInfoCount() {
				if (this.userAppInfoBuilder_ == null) {
					return this.userAppInfo_.size();
				}
				return this.userAppInfoBuilder_.getCount();
			}
			
			public user_history_app getUserAppInfo(final int index) {
				if (this.userAppInfoBuilder_ == null) {
					return (user_history_app) this.userAppInfo_.get(index);
				}
				return this.userAppInfoBuilder_.getMessage(index);
			}
			
			public Builder setUserAppInfo(final int index, final user_history_app value) {
				if (this.userAppInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.ensureUserAppInfoIsMutable();
					this.userAppInfo_.set(index, value);
					this.onChanged();
				} else {
					this.userAppInfoBuilder_.setMessage(index, value);
				}
				return this;
			}
			
			public Builder setUserAppInfo(final int index, final user_history_app.Builder builderForValue) {
				if (this.userAppInfoBuilder_ == null) {
					this.ensureUserAppInfoIsMutable();
					this.userAppInfo_.set(index, builderForValue.build());
					this.onChanged();
				} else {
					this.userAppInfoBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}
			
			public Builder addUserAppInfo(final user_history_app value) {
				if (this.userAppInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.ensureUserAppInfoIsMutable();
					this.userAppInfo_.add(value);
					this.onChanged();
				} else {
					this.userAppInfoBuilder_.addMessage(value);
				}
				return this;
			}
			
			public Builder addUserAppInfo(final int index, final user_history_app value) {
				if (this.userAppInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.ensureUserAppInfoIsMutable();
					this.userAppInfo_.add(index, value);
					this.onChanged();
				} else {
					this.userAppInfoBuilder_.addMessage(index, value);
				}
				return this;
			}
			
			public Builder addUserAppInfo(final user_history_app.Builder builderForValue) {
				if (this.userAppInfoBuilder_ == null) {
					this.ensureUserAppInfoIsMutable();
					this.userAppInfo_.add(builderForValue.build());
					this.onChanged();
				} else {
					this.userAppInfoBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}
			
			public Builder addUserAppInfo(final int index, final user_history_app.Builder builderForValue) {
				if (this.userAppInfoBuilder_ == null) {
					this.ensureUserAppInfoIsMutable();
					this.userAppInfo_.add(index, builderForValue.build());
					this.onChanged();
				} else {
					this.userAppInfoBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}
			
			public Builder addAllUserAppInfo(final Iterable<? extends user_history_app> values) {
				if (this.userAppInfoBuilder_ == null) {
					this.ensureUserAppInfoIsMutable();
					AbstractMessageLite.Builder.addAll((Iterable) values, (List) this.userAppInfo_);
					this.onChanged();
				} else {
					this.userAppInfoBuilder_.addAllMessages((Iterable) values);
				}
				return this;
			}
			
			public Builder clearUserAppInfo() {
				if (this.userAppInfoBuilder_ == null) {
					this.userAppInfo_ = Collections.emptyList();
					this.bitField0_ &= 0xFFFFFFFE;
					this.onChanged();
				} else {
					this.userAppInfoBuilder_.clear();
				}
				return this;
			}
			
			public Builder removeUserAppInfo(final int index) {
				if (this.userAppInfoBuilder_ == null) {
					this.ensureUserAppInfoIsMutable();
					this.userAppInfo_.remove(index);
					this.onChanged();
				} else {
					this.userAppInfoBuilder_.remove(index);
				}
				return this;
			}
			
			public user_history_app.Builder getUserAppInfoBuilder(final int index) {
				return (user_history_app.Builder) this.getUserAppInfoFieldBuilder().getBuilder(index);
			}
			
			public user_history_appOrBuilder getUserAppInfoOrBuilder(final int index) {
				if (this.userAppInfoBuilder_ == null) {
					return (user_history_appOrBuilder) this.userAppInfo_.get(index);
				}
				return (user_history_appOrBuilder) this.userAppInfoBuilder_.getMessageOrBuilder(index);
			}
			
			public List<? extends user_history_appOrBuilder> getUserAppInfoOrBuilderList() {
				if (this.userAppInfoBuilder_ != null) {
					return this.userAppInfoBuilder_.getMessageOrBuilderList();
				}
				return Collections.unmodifiableList((List<? extends user_history_appOrBuilder>) this.userAppInfo_);
			}
			
			public user_history_app.Builder addUserAppInfoBuilder() {
				return (user_history_app.Builder) this.getUserAppInfoFieldBuilder().addBuilder(user_history_app.getDefaultInstance());
			}
			
			public user_history_app.Builder addUserAppInfoBuilder(final int index) {
				return (user_history_app.Builder) this.getUserAppInfoFieldBuilder().addBuilder(index, user_history_app.getDefaultInstance());
			}
			
			public List<user_history_app.Builder> getUserAppInfoBuilderList() {
				return this.getUserAppInfoFieldBuilder().getBuilderList();
			}
			
			private RepeatedFieldBuilder<user_history_app, user_history_app.Builder, user_history_appOrBuilder> getUserAppInfoFieldBuilder() {
				if (this.userAppInfoBuilder_ == null) {
					this.userAppInfoBuilder_ = new RepeatedFieldBuilder<user_history_app, user_history_app.Builder, user_history_appOrBuilder>(this.userAppInfo_, (this.bitField0_ & 0x1) == 0x1, this.getParentForChildren(), this.isClean());
					this.userAppInfo_ = null;
				}
				return this.userAppInfoBuilder_;
			}
		}
	}
	
	public interface history_app_common_ackOrBuilder extends MessageOrBuilder
	{
		boolean hasErrCode();
		
		int getErrCode();
		
		boolean hasUsersAppInfo();
		
		users_app getUsersAppInfo();
		
		users_appOrBuilder getUsersAppInfoOrBuilder();
	}
	
	public static final class history_app_common_ack extends GeneratedMessage implements history_app_common_ackOrBuilder
	{
		private static final long serialVersionUID = 0L;
		private static final history_app_common_ack defaultInstance;
		private final UnknownFieldSet unknownFields;
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;
		
		private history_app_common_ack(final GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = builder.getUnknownFields();
		}
		private history_app_common_ack(final boolean noinit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}
		
		// Reads fields from the wire format until the end of the input.
		private history_app_common_ack(final CodedInputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.initFields();
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					final int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 8:
							this.bitField0_ |= 0x1;
							this.errCode_ = input.readInt32();
							break;
						case 18: {
							users_app.Builder subBuilder = null;
							if ((this.bitField0_ & 0x2) == 0x2) {
								subBuilder = this.usersAppInfo_.toBuilder();
							}
							this.usersAppInfo_ = input.readMessage(users_app.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(this.usersAppInfo_);
								this.usersAppInfo_ = subBuilder.buildPartial();
							}
							this.bitField0_ |= 0x2;
							break;
						}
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
		
		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}
		
		public static history_app_common_ack getDefaultInstance() {
			return history_app_common_ack.defaultInstance;
		}
		
		public history_app_common_ack getDefaultInstanceForType() {
			return history_app_common_ack.defaultInstance;
		}
		
		public static final Descriptors.Descriptor getDescriptor() {
			return UcMHistoryApp.internal_static_history_app_common_ack_descriptor;
		}
		
		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return UcMHistoryApp.internal_static_history_app_common_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(history_app_common_ack.class, Builder.class);
		}
		
		public static Parser<history_app_common_ack> PARSER;
		private int bitField0_;
		public static final int ERR_CODE_FIELD_NUMBER = 1;
		private int errCode_;
		
		public boolean hasErrCode() {
			return (this.bitField0_ & 0x1) == 0x1;
		}
		
		public int getErrCode() {
			return this.errCode_;
		}
		
		public static final int USERS_APP_INFO_FIELD_NUMBER = 2;
		private users_app usersAppInfo_;
		
		public boolean hasUsersAppInfo() {
			return (this.bitField0_ & 0x2) == 0x2;
		}
		
		public users_app getUsersAppInfo() {
			return this.usersAppInfo_;
		}
		
		public users_appOrBuilder getUsersAppInfoOrBuilder() {
			return this.usersAppInfo_;
		}
		
		private void initFields() {
			this.errCode_ = 0;
			this.usersAppInfo_ = users_app.getDefaultInstance();
		}
		
		public final boolean isInitialized() {
			final byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			if (!this.hasErrCode()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (this.hasUsersAppInfo() && !this.getUsersAppInfo().isInitialized()) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}
		
		public void writeTo(final CodedOutputStream output) throws IOException {
			this.getSerializedSize();
			if ((this.bitField0_ & 0x1) == 0x1) {
				output.writeInt32(1, this.errCode_);
			}
			if ((this.bitField0_ & 0x2) == 0x2) {
				output.writeMessage(2, this.usersAppInfo_);
			}
			this.getUnknownFields().writeTo(output);
		}
		
		public int getSerializedSize() {
			final int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			int memoizedSerializedSize = 0;
			if ((this.bitField0_ & 0x1) == 0x1) {
				memoizedSerializedSize += CodedOutputStream.computeInt32Size(1, this.errCode_);
			}
			if ((this.bitField0_ & 0x2) == 0x2) {
				memoizedSerializedSize += CodedOutputStream.computeMessageSize(2, this.usersAppInfo_);
			}
			memoizedSerializedSize += this.getUnknownFields().getSerializedSize();
			return this.memoizedSerializedSize = memoizedSerializedSize;
		}
		
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}
		
		public static history_app_common_ack parseFrom(final ByteString data) throws InvalidProtocolBufferException {
			return history_app_common_ack.PARSER.parseFrom(data);
		}
		
		public static history_app_common_ack parseFrom(final ByteString data,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return history_app_common_ack.PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static history_app_common_ack parseFrom(final byte[] data) throws InvalidProtocolBufferException {
			return history_app_common_ack.PARSER.parseFrom(data);
		}
		
		public static history_app_common_ack parseFrom(final byte[] data,
		        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return history_app_common_ack.PARSER.parseFrom(data, extensionRegistry);
		}
		
		public static history_app_common_ack parseFrom(final InputStream input) throws IOException {
			return history_app_common_ack.PARSER.parseFrom(input);
		}
		
		public static history_app_common_ack parseFrom(final InputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return history_app_common_ack.PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static history_app_common_ack parseDelimitedFrom(final InputStream input) throws IOException {
			return history_app_common_ack.PARSER.parseDelimitedFrom(input);
		}
		
		public static history_app_common_ack parseDelimitedFrom(final InputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return history_app_common_ack.PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		
		public static history_app_common_ack parseFrom(final CodedInputStream input) throws IOException {
			return history_app_common_ack.PARSER.parseFrom(input);
		}
		
		public static history_app_common_ack parseFrom(final CodedInputStream input,
		        final ExtensionRegistryLite extensionRegistry) throws IOException {
			return history_app_common_ack.PARSER.parseFrom(input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return Builder.create();
		}
		
		public Builder newBuilderForType() {
			return newBuilder();
		}
		
		public static Builder newBuilder(final history_app_common_ack prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		
		public Builder toBuilder() {
			return newBuilder(this);
		}
		
		protected Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
			final Builder builder = new Builder(parent);
			return builder;
		}
		
		static {
			history_app_common_ack.PARSER = new AbstractParser<history_app_common_ack>() {
				public history_app_common_ack parsePartialFrom(final CodedInputStream input,
				        final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new history_app_common_ack(input, extensionRegistry);
				}
			};
			(defaultInstance = new history_app_common_ack(true)).initFields();
		}
		
		public static final class Builder extends GeneratedMessage.Builder<Builder>implements history_app_common_ackOrBuilder
		{
			private int bitField0_;
			private int errCode_;
			private users_app usersAppInfo_;
			private SingleFieldBuilder<users_app, users_app.Builder, users_appOrBuilder> usersAppInfoBuilder_;
			
			public static final Descriptors.Descriptor getDescriptor() {
				return UcMHistoryApp.internal_static_history_app_common_ack_descriptor;
			}
			
			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return UcMHistoryApp.internal_static_history_app_common_ack_fieldAccessorTable.ensureFieldAccessorsInitialized(history_app_common_ack.class, Builder.class);
			}
			
			private Builder() {
				this.usersAppInfo_ = users_app.getDefaultInstance();
				this.maybeForceBuilderInitialization();
			}
			
			private Builder(final GeneratedMessage.BuilderParent parent) {
				super(parent);
				this.usersAppInfo_ = users_app.getDefaultInstance();
				this.maybeForceBuilderInitialization();
			}
			
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					this.getUsersAppInfoFieldBuilder();
				}
			}
			
			private static Builder create() {
				return new Builder();
			}
			
			public Builder clear() {
				super.clear();
				this.errCode_ = 0;
				this.bitField0_ &= 0xFFFFFFFE;
				if (this.usersAppInfoBuilder_ == null) {
					this.usersAppInfo_ = users_app.getDefaultInstance();
				} else {
					this.usersAppInfoBuilder_.clear();
				}
				this.bitField0_ &= 0xFFFFFFFD;
				return this;
			}
			
			public Builder clone() {
				return create().mergeFrom(this.buildPartial());
			}
			
			public Descriptors.Descriptor getDescriptorForType() {
				return UcMHistoryApp.internal_static_history_app_common_ack_descriptor;
			}
			
			public history_app_common_ack getDefaultInstanceForType() {
				return history_app_common_ack.getDefaultInstance();
			}
			
			public history_app_common_ack build() {
				final history_app_common_ack result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			public history_app_common_ack buildPartial() {
				final history_app_common_ack result = new history_app_common_ack(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x1) == 0x1) {
					to_bitField0_ |= 0x1;
				}
				result.errCode_ = this.errCode_;
				if ((from_bitField0_ & 0x2) == 0x2) {
					to_bitField0_ |= 0x2;
				}
				if (this.usersAppInfoBuilder_ == null) {
					result.usersAppInfo_ = this.usersAppInfo_;
				} else {
					result.usersAppInfo_ = this.usersAppInfoBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				this.onBuilt();
				return result;
			}
			
			public Builder mergeFrom(final Message other) {
				if (other instanceof history_app_common_ack) {
					return this.mergeFrom((history_app_common_ack) other);
				}
				super.mergeFrom(other);
				return this;
			}
			
			public Builder mergeFrom(final history_app_common_ack other) {
				if (other == history_app_common_ack.getDefaultInstance()) {
					return this;
				}
				if (other.hasErrCode()) {
					this.setErrCode(other.getErrCode());
				}
				if (other.hasUsersAppInfo()) {
					this.mergeUsersAppInfo(other.getUsersAppInfo());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			
			public final boolean isInitialized() {
				return this.hasErrCode() && (!this.hasUsersAppInfo() || this.getUsersAppInfo().isInitialized());
			}
			
			public Builder mergeFrom(final CodedInputStream input,
			        final ExtensionRegistryLite extensionRegistry) throws IOException {
				history_app_common_ack parsedMessage = null;
				try {
					parsedMessage = history_app_common_ack.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (history_app_common_ack) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			
			public boolean hasErrCode() {
				return (this.bitField0_ & 0x1) == 0x1;
			}
			
			public int getErrCode() {
				return this.errCode_;
			}
			
			public Builder setErrCode(final int value) {
				this.bitField0_ |= 0x1;
				this.errCode_ = value;
				this.onChanged();
				return this;
			}
			
			public Builder clearErrCode() {
				this.bitField0_ &= 0xFFFFFFFE;
				this.errCode_ = 0;
				this.onChanged();
				return this;
			}
			
			public boolean hasUsersAppInfo() {
				return (this.bitField0_ & 0x2) == 0x2;
			}
			
			public users_app getUsersAppInfo() {
				if (this.usersAppInfoBuilder_ == null) {
					return this.usersAppInfo_;
				}
				return this.usersAppInfoBuilder_.getMessage();
			}
			
			public Builder setUsersAppInfo(final users_app value) {
				if (this.usersAppInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.usersAppInfo_ = value;
					this.onChanged();
				} else {
					this.usersAppInfoBuilder_.setMessage(value);
				}
				this.bitField0_ |= 0x2;
				return this;
			}
			
			public Builder setUsersAppInfo(final users_app.Builder builderForValue) {
				if (this.usersAppInfoBuilder_ == null) {
					this.usersAppInfo_ = builderForValue.build();
					this.onChanged();
				} else {
					this.usersAppInfoBuilder_.setMessage(builderForValue.build());
				}
				this.bitField0_ |= 0x2;
				return this;
			}
			
			public Builder mergeUsersAppInfo(final users_app value) {
				if (this.usersAppInfoBuilder_ == null) {
					if ((this.bitField0_ & 0x2) == 0x2 && this.usersAppInfo_ != users_app.getDefaultInstance()) {
						this.usersAppInfo_ = users_app.newBuilder(this.usersAppInfo_).mergeFrom(value).buildPartial();
					} else {
						this.usersAppInfo_ = value;
					}
					this.onChanged();
				} else {
					this.usersAppInfoBuilder_.mergeFrom(value);
				}
				this.bitField0_ |= 0x2;
				return this;
			}
			
			public users_app.Builder getUsersAppInfoBuilder() {
				this.bitField0_ |= 0x2;
				this.onChanged();
				return (users_app.Builder) this.getUsersAppInfoFieldBuilder().getBuilder();
			}
			
			public users_appOrBuilder getUsersAppInfoOrBuilder() {
				if (this.usersAppInfoBuilder_ != null) {
					return (users_appOrBuilder) this.usersAppInfoBuilder_.getMessageOrBuilder();
				}
				return this.usersAppInfo_;
			}
			
			private SingleFieldBuilder<users_app, users_app.Builder, users_appOrBuilder> getUsersAppInfoFieldBuilder() {
				if (this.usersAppInfoBuilder_ == null) {
					this.usersAppInfoBuilder_ = new SingleFieldBuilder<users_app, users_app.Builder, users_appOrBuilder>(this.getUsersAppInfo(), this.getParentForChildren(), this.isClean());
					this.usersAppInfo_ = null;
				}
				return this.usersAppInfoBuilder_;
			}
		}
	}
	
	public static Descriptors.FileDescriptor getDescriptor() {
		return UcMHistoryApp.descriptor;
	}
	
	private static Descriptors.Descriptor internal_static_history_app_mac_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_history_app_mac_fieldAccessorTable;
	private static Descriptors.Descriptor internal_static_app_time_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_app_time_fieldAccessorTable;
	private static Descriptors.Descriptor internal_static_history_app_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_history_app_fieldAccessorTable;
	private static Descriptors.Descriptor internal_static_user_history_app_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_user_history_app_fieldAccessorTable;
	private static Descriptors.Descriptor internal_static_users_app_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_users_app_fieldAccessorTable;
	private static Descriptors.Descriptor internal_static_history_app_common_ack_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_history_app_common_ack_fieldAccessorTable;
	private static Descriptors.FileDescriptor descriptor;
	
	static {
		final String[] descriptorData = { 
			"\n\u0016uc_m_history_app.proto\"\u001e\n\u000fhistory_app_mac\u0012\u000b\n\u0003mac\u0018\u0001 \u0003(\t\"0\n\bapp_time\u0012\u0012\n\nstart_time\u0018\u0001 \u0001(\u0005\u0012\u0010\n\bend_time\u0018\u0002 \u0001(\u0005\"<\n\u000bhistory_app\u0012\u0010\n\bapp_name\u0018\u0001 \u0001(\t\u0012\u001b\n\bapp_time\u0018\u0002 \u0003(\u000b2\t.app_time\"?\n\u0010user_history_app\u0012\u000b\n\u0003mac\u0018\u0001 \u0002(\t\u0012\u001e\n\bapp_info\u0018\u0002 \u0003(\u000b2\f.history_app\"5\n\tusers_app\u0012(\n\ruser_app_info\u0018\u0001 \u0003(\u000b2\u0011.user_history_app\"N\n\u0016history_app_common_ack\u0012\u0010\n\berr_code\u0018\u0001 \u0002(\u0005\u0012\"\n\u000eusers_app_info\u0018\u0002 \u0001(\u000b2\n.users_app" 
		};
		final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
				UcMHistoryApp.descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
		UcMHistoryApp.internal_static_history_app_mac_descriptor = getDescriptor().getMessageTypes().get(0);
		UcMHistoryApp.internal_static_history_app_mac_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
		        UcMHistoryApp.internal_static_history_app_mac_descriptor, new String[] { "Mac" });
		UcMHistoryApp.internal_static_app_time_descriptor = getDescriptor().getMessageTypes().get(1);
		UcMHistoryApp.internal_static_app_time_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
		        UcMHistoryApp.internal_static_app_time_descriptor, new String[] { "StartTime", "EndTime" });
		UcMHistoryApp.internal_static_history_app_descriptor = getDescriptor().getMessageTypes().get(2);
		UcMHistoryApp.internal_static_history_app_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
		        UcMHistoryApp.internal_static_history_app_descriptor, new String[] { "AppName", "AppTime" });
		UcMHistoryApp.internal_static_user_history_app_descriptor = getDescriptor().getMessageTypes().get(3);
		UcMHistoryApp.internal_static_user_history_app_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
		        UcMHistoryApp.internal_static_user_history_app_descriptor, new String[] { "Mac", "AppInfo" });
		UcMHistoryApp.internal_static_users_app_descriptor = getDescriptor().getMessageTypes().get(4);
		UcMHistoryApp.internal_static_users_app_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
		        UcMHistoryApp.internal_static_users_app_descriptor, new String[] { "UserAppInfo" });
		UcMHistoryApp.internal_static_history_app_common_ack_descriptor = getDescriptor().getMessageTypes().get(5);
		UcMHistoryApp.internal_static_history_app_common_ack_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
		        UcMHistoryApp.internal_static_history_app_common_ack_descriptor, new String[] { "ErrCode", "UsersAppInfo" });
	}
}
