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

public final class Allconfig {

    private static final Descriptors.Descriptor internal_static_RouterCfg_descriptor;

    private static GeneratedMessage.FieldAccessorTable internal_static_RouterCfg_fieldAccessorTable;

    private Allconfig() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u000fallconfig.proto\u001a\u0010basic_info.proto\u001a\ffamily.proto\u001a\u000fmacfilter.proto\u001a\twan.proto\u001a\nwlan.proto\u001a\radvance.proto\"\u0090\u0004\n\tRouterCfg\u0012\u0018\n\u0005mfcfg\u0018\u0001 \u0001(\u000b2\t.mf_lists\u0012\u001c\n\u0007wlancfg\u0018\u0002 \u0001(\u000b2\u000b.WlanCfgAll\u0012\u001d\n\bguestcfg\u0018\u0003 \u0001(\u000b2\u000b.WlanCfgAll\u0012\u0017\n\u0006wancfg\u0018\u0004 \u0001(\u000b2\u0007.WanCfg\u0012\u0019\n\u0002tz\u0018\u0005 \u0001(\u000b2\r.MeshTimeZone\u0012\u0016\n\u0004dhcp\u0018\u0006 \u0001(\u000b2\b.DhcpCfg\u0012\u001d\n\u0007portfwd\u0018\u0007 \u0001(\u000b2\f.PortFwdList\u0012\u0016\n\u0004upnp\u0018\b \u0001(\u000b2\b.UPnPCfg\u0012\u001d\n\tautomaint\u0018\t \u0001(\u000b2\n.AutoMaint\u0012 \n\nfalimy_grp\u0018\n \u0001(\u000b2\f.familyGrou",
                "p\u0012\u001a\n\u0006tm_grp\u0018\u000b \u0001(\u000b2\n.TimeGroup\u0012\u001b\n\u0007usr_grp\u0018\f \u0001(\u000b2\n.UserGroup\u0012\u0011\n\ttimestamp\u0018\r \u0001(\u0003\u0012\u0010\n\buaccount\u0018\u000e \u0001(\t\u0012\u0010\n\bfastdone\u0018\u000f \u0001(\b\u0012\u001d\n\u0007roaming\u0018\u0010 \u0001(\u000b2\f.WlanRoaming\u0012\u0015\n\u0003qos\u0018\u0011 \u0001(\u000b2\b.QosRule\u0012\u001b\n\u0005elink\u0018\u0012 \u0001(\u000b2\f.ElinkConfig\u0012%\n\nhighdevice\u0018\u0013 \u0001(\u000b2\u0011.HighDeviceConfig"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
                        BasicInfo.getDescriptor(), Family.getDescriptor(),
                        Macfilter.getDescriptor(), Wan.getDescriptor(), Wlan.getDescriptor(),
                        Advance.getDescriptor(),
                }, assigner);
        internal_static_RouterCfg_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_RouterCfg_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_RouterCfg_descriptor, new String[] {
                        "Mfcfg", "Wlancfg", "Guestcfg", "Wancfg", "Tz", "Dhcp", "Portfwd", "Upnp",
                        "Automaint", "FalimyGrp", "TmGrp", "UsrGrp", "Timestamp", "Uaccount",
                        "Fastdone", "Roaming", "Qos", "Elink", "Highdevice",
                });
        BasicInfo.getDescriptor();
        Family.getDescriptor();
        Macfilter.getDescriptor();
        Wan.getDescriptor();
        Wlan.getDescriptor();
        Advance.getDescriptor();
    }

    public static final class RouterCfg extends GeneratedMessage implements RouterCfgOrBuilder {
        // Use RouterCfg.newBuilder() to construct.
        private RouterCfg(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RouterCfg(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final RouterCfg defaultInstance;

        public static RouterCfg getDefaultInstance() {
            return defaultInstance;
        }

        public RouterCfg getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private RouterCfg(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            Macfilter.mf_lists.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = mfcfg_.toBuilder();
                            }
                            mfcfg_ = input.readMessage(Macfilter.mf_lists.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(mfcfg_);
                                mfcfg_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            Wlan.WlanCfgAll.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = wlancfg_.toBuilder();
                            }
                            wlancfg_ = input.readMessage(Wlan.WlanCfgAll.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(wlancfg_);
                                wlancfg_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            Wlan.WlanCfgAll.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = guestcfg_.toBuilder();
                            }
                            guestcfg_ = input.readMessage(Wlan.WlanCfgAll.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(guestcfg_);
                                guestcfg_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            Wan.WanCfg.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = wancfg_.toBuilder();
                            }
                            wancfg_ = input.readMessage(Wan.WanCfg.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(wancfg_);
                                wancfg_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 42: {
                            BasicInfo.MeshTimeZone.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = tz_.toBuilder();
                            }
                            tz_ = input.readMessage(BasicInfo.MeshTimeZone.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(tz_);
                                tz_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 50: {
                            Advance.DhcpCfg.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = dhcp_.toBuilder();
                            }
                            dhcp_ = input.readMessage(Advance.DhcpCfg.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(dhcp_);
                                dhcp_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 58: {
                            Advance.PortFwdList.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                subBuilder = portfwd_.toBuilder();
                            }
                            portfwd_ = input.readMessage(Advance.PortFwdList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(portfwd_);
                                portfwd_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 66: {
                            Advance.UPnPCfg.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                                subBuilder = upnp_.toBuilder();
                            }
                            upnp_ = input.readMessage(Advance.UPnPCfg.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(upnp_);
                                upnp_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        case 74: {
                            Advance.AutoMaint.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                                subBuilder = automaint_.toBuilder();
                            }
                            automaint_ = input.readMessage(Advance.AutoMaint.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(automaint_);
                                automaint_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        case 82: {
                            Family.familyGroup.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                                subBuilder = falimyGrp_.toBuilder();
                            }
                            falimyGrp_ =
                                    input.readMessage(Family.familyGroup.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(falimyGrp_);
                                falimyGrp_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000200;
                            break;
                        }
                        case 90: {
                            Family.TimeGroup.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                                subBuilder = tmGrp_.toBuilder();
                            }
                            tmGrp_ = input.readMessage(Family.TimeGroup.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(tmGrp_);
                                tmGrp_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000400;
                            break;
                        }
                        case 98: {
                            Family.UserGroup.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                                subBuilder = usrGrp_.toBuilder();
                            }
                            usrGrp_ = input.readMessage(Family.UserGroup.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(usrGrp_);
                                usrGrp_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000800;
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00001000;
                            timestamp_ = input.readInt64();
                            break;
                        }
                        case 114: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00002000;
                            uaccount_ = bs;
                            break;
                        }
                        case 120: {
                            bitField0_ |= 0x00004000;
                            fastdone_ = input.readBool();
                            break;
                        }
                        case 130: {
                            Wlan.WlanRoaming.Builder subBuilder = null;
                            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                                subBuilder = roaming_.toBuilder();
                            }
                            roaming_ = input.readMessage(Wlan.WlanRoaming.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(roaming_);
                                roaming_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00008000;
                            break;
                        }
                        case 138: {
                            Advance.QosRule.Builder subBuilder = null;
                            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                                subBuilder = qos_.toBuilder();
                            }
                            qos_ = input.readMessage(Advance.QosRule.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(qos_);
                                qos_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00010000;
                            break;
                        }
                        case 146: {
                            Advance.ElinkConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                                subBuilder = elink_.toBuilder();
                            }
                            elink_ = input.readMessage(Advance.ElinkConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(elink_);
                                elink_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00020000;
                            break;
                        }
                        case 154: {
                            Advance.HighDeviceConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                                subBuilder = highdevice_.toBuilder();
                            }
                            highdevice_ =
                                    input.readMessage(Advance.HighDeviceConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(highdevice_);
                                highdevice_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00040000;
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

        public static final Descriptors.Descriptor getDescriptor() {
            return Allconfig.internal_static_RouterCfg_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return Allconfig.internal_static_RouterCfg_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    RouterCfg.class, Builder.class);
        }

        public static Parser<RouterCfg> PARSER = new AbstractParser<RouterCfg>() {
            @Override
            public RouterCfg parsePartialFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RouterCfg(input, extensionRegistry);
            }
        };

        private int bitField0_;

        public static final int MFCFG_FIELD_NUMBER = 1;

        private Macfilter.mf_lists mfcfg_;

        @Override
        public boolean hasMfcfg() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public Macfilter.mf_lists getMfcfg() {
            return mfcfg_;
        }

        @Override
        public Macfilter.mf_listsOrBuilder getMfcfgOrBuilder() {
            return mfcfg_;
        }

        public static final int WLANCFG_FIELD_NUMBER = 2;

        private Wlan.WlanCfgAll wlancfg_;

        @Override
        public boolean hasWlancfg() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public Wlan.WlanCfgAll getWlancfg() {
            return wlancfg_;
        }

        @Override
        public Wlan.WlanCfgAllOrBuilder getWlancfgOrBuilder() {
            return wlancfg_;
        }

        public static final int GUESTCFG_FIELD_NUMBER = 3;

        private Wlan.WlanCfgAll guestcfg_;

        @Override
        public boolean hasGuestcfg() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public Wlan.WlanCfgAll getGuestcfg() {
            return guestcfg_;
        }

        @Override
        public Wlan.WlanCfgAllOrBuilder getGuestcfgOrBuilder() {
            return guestcfg_;
        }

        public static final int WANCFG_FIELD_NUMBER = 4;

        private Wan.WanCfg wancfg_;

        @Override
        public boolean hasWancfg() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public Wan.WanCfg getWancfg() {
            return wancfg_;
        }

        @Override
        public Wan.WanCfgOrBuilder getWancfgOrBuilder() {
            return wancfg_;
        }

        public static final int TZ_FIELD_NUMBER = 5;

        private BasicInfo.MeshTimeZone tz_;

        @Override
        public boolean hasTz() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public BasicInfo.MeshTimeZone getTz() {
            return tz_;
        }

        @Override
        public BasicInfo.MeshTimeZoneOrBuilder getTzOrBuilder() {
            return tz_;
        }

        public static final int DHCP_FIELD_NUMBER = 6;

        private Advance.DhcpCfg dhcp_;

        @Override
        public boolean hasDhcp() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public Advance.DhcpCfg getDhcp() {
            return dhcp_;
        }

        @Override
        public Advance.DhcpCfgOrBuilder getDhcpOrBuilder() {
            return dhcp_;
        }

        public static final int PORTFWD_FIELD_NUMBER = 7;

        private Advance.PortFwdList portfwd_;

        @Override
        public boolean hasPortfwd() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public Advance.PortFwdList getPortfwd() {
            return portfwd_;
        }

        @Override
        public Advance.PortFwdListOrBuilder getPortfwdOrBuilder() {
            return portfwd_;
        }

        public static final int UPNP_FIELD_NUMBER = 8;

        private Advance.UPnPCfg upnp_;

        @Override
        public boolean hasUpnp() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public Advance.UPnPCfg getUpnp() {
            return upnp_;
        }

        @Override
        public Advance.UPnPCfgOrBuilder getUpnpOrBuilder() {
            return upnp_;
        }

        public static final int AUTOMAINT_FIELD_NUMBER = 9;

        private Advance.AutoMaint automaint_;

        @Override
        public boolean hasAutomaint() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        @Override
        public Advance.AutoMaint getAutomaint() {
            return automaint_;
        }

        @Override
        public Advance.AutoMaintOrBuilder getAutomaintOrBuilder() {
            return automaint_;
        }

        public static final int FALIMY_GRP_FIELD_NUMBER = 10;

        private Family.familyGroup falimyGrp_;

        @Override
        public boolean hasFalimyGrp() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Override
        public Family.familyGroup getFalimyGrp() {
            return falimyGrp_;
        }

        @Override
        public Family.familyGroupOrBuilder getFalimyGrpOrBuilder() {
            return falimyGrp_;
        }

        public static final int TM_GRP_FIELD_NUMBER = 11;

        private Family.TimeGroup tmGrp_;

        @Override
        public boolean hasTmGrp() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        @Override
        public Family.TimeGroup getTmGrp() {
            return tmGrp_;
        }

        @Override
        public Family.TimeGroupOrBuilder getTmGrpOrBuilder() {
            return tmGrp_;
        }

        public static final int USR_GRP_FIELD_NUMBER = 12;

        private Family.UserGroup usrGrp_;

        @Override
        public boolean hasUsrGrp() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        @Override
        public Family.UserGroup getUsrGrp() {
            return usrGrp_;
        }

        @Override
        public Family.UserGroupOrBuilder getUsrGrpOrBuilder() {
            return usrGrp_;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 13;

        private long timestamp_;

        @Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        public static final int UACCOUNT_FIELD_NUMBER = 14;

        private Object uaccount_;

        @Override
        public boolean hasUaccount() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        @Override
        public String getUaccount() {
            Object ref = uaccount_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();

                if (bs.isValidUtf8()) {
                    uaccount_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString getUaccountBytes() {
            Object ref = uaccount_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);

                uaccount_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int FASTDONE_FIELD_NUMBER = 15;

        private boolean fastdone_;

        @Override
        public boolean hasFastdone() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        @Override
        public boolean getFastdone() {
            return fastdone_;
        }

        public static final int ROAMING_FIELD_NUMBER = 16;

        private Wlan.WlanRoaming roaming_;

        @Override
        public boolean hasRoaming() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        @Override
        public Wlan.WlanRoaming getRoaming() {
            return roaming_;
        }

        @Override
        public Wlan.WlanRoamingOrBuilder getRoamingOrBuilder() {
            return roaming_;
        }

        public static final int QOS_FIELD_NUMBER = 17;

        private Advance.QosRule qos_;

        @Override
        public boolean hasQos() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        @Override
        public Advance.QosRule getQos() {
            return qos_;
        }

        @Override
        public Advance.QosRuleOrBuilder getQosOrBuilder() {
            return qos_;
        }

        public static final int ELINK_FIELD_NUMBER = 18;

        private Advance.ElinkConfig elink_;

        @Override
        public boolean hasElink() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        @Override
        public Advance.ElinkConfig getElink() {
            return elink_;
        }

        @Override
        public Advance.ElinkConfigOrBuilder getElinkOrBuilder() {
            return elink_;
        }

        public static final int HIGHDEVICE_FIELD_NUMBER = 19;

        private Advance.HighDeviceConfig highdevice_;

        @Override
        public boolean hasHighdevice() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }

        @Override
        public Advance.HighDeviceConfig getHighdevice() {
            return highdevice_;
        }

        @Override
        public Advance.HighDeviceConfigOrBuilder getHighdeviceOrBuilder() {
            return highdevice_;
        }

        private void initFields() {
            mfcfg_ = Macfilter.mf_lists.getDefaultInstance();
            wlancfg_ = Wlan.WlanCfgAll.getDefaultInstance();
            guestcfg_ = Wlan.WlanCfgAll.getDefaultInstance();
            wancfg_ = Wan.WanCfg.getDefaultInstance();
            tz_ = BasicInfo.MeshTimeZone.getDefaultInstance();
            dhcp_ = Advance.DhcpCfg.getDefaultInstance();
            portfwd_ = Advance.PortFwdList.getDefaultInstance();
            upnp_ = Advance.UPnPCfg.getDefaultInstance();
            automaint_ = Advance.AutoMaint.getDefaultInstance();
            falimyGrp_ = Family.familyGroup.getDefaultInstance();
            tmGrp_ = Family.TimeGroup.getDefaultInstance();
            usrGrp_ = Family.UserGroup.getDefaultInstance();
            timestamp_ = 0L;
            uaccount_ = "";
            fastdone_ = false;
            roaming_ = Wlan.WlanRoaming.getDefaultInstance();
            qos_ = Advance.QosRule.getDefaultInstance();
            elink_ = Advance.ElinkConfig.getDefaultInstance();
            highdevice_ = Advance.HighDeviceConfig.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (hasMfcfg()) {
                if (!getMfcfg().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasWlancfg()) {
                if (!getWlancfg().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasGuestcfg()) {
                if (!getGuestcfg().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasWancfg()) {
                if (!getWancfg().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasTz()) {
                if (!getTz().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasDhcp()) {
                if (!getDhcp().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasPortfwd()) {
                if (!getPortfwd().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasUpnp()) {
                if (!getUpnp().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasAutomaint()) {
                if (!getAutomaint().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasFalimyGrp()) {
                if (!getFalimyGrp().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasTmGrp()) {
                if (!getTmGrp().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasUsrGrp()) {
                if (!getUsrGrp().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasRoaming()) {
                if (!getRoaming().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasElink()) {
                if (!getElink().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasHighdevice()) {
                if (!getHighdevice().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, mfcfg_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, wlancfg_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, guestcfg_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, wancfg_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, tz_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, dhcp_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(7, portfwd_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(8, upnp_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(9, automaint_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeMessage(10, falimyGrp_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeMessage(11, tmGrp_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeMessage(12, usrGrp_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt64(13, timestamp_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(14, getUaccountBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeBool(15, fastdone_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeMessage(16, roaming_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeMessage(17, qos_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeMessage(18, elink_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeMessage(19, highdevice_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, mfcfg_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, wlancfg_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(3, guestcfg_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(4, wancfg_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeMessageSize(5, tz_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeMessageSize(6, dhcp_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeMessageSize(7, portfwd_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeMessageSize(8, upnp_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeMessageSize(9, automaint_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.computeMessageSize(10, falimyGrp_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeMessageSize(11, tmGrp_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeMessageSize(12, usrGrp_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream.computeInt64Size(13, timestamp_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream.computeBytesSize(14, getUaccountBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream.computeBoolSize(15, fastdone_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream.computeMessageSize(16, roaming_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream.computeMessageSize(17, qos_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream.computeMessageSize(18, elink_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream.computeMessageSize(19, highdevice_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static RouterCfg parseFrom(
                ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RouterCfg parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RouterCfg parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RouterCfg parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RouterCfg parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RouterCfg parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RouterCfg parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RouterCfg parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RouterCfg parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RouterCfg parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(RouterCfg prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements RouterCfgOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                return Allconfig.internal_static_RouterCfg_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Allconfig.internal_static_RouterCfg_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        RouterCfg.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (RouterCfg.alwaysUseFieldBuilders) {
                    getMfcfgFieldBuilder();
                    getWlancfgFieldBuilder();
                    getGuestcfgFieldBuilder();
                    getWancfgFieldBuilder();
                    getTzFieldBuilder();
                    getDhcpFieldBuilder();
                    getPortfwdFieldBuilder();
                    getUpnpFieldBuilder();
                    getAutomaintFieldBuilder();
                    getFalimyGrpFieldBuilder();
                    getTmGrpFieldBuilder();
                    getUsrGrpFieldBuilder();
                    getRoamingFieldBuilder();
                    getQosFieldBuilder();
                    getElinkFieldBuilder();
                    getHighdeviceFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                if (mfcfgBuilder_ == null) {
                    mfcfg_ = Macfilter.mf_lists.getDefaultInstance();
                } else {
                    mfcfgBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                if (wlancfgBuilder_ == null) {
                    wlancfg_ = Wlan.WlanCfgAll.getDefaultInstance();
                } else {
                    wlancfgBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                if (guestcfgBuilder_ == null) {
                    guestcfg_ = Wlan.WlanCfgAll.getDefaultInstance();
                } else {
                    guestcfgBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                if (wancfgBuilder_ == null) {
                    wancfg_ = Wan.WanCfg.getDefaultInstance();
                } else {
                    wancfgBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                if (tzBuilder_ == null) {
                    tz_ = BasicInfo.MeshTimeZone.getDefaultInstance();
                } else {
                    tzBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                if (dhcpBuilder_ == null) {
                    dhcp_ = Advance.DhcpCfg.getDefaultInstance();
                } else {
                    dhcpBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                if (portfwdBuilder_ == null) {
                    portfwd_ = Advance.PortFwdList.getDefaultInstance();
                } else {
                    portfwdBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000040);
                if (upnpBuilder_ == null) {
                    upnp_ = Advance.UPnPCfg.getDefaultInstance();
                } else {
                    upnpBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000080);
                if (automaintBuilder_ == null) {
                    automaint_ = Advance.AutoMaint.getDefaultInstance();
                } else {
                    automaintBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                if (falimyGrpBuilder_ == null) {
                    falimyGrp_ = Family.familyGroup.getDefaultInstance();
                } else {
                    falimyGrpBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                if (tmGrpBuilder_ == null) {
                    tmGrp_ = Family.TimeGroup.getDefaultInstance();
                } else {
                    tmGrpBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000400);
                if (usrGrpBuilder_ == null) {
                    usrGrp_ = Family.UserGroup.getDefaultInstance();
                } else {
                    usrGrpBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000800);
                timestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00001000);
                uaccount_ = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                fastdone_ = false;
                bitField0_ = (bitField0_ & ~0x00004000);
                if (roamingBuilder_ == null) {
                    roaming_ = Wlan.WlanRoaming.getDefaultInstance();
                } else {
                    roamingBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00008000);
                if (qosBuilder_ == null) {
                    qos_ = Advance.QosRule.getDefaultInstance();
                } else {
                    qosBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00010000);
                if (elinkBuilder_ == null) {
                    elink_ = Advance.ElinkConfig.getDefaultInstance();
                } else {
                    elinkBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00020000);
                if (highdeviceBuilder_ == null) {
                    highdevice_ = Advance.HighDeviceConfig.getDefaultInstance();
                } else {
                    highdeviceBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00040000);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Allconfig.internal_static_RouterCfg_descriptor;
            }

            @Override
            public RouterCfg getDefaultInstanceForType() {
                return RouterCfg.getDefaultInstance();
            }

            @Override
            public RouterCfg build() {
                RouterCfg result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RouterCfg buildPartial() {
                RouterCfg result = new RouterCfg(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (mfcfgBuilder_ == null) {
                    result.mfcfg_ = mfcfg_;
                } else {
                    result.mfcfg_ = mfcfgBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (wlancfgBuilder_ == null) {
                    result.wlancfg_ = wlancfg_;
                } else {
                    result.wlancfg_ = wlancfgBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                if (guestcfgBuilder_ == null) {
                    result.guestcfg_ = guestcfg_;
                } else {
                    result.guestcfg_ = guestcfgBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                if (wancfgBuilder_ == null) {
                    result.wancfg_ = wancfg_;
                } else {
                    result.wancfg_ = wancfgBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                if (tzBuilder_ == null) {
                    result.tz_ = tz_;
                } else {
                    result.tz_ = tzBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                if (dhcpBuilder_ == null) {
                    result.dhcp_ = dhcp_;
                } else {
                    result.dhcp_ = dhcpBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                if (portfwdBuilder_ == null) {
                    result.portfwd_ = portfwd_;
                } else {
                    result.portfwd_ = portfwdBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                if (upnpBuilder_ == null) {
                    result.upnp_ = upnp_;
                } else {
                    result.upnp_ = upnpBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                if (automaintBuilder_ == null) {
                    result.automaint_ = automaint_;
                } else {
                    result.automaint_ = automaintBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                if (falimyGrpBuilder_ == null) {
                    result.falimyGrp_ = falimyGrp_;
                } else {
                    result.falimyGrp_ = falimyGrpBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                if (tmGrpBuilder_ == null) {
                    result.tmGrp_ = tmGrp_;
                } else {
                    result.tmGrp_ = tmGrpBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                if (usrGrpBuilder_ == null) {
                    result.usrGrp_ = usrGrp_;
                } else {
                    result.usrGrp_ = usrGrpBuilder_.build();
                }
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.timestamp_ = timestamp_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.uaccount_ = uaccount_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.fastdone_ = fastdone_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                if (roamingBuilder_ == null) {
                    result.roaming_ = roaming_;
                } else {
                    result.roaming_ = roamingBuilder_.build();
                }
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                if (qosBuilder_ == null) {
                    result.qos_ = qos_;
                } else {
                    result.qos_ = qosBuilder_.build();
                }
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                if (elinkBuilder_ == null) {
                    result.elink_ = elink_;
                } else {
                    result.elink_ = elinkBuilder_.build();
                }
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                if (highdeviceBuilder_ == null) {
                    result.highdevice_ = highdevice_;
                } else {
                    result.highdevice_ = highdeviceBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RouterCfg) {
                    return mergeFrom((RouterCfg) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(RouterCfg other) {
                if (other == RouterCfg.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMfcfg()) {
                    mergeMfcfg(other.getMfcfg());
                }
                if (other.hasWlancfg()) {
                    mergeWlancfg(other.getWlancfg());
                }
                if (other.hasGuestcfg()) {
                    mergeGuestcfg(other.getGuestcfg());
                }
                if (other.hasWancfg()) {
                    mergeWancfg(other.getWancfg());
                }
                if (other.hasTz()) {
                    mergeTz(other.getTz());
                }
                if (other.hasDhcp()) {
                    mergeDhcp(other.getDhcp());
                }
                if (other.hasPortfwd()) {
                    mergePortfwd(other.getPortfwd());
                }
                if (other.hasUpnp()) {
                    mergeUpnp(other.getUpnp());
                }
                if (other.hasAutomaint()) {
                    mergeAutomaint(other.getAutomaint());
                }
                if (other.hasFalimyGrp()) {
                    mergeFalimyGrp(other.getFalimyGrp());
                }
                if (other.hasTmGrp()) {
                    mergeTmGrp(other.getTmGrp());
                }
                if (other.hasUsrGrp()) {
                    mergeUsrGrp(other.getUsrGrp());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasUaccount()) {
                    bitField0_ |= 0x00002000;
                    uaccount_ = other.uaccount_;
                    onChanged();
                }
                if (other.hasFastdone()) {
                    setFastdone(other.getFastdone());
                }
                if (other.hasRoaming()) {
                    mergeRoaming(other.getRoaming());
                }
                if (other.hasQos()) {
                    mergeQos(other.getQos());
                }
                if (other.hasElink()) {
                    mergeElink(other.getElink());
                }
                if (other.hasHighdevice()) {
                    mergeHighdevice(other.getHighdevice());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (hasMfcfg()) {
                    if (!getMfcfg().isInitialized()) {
                        return false;
                    }
                }
                if (hasWlancfg()) {
                    if (!getWlancfg().isInitialized()) {
                        return false;
                    }
                }
                if (hasGuestcfg()) {
                    if (!getGuestcfg().isInitialized()) {
                        return false;
                    }
                }
                if (hasWancfg()) {
                    if (!getWancfg().isInitialized()) {
                        return false;
                    }
                }
                if (hasTz()) {
                    if (!getTz().isInitialized()) {
                        return false;
                    }
                }
                if (hasDhcp()) {
                    if (!getDhcp().isInitialized()) {
                        return false;
                    }
                }
                if (hasPortfwd()) {
                    if (!getPortfwd().isInitialized()) {
                        return false;
                    }
                }
                if (hasUpnp()) {
                    if (!getUpnp().isInitialized()) {
                        return false;
                    }
                }
                if (hasAutomaint()) {
                    if (!getAutomaint().isInitialized()) {
                        return false;
                    }
                }
                if (hasFalimyGrp()) {
                    if (!getFalimyGrp().isInitialized()) {
                        return false;
                    }
                }
                if (hasTmGrp()) {
                    if (!getTmGrp().isInitialized()) {
                        return false;
                    }
                }
                if (hasUsrGrp()) {
                    if (!getUsrGrp().isInitialized()) {
                        return false;
                    }
                }
                if (hasRoaming()) {
                    if (!getRoaming().isInitialized()) {
                        return false;
                    }
                }
                if (hasElink()) {
                    if (!getElink().isInitialized()) {
                        return false;
                    }
                }
                if (hasHighdevice()) {
                    if (!getHighdevice().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RouterCfg parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RouterCfg) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Macfilter.mf_lists mfcfg_ = Macfilter.mf_lists.getDefaultInstance();

            private SingleFieldBuilder<Macfilter.mf_lists, Macfilter.mf_lists.Builder, Macfilter.mf_listsOrBuilder> mfcfgBuilder_;

            public boolean hasMfcfg() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public Macfilter.mf_lists getMfcfg() {
                if (mfcfgBuilder_ == null) {
                    return mfcfg_;
                } else {
                    return mfcfgBuilder_.getMessage();
                }
            }

            public Builder setMfcfg(Macfilter.mf_lists value) {
                if (mfcfgBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mfcfg_ = value;
                    onChanged();
                } else {
                    mfcfgBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setMfcfg(Macfilter.mf_lists.Builder builderForValue) {
                if (mfcfgBuilder_ == null) {
                    mfcfg_ = builderForValue.build();
                    onChanged();
                } else {
                    mfcfgBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeMfcfg(Macfilter.mf_lists value) {
                if (mfcfgBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001) &&
                            mfcfg_ != Macfilter.mf_lists.getDefaultInstance()) {
                        mfcfg_ = Macfilter.mf_lists
                                .newBuilder(mfcfg_).mergeFrom(value).buildPartial();
                    } else {
                        mfcfg_ = value;
                    }
                    onChanged();
                } else {
                    mfcfgBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearMfcfg() {
                if (mfcfgBuilder_ == null) {
                    mfcfg_ = Macfilter.mf_lists.getDefaultInstance();
                    onChanged();
                } else {
                    mfcfgBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Macfilter.mf_lists.Builder getMfcfgBuilder() {
                bitField0_ |= 0x00000001;
                onChanged();
                return getMfcfgFieldBuilder().getBuilder();
            }

            public Macfilter.mf_listsOrBuilder getMfcfgOrBuilder() {
                if (mfcfgBuilder_ != null) {
                    return mfcfgBuilder_.getMessageOrBuilder();
                } else {
                    return mfcfg_;
                }
            }

            private SingleFieldBuilder<Macfilter.mf_lists, Macfilter.mf_lists.Builder, Macfilter.mf_listsOrBuilder> getMfcfgFieldBuilder() {
                if (mfcfgBuilder_ == null) {
                    mfcfgBuilder_ = new SingleFieldBuilder<>(
                            getMfcfg(), getParentForChildren(), isClean());
                    mfcfg_ = null;
                }
                return mfcfgBuilder_;
            }

            private Wlan.WlanCfgAll wlancfg_ = Wlan.WlanCfgAll.getDefaultInstance();

            private SingleFieldBuilder<Wlan.WlanCfgAll, Wlan.WlanCfgAll.Builder, Wlan.WlanCfgAllOrBuilder> wlancfgBuilder_;

            public boolean hasWlancfg() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public Wlan.WlanCfgAll getWlancfg() {
                if (wlancfgBuilder_ == null) {
                    return wlancfg_;
                } else {
                    return wlancfgBuilder_.getMessage();
                }
            }

            public Builder setWlancfg(Wlan.WlanCfgAll value) {
                if (wlancfgBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    wlancfg_ = value;
                    onChanged();
                } else {
                    wlancfgBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setWlancfg(Wlan.WlanCfgAll.Builder builderForValue) {
                if (wlancfgBuilder_ == null) {
                    wlancfg_ = builderForValue.build();
                    onChanged();
                } else {
                    wlancfgBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder mergeWlancfg(Wlan.WlanCfgAll value) {
                if (wlancfgBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            wlancfg_ != Wlan.WlanCfgAll.getDefaultInstance()) {
                        wlancfg_ = Wlan.WlanCfgAll
                                .newBuilder(wlancfg_).mergeFrom(value).buildPartial();
                    } else {
                        wlancfg_ = value;
                    }
                    onChanged();
                } else {
                    wlancfgBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearWlancfg() {
                if (wlancfgBuilder_ == null) {
                    wlancfg_ = Wlan.WlanCfgAll.getDefaultInstance();
                    onChanged();
                } else {
                    wlancfgBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Wlan.WlanCfgAll.Builder getWlancfgBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getWlancfgFieldBuilder().getBuilder();
            }

            public Wlan.WlanCfgAllOrBuilder getWlancfgOrBuilder() {
                if (wlancfgBuilder_ != null) {
                    return wlancfgBuilder_.getMessageOrBuilder();
                } else {
                    return wlancfg_;
                }
            }

            private SingleFieldBuilder<Wlan.WlanCfgAll, Wlan.WlanCfgAll.Builder, Wlan.WlanCfgAllOrBuilder> getWlancfgFieldBuilder() {
                if (wlancfgBuilder_ == null) {
                    wlancfgBuilder_ = new SingleFieldBuilder<>(
                            getWlancfg(), getParentForChildren(), isClean());
                    wlancfg_ = null;
                }
                return wlancfgBuilder_;
            }

            private Wlan.WlanCfgAll guestcfg_ = Wlan.WlanCfgAll.getDefaultInstance();

            private SingleFieldBuilder<Wlan.WlanCfgAll, Wlan.WlanCfgAll.Builder, Wlan.WlanCfgAllOrBuilder> guestcfgBuilder_;

            public boolean hasGuestcfg() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public Wlan.WlanCfgAll getGuestcfg() {
                if (guestcfgBuilder_ == null) {
                    return guestcfg_;
                } else {
                    return guestcfgBuilder_.getMessage();
                }
            }

            public Builder setGuestcfg(Wlan.WlanCfgAll value) {
                if (guestcfgBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    guestcfg_ = value;
                    onChanged();
                } else {
                    guestcfgBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setGuestcfg(Wlan.WlanCfgAll.Builder builderForValue) {
                if (guestcfgBuilder_ == null) {
                    guestcfg_ = builderForValue.build();
                    onChanged();
                } else {
                    guestcfgBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder mergeGuestcfg(Wlan.WlanCfgAll value) {
                if (guestcfgBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            guestcfg_ != Wlan.WlanCfgAll.getDefaultInstance()) {
                        guestcfg_ = Wlan.WlanCfgAll
                                .newBuilder(guestcfg_).mergeFrom(value).buildPartial();
                    } else {
                        guestcfg_ = value;
                    }
                    onChanged();
                } else {
                    guestcfgBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearGuestcfg() {
                if (guestcfgBuilder_ == null) {
                    guestcfg_ = Wlan.WlanCfgAll.getDefaultInstance();
                    onChanged();
                } else {
                    guestcfgBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Wlan.WlanCfgAll.Builder getGuestcfgBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getGuestcfgFieldBuilder().getBuilder();
            }

            public Wlan.WlanCfgAllOrBuilder getGuestcfgOrBuilder() {
                if (guestcfgBuilder_ != null) {
                    return guestcfgBuilder_.getMessageOrBuilder();
                } else {
                    return guestcfg_;
                }
            }

            private SingleFieldBuilder<Wlan.WlanCfgAll, Wlan.WlanCfgAll.Builder, Wlan.WlanCfgAllOrBuilder> getGuestcfgFieldBuilder() {
                if (guestcfgBuilder_ == null) {
                    guestcfgBuilder_ = new SingleFieldBuilder<>(
                            getGuestcfg(), getParentForChildren(), isClean());
                    guestcfg_ = null;
                }
                return guestcfgBuilder_;
            }

            private Wan.WanCfg wancfg_ = Wan.WanCfg.getDefaultInstance();

            private SingleFieldBuilder<Wan.WanCfg, Wan.WanCfg.Builder, Wan.WanCfgOrBuilder> wancfgBuilder_;

            public boolean hasWancfg() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public Wan.WanCfg getWancfg() {
                if (wancfgBuilder_ == null) {
                    return wancfg_;
                } else {
                    return wancfgBuilder_.getMessage();
                }
            }

            public Builder setWancfg(Wan.WanCfg value) {
                if (wancfgBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    wancfg_ = value;
                    onChanged();
                } else {
                    wancfgBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder setWancfg(Wan.WanCfg.Builder builderForValue) {
                if (wancfgBuilder_ == null) {
                    wancfg_ = builderForValue.build();
                    onChanged();
                } else {
                    wancfgBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder mergeWancfg(Wan.WanCfg value) {
                if (wancfgBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            wancfg_ != Wan.WanCfg.getDefaultInstance()) {
                        wancfg_ = Wan.WanCfg
                                .newBuilder(wancfg_).mergeFrom(value).buildPartial();
                    } else {
                        wancfg_ = value;
                    }
                    onChanged();
                } else {
                    wancfgBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearWancfg() {
                if (wancfgBuilder_ == null) {
                    wancfg_ = Wan.WanCfg.getDefaultInstance();
                    onChanged();
                } else {
                    wancfgBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public Wan.WanCfg.Builder getWancfgBuilder() {
                bitField0_ |= 0x00000008;
                onChanged();
                return getWancfgFieldBuilder().getBuilder();
            }

            public Wan.WanCfgOrBuilder getWancfgOrBuilder() {
                if (wancfgBuilder_ != null) {
                    return wancfgBuilder_.getMessageOrBuilder();
                } else {
                    return wancfg_;
                }
            }

            private SingleFieldBuilder<Wan.WanCfg, Wan.WanCfg.Builder, Wan.WanCfgOrBuilder> getWancfgFieldBuilder() {
                if (wancfgBuilder_ == null) {
                    wancfgBuilder_ = new SingleFieldBuilder<>(
                            getWancfg(), getParentForChildren(), isClean());
                    wancfg_ = null;
                }
                return wancfgBuilder_;
            }

            private BasicInfo.MeshTimeZone tz_ = BasicInfo.MeshTimeZone.getDefaultInstance();

            private SingleFieldBuilder<BasicInfo.MeshTimeZone, BasicInfo.MeshTimeZone.Builder, BasicInfo.MeshTimeZoneOrBuilder> tzBuilder_;

            public boolean hasTz() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public BasicInfo.MeshTimeZone getTz() {
                if (tzBuilder_ == null) {
                    return tz_;
                } else {
                    return tzBuilder_.getMessage();
                }
            }

            public Builder setTz(BasicInfo.MeshTimeZone value) {
                if (tzBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    tz_ = value;
                    onChanged();
                } else {
                    tzBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder setTz(BasicInfo.MeshTimeZone.Builder builderForValue) {
                if (tzBuilder_ == null) {
                    tz_ = builderForValue.build();
                    onChanged();
                } else {
                    tzBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder mergeTz(BasicInfo.MeshTimeZone value) {
                if (tzBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010) &&
                            tz_ != BasicInfo.MeshTimeZone.getDefaultInstance()) {
                        tz_ = BasicInfo.MeshTimeZone
                                .newBuilder(tz_).mergeFrom(value).buildPartial();
                    } else {
                        tz_ = value;
                    }
                    onChanged();
                } else {
                    tzBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearTz() {
                if (tzBuilder_ == null) {
                    tz_ = BasicInfo.MeshTimeZone.getDefaultInstance();
                    onChanged();
                } else {
                    tzBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public BasicInfo.MeshTimeZone.Builder getTzBuilder() {
                bitField0_ |= 0x00000010;
                onChanged();
                return getTzFieldBuilder().getBuilder();
            }

            public BasicInfo.MeshTimeZoneOrBuilder getTzOrBuilder() {
                if (tzBuilder_ != null) {
                    return tzBuilder_.getMessageOrBuilder();
                } else {
                    return tz_;
                }
            }

            private SingleFieldBuilder<BasicInfo.MeshTimeZone, BasicInfo.MeshTimeZone.Builder, BasicInfo.MeshTimeZoneOrBuilder> getTzFieldBuilder() {
                if (tzBuilder_ == null) {
                    tzBuilder_ = new SingleFieldBuilder<>(
                            getTz(), getParentForChildren(), isClean());
                    tz_ = null;
                }
                return tzBuilder_;
            }

            private Advance.DhcpCfg dhcp_ = Advance.DhcpCfg.getDefaultInstance();

            private SingleFieldBuilder<Advance.DhcpCfg, Advance.DhcpCfg.Builder, Advance.DhcpCfgOrBuilder> dhcpBuilder_;

            public boolean hasDhcp() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public Advance.DhcpCfg getDhcp() {
                if (dhcpBuilder_ == null) {
                    return dhcp_;
                } else {
                    return dhcpBuilder_.getMessage();
                }
            }

            public Builder setDhcp(Advance.DhcpCfg value) {
                if (dhcpBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dhcp_ = value;
                    onChanged();
                } else {
                    dhcpBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder setDhcp(Advance.DhcpCfg.Builder builderForValue) {
                if (dhcpBuilder_ == null) {
                    dhcp_ = builderForValue.build();
                    onChanged();
                } else {
                    dhcpBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder mergeDhcp(Advance.DhcpCfg value) {
                if (dhcpBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020) &&
                            dhcp_ != Advance.DhcpCfg.getDefaultInstance()) {
                        dhcp_ = Advance.DhcpCfg
                                .newBuilder(dhcp_).mergeFrom(value).buildPartial();
                    } else {
                        dhcp_ = value;
                    }
                    onChanged();
                } else {
                    dhcpBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearDhcp() {
                if (dhcpBuilder_ == null) {
                    dhcp_ = Advance.DhcpCfg.getDefaultInstance();
                    onChanged();
                } else {
                    dhcpBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public Advance.DhcpCfg.Builder getDhcpBuilder() {
                bitField0_ |= 0x00000020;
                onChanged();
                return getDhcpFieldBuilder().getBuilder();
            }

            public Advance.DhcpCfgOrBuilder getDhcpOrBuilder() {
                if (dhcpBuilder_ != null) {
                    return dhcpBuilder_.getMessageOrBuilder();
                } else {
                    return dhcp_;
                }
            }

            private SingleFieldBuilder<Advance.DhcpCfg, Advance.DhcpCfg.Builder, Advance.DhcpCfgOrBuilder> getDhcpFieldBuilder() {
                if (dhcpBuilder_ == null) {
                    dhcpBuilder_ = new SingleFieldBuilder<>(
                            getDhcp(), getParentForChildren(), isClean());
                    dhcp_ = null;
                }
                return dhcpBuilder_;
            }

            private Advance.PortFwdList portfwd_ = Advance.PortFwdList.getDefaultInstance();

            private SingleFieldBuilder<Advance.PortFwdList, Advance.PortFwdList.Builder, Advance.PortFwdListOrBuilder> portfwdBuilder_;

            public boolean hasPortfwd() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public Advance.PortFwdList getPortfwd() {
                if (portfwdBuilder_ == null) {
                    return portfwd_;
                } else {
                    return portfwdBuilder_.getMessage();
                }
            }

            public Builder setPortfwd(Advance.PortFwdList value) {
                if (portfwdBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    portfwd_ = value;
                    onChanged();
                } else {
                    portfwdBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder setPortfwd(Advance.PortFwdList.Builder builderForValue) {
                if (portfwdBuilder_ == null) {
                    portfwd_ = builderForValue.build();
                    onChanged();
                } else {
                    portfwdBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder mergePortfwd(Advance.PortFwdList value) {
                if (portfwdBuilder_ == null) {
                    if (((bitField0_ & 0x00000040) == 0x00000040) &&
                            portfwd_ != Advance.PortFwdList.getDefaultInstance()) {
                        portfwd_ = Advance.PortFwdList
                                .newBuilder(portfwd_).mergeFrom(value).buildPartial();
                    } else {
                        portfwd_ = value;
                    }
                    onChanged();
                } else {
                    portfwdBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000040;
                return this;
            }

            public Builder clearPortfwd() {
                if (portfwdBuilder_ == null) {
                    portfwd_ = Advance.PortFwdList.getDefaultInstance();
                    onChanged();
                } else {
                    portfwdBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public Advance.PortFwdList.Builder getPortfwdBuilder() {
                bitField0_ |= 0x00000040;
                onChanged();
                return getPortfwdFieldBuilder().getBuilder();
            }

            public Advance.PortFwdListOrBuilder getPortfwdOrBuilder() {
                if (portfwdBuilder_ != null) {
                    return portfwdBuilder_.getMessageOrBuilder();
                } else {
                    return portfwd_;
                }
            }

            private SingleFieldBuilder<Advance.PortFwdList, Advance.PortFwdList.Builder, Advance.PortFwdListOrBuilder> getPortfwdFieldBuilder() {
                if (portfwdBuilder_ == null) {
                    portfwdBuilder_ = new SingleFieldBuilder<>(
                            getPortfwd(), getParentForChildren(), isClean());
                    portfwd_ = null;
                }
                return portfwdBuilder_;
            }

            private Advance.UPnPCfg upnp_ = Advance.UPnPCfg.getDefaultInstance();

            private SingleFieldBuilder<Advance.UPnPCfg, Advance.UPnPCfg.Builder, Advance.UPnPCfgOrBuilder> upnpBuilder_;

            public boolean hasUpnp() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public Advance.UPnPCfg getUpnp() {
                if (upnpBuilder_ == null) {
                    return upnp_;
                } else {
                    return upnpBuilder_.getMessage();
                }
            }

            public Builder setUpnp(Advance.UPnPCfg value) {
                if (upnpBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    upnp_ = value;
                    onChanged();
                } else {
                    upnpBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder setUpnp(Advance.UPnPCfg.Builder builderForValue) {
                if (upnpBuilder_ == null) {
                    upnp_ = builderForValue.build();
                    onChanged();
                } else {
                    upnpBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder mergeUpnp(Advance.UPnPCfg value) {
                if (upnpBuilder_ == null) {
                    if (((bitField0_ & 0x00000080) == 0x00000080) &&
                            upnp_ != Advance.UPnPCfg.getDefaultInstance()) {
                        upnp_ = Advance.UPnPCfg
                                .newBuilder(upnp_).mergeFrom(value).buildPartial();
                    } else {
                        upnp_ = value;
                    }
                    onChanged();
                } else {
                    upnpBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000080;
                return this;
            }

            public Builder clearUpnp() {
                if (upnpBuilder_ == null) {
                    upnp_ = Advance.UPnPCfg.getDefaultInstance();
                    onChanged();
                } else {
                    upnpBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            public Advance.UPnPCfg.Builder getUpnpBuilder() {
                bitField0_ |= 0x00000080;
                onChanged();
                return getUpnpFieldBuilder().getBuilder();
            }

            public Advance.UPnPCfgOrBuilder getUpnpOrBuilder() {
                if (upnpBuilder_ != null) {
                    return upnpBuilder_.getMessageOrBuilder();
                } else {
                    return upnp_;
                }
            }

            private SingleFieldBuilder<Advance.UPnPCfg, Advance.UPnPCfg.Builder, Advance.UPnPCfgOrBuilder> getUpnpFieldBuilder() {
                if (upnpBuilder_ == null) {
                    upnpBuilder_ = new SingleFieldBuilder<>(
                            getUpnp(), getParentForChildren(), isClean());
                    upnp_ = null;
                }
                return upnpBuilder_;
            }

            private Advance.AutoMaint automaint_ = Advance.AutoMaint.getDefaultInstance();

            private SingleFieldBuilder<Advance.AutoMaint, Advance.AutoMaint.Builder, Advance.AutoMaintOrBuilder> automaintBuilder_;

            public boolean hasAutomaint() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public Advance.AutoMaint getAutomaint() {
                if (automaintBuilder_ == null) {
                    return automaint_;
                } else {
                    return automaintBuilder_.getMessage();
                }
            }

            public Builder setAutomaint(Advance.AutoMaint value) {
                if (automaintBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    automaint_ = value;
                    onChanged();
                } else {
                    automaintBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder setAutomaint(Advance.AutoMaint.Builder builderForValue) {
                if (automaintBuilder_ == null) {
                    automaint_ = builderForValue.build();
                    onChanged();
                } else {
                    automaintBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder mergeAutomaint(Advance.AutoMaint value) {
                if (automaintBuilder_ == null) {
                    if (((bitField0_ & 0x00000100) == 0x00000100) &&
                            automaint_ != Advance.AutoMaint.getDefaultInstance()) {
                        automaint_ = Advance.AutoMaint
                                .newBuilder(automaint_).mergeFrom(value).buildPartial();
                    } else {
                        automaint_ = value;
                    }
                    onChanged();
                } else {
                    automaintBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000100;
                return this;
            }

            public Builder clearAutomaint() {
                if (automaintBuilder_ == null) {
                    automaint_ = Advance.AutoMaint.getDefaultInstance();
                    onChanged();
                } else {
                    automaintBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            public Advance.AutoMaint.Builder getAutomaintBuilder() {
                bitField0_ |= 0x00000100;
                onChanged();
                return getAutomaintFieldBuilder().getBuilder();
            }

            public Advance.AutoMaintOrBuilder getAutomaintOrBuilder() {
                if (automaintBuilder_ != null) {
                    return automaintBuilder_.getMessageOrBuilder();
                } else {
                    return automaint_;
                }
            }

            private SingleFieldBuilder<Advance.AutoMaint, Advance.AutoMaint.Builder, Advance.AutoMaintOrBuilder> getAutomaintFieldBuilder() {
                if (automaintBuilder_ == null) {
                    automaintBuilder_ = new SingleFieldBuilder<>(
                            getAutomaint(), getParentForChildren(), isClean());
                    automaint_ = null;
                }
                return automaintBuilder_;
            }

            private Family.familyGroup falimyGrp_ = Family.familyGroup.getDefaultInstance();

            private SingleFieldBuilder<Family.familyGroup, Family.familyGroup.Builder, Family.familyGroupOrBuilder> falimyGrpBuilder_;

            public boolean hasFalimyGrp() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public Family.familyGroup getFalimyGrp() {
                if (falimyGrpBuilder_ == null) {
                    return falimyGrp_;
                } else {
                    return falimyGrpBuilder_.getMessage();
                }
            }

            public Builder setFalimyGrp(Family.familyGroup value) {
                if (falimyGrpBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    falimyGrp_ = value;
                    onChanged();
                } else {
                    falimyGrpBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder setFalimyGrp(Family.familyGroup.Builder builderForValue) {
                if (falimyGrpBuilder_ == null) {
                    falimyGrp_ = builderForValue.build();
                    onChanged();
                } else {
                    falimyGrpBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder mergeFalimyGrp(Family.familyGroup value) {
                if (falimyGrpBuilder_ == null) {
                    if (((bitField0_ & 0x00000200) == 0x00000200) &&
                            falimyGrp_ != Family.familyGroup.getDefaultInstance()) {
                        falimyGrp_ = Family.familyGroup
                                .newBuilder(falimyGrp_).mergeFrom(value).buildPartial();
                    } else {
                        falimyGrp_ = value;
                    }
                    onChanged();
                } else {
                    falimyGrpBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000200;
                return this;
            }

            public Builder clearFalimyGrp() {
                if (falimyGrpBuilder_ == null) {
                    falimyGrp_ = Family.familyGroup.getDefaultInstance();
                    onChanged();
                } else {
                    falimyGrpBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            public Family.familyGroup.Builder getFalimyGrpBuilder() {
                bitField0_ |= 0x00000200;
                onChanged();
                return getFalimyGrpFieldBuilder().getBuilder();
            }

            public Family.familyGroupOrBuilder getFalimyGrpOrBuilder() {
                if (falimyGrpBuilder_ != null) {
                    return falimyGrpBuilder_.getMessageOrBuilder();
                } else {
                    return falimyGrp_;
                }
            }

            private SingleFieldBuilder<Family.familyGroup, Family.familyGroup.Builder, Family.familyGroupOrBuilder> getFalimyGrpFieldBuilder() {
                if (falimyGrpBuilder_ == null) {
                    falimyGrpBuilder_ = new SingleFieldBuilder<>(
                            getFalimyGrp(), getParentForChildren(), isClean());
                    falimyGrp_ = null;
                }
                return falimyGrpBuilder_;
            }

            private Family.TimeGroup tmGrp_ = Family.TimeGroup.getDefaultInstance();

            private SingleFieldBuilder<Family.TimeGroup, Family.TimeGroup.Builder, Family.TimeGroupOrBuilder> tmGrpBuilder_;

            public boolean hasTmGrp() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            public Family.TimeGroup getTmGrp() {
                if (tmGrpBuilder_ == null) {
                    return tmGrp_;
                } else {
                    return tmGrpBuilder_.getMessage();
                }
            }

            public Builder setTmGrp(Family.TimeGroup value) {
                if (tmGrpBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    tmGrp_ = value;
                    onChanged();
                } else {
                    tmGrpBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder setTmGrp(Family.TimeGroup.Builder builderForValue) {
                if (tmGrpBuilder_ == null) {
                    tmGrp_ = builderForValue.build();
                    onChanged();
                } else {
                    tmGrpBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder mergeTmGrp(Family.TimeGroup value) {
                if (tmGrpBuilder_ == null) {
                    if (((bitField0_ & 0x00000400) == 0x00000400) &&
                            tmGrp_ != Family.TimeGroup.getDefaultInstance()) {
                        tmGrp_ = Family.TimeGroup
                                .newBuilder(tmGrp_).mergeFrom(value).buildPartial();
                    } else {
                        tmGrp_ = value;
                    }
                    onChanged();
                } else {
                    tmGrpBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000400;
                return this;
            }

            public Builder clearTmGrp() {
                if (tmGrpBuilder_ == null) {
                    tmGrp_ = Family.TimeGroup.getDefaultInstance();
                    onChanged();
                } else {
                    tmGrpBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }

            public Family.TimeGroup.Builder getTmGrpBuilder() {
                bitField0_ |= 0x00000400;
                onChanged();
                return getTmGrpFieldBuilder().getBuilder();
            }

            public Family.TimeGroupOrBuilder getTmGrpOrBuilder() {
                if (tmGrpBuilder_ != null) {
                    return tmGrpBuilder_.getMessageOrBuilder();
                } else {
                    return tmGrp_;
                }
            }

            private SingleFieldBuilder<Family.TimeGroup, Family.TimeGroup.Builder, Family.TimeGroupOrBuilder> getTmGrpFieldBuilder() {
                if (tmGrpBuilder_ == null) {
                    tmGrpBuilder_ = new SingleFieldBuilder<>(
                            getTmGrp(), getParentForChildren(), isClean());
                    tmGrp_ = null;
                }
                return tmGrpBuilder_;
            }

            private Family.UserGroup usrGrp_ = Family.UserGroup.getDefaultInstance();

            private SingleFieldBuilder<Family.UserGroup, Family.UserGroup.Builder, Family.UserGroupOrBuilder> usrGrpBuilder_;

            public boolean hasUsrGrp() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            public Family.UserGroup getUsrGrp() {
                if (usrGrpBuilder_ == null) {
                    return usrGrp_;
                } else {
                    return usrGrpBuilder_.getMessage();
                }
            }

            public Builder setUsrGrp(Family.UserGroup value) {
                if (usrGrpBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    usrGrp_ = value;
                    onChanged();
                } else {
                    usrGrpBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder setUsrGrp(Family.UserGroup.Builder builderForValue) {
                if (usrGrpBuilder_ == null) {
                    usrGrp_ = builderForValue.build();
                    onChanged();
                } else {
                    usrGrpBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder mergeUsrGrp(Family.UserGroup value) {
                if (usrGrpBuilder_ == null) {
                    if (((bitField0_ & 0x00000800) == 0x00000800) &&
                            usrGrp_ != Family.UserGroup.getDefaultInstance()) {
                        usrGrp_ = Family.UserGroup
                                .newBuilder(usrGrp_).mergeFrom(value).buildPartial();
                    } else {
                        usrGrp_ = value;
                    }
                    onChanged();
                } else {
                    usrGrpBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000800;
                return this;
            }

            public Builder clearUsrGrp() {
                if (usrGrpBuilder_ == null) {
                    usrGrp_ = Family.UserGroup.getDefaultInstance();
                    onChanged();
                } else {
                    usrGrpBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }

            public Family.UserGroup.Builder getUsrGrpBuilder() {
                bitField0_ |= 0x00000800;
                onChanged();
                return getUsrGrpFieldBuilder().getBuilder();
            }

            public Family.UserGroupOrBuilder getUsrGrpOrBuilder() {
                if (usrGrpBuilder_ != null) {
                    return usrGrpBuilder_.getMessageOrBuilder();
                } else {
                    return usrGrp_;
                }
            }

            private SingleFieldBuilder<Family.UserGroup, Family.UserGroup.Builder, Family.UserGroupOrBuilder> getUsrGrpFieldBuilder() {
                if (usrGrpBuilder_ == null) {
                    usrGrpBuilder_ = new SingleFieldBuilder<>(
                            getUsrGrp(), getParentForChildren(), isClean());
                    usrGrp_ = null;
                }
                return usrGrpBuilder_;
            }

            private long timestamp_;

            public boolean hasTimestamp() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            public long getTimestamp() {
                return timestamp_;
            }

            public Builder setTimestamp(long value) {
                bitField0_ |= 0x00001000;
                timestamp_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00001000);
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            private Object uaccount_ = "";

            public boolean hasUaccount() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            public String getUaccount() {
                Object ref = uaccount_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();

                    if (bs.isValidUtf8()) {
                        uaccount_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUaccountBytes() {
                Object ref = uaccount_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);

                    uaccount_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUaccount(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                uaccount_ = value;
                onChanged();
                return this;
            }

            public Builder clearUaccount() {
                bitField0_ = (bitField0_ & ~0x00002000);
                uaccount_ = getDefaultInstance().getUaccount();
                onChanged();
                return this;
            }

            public Builder setUaccountBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                uaccount_ = value;
                onChanged();
                return this;
            }

            private boolean fastdone_;

            public boolean hasFastdone() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            public boolean getFastdone() {
                return fastdone_;
            }

            public Builder setFastdone(boolean value) {
                bitField0_ |= 0x00004000;
                fastdone_ = value;
                onChanged();
                return this;
            }

            public Builder clearFastdone() {
                bitField0_ = (bitField0_ & ~0x00004000);
                fastdone_ = false;
                onChanged();
                return this;
            }

            private Wlan.WlanRoaming roaming_ = Wlan.WlanRoaming.getDefaultInstance();

            private SingleFieldBuilder<Wlan.WlanRoaming, Wlan.WlanRoaming.Builder, Wlan.WlanRoamingOrBuilder> roamingBuilder_;

            public boolean hasRoaming() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            public Wlan.WlanRoaming getRoaming() {
                if (roamingBuilder_ == null) {
                    return roaming_;
                } else {
                    return roamingBuilder_.getMessage();
                }
            }

            public Builder setRoaming(Wlan.WlanRoaming value) {
                if (roamingBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    roaming_ = value;
                    onChanged();
                } else {
                    roamingBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00008000;
                return this;
            }

            public Builder setRoaming(Wlan.WlanRoaming.Builder builderForValue) {
                if (roamingBuilder_ == null) {
                    roaming_ = builderForValue.build();
                    onChanged();
                } else {
                    roamingBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00008000;
                return this;
            }

            public Builder mergeRoaming(Wlan.WlanRoaming value) {
                if (roamingBuilder_ == null) {
                    if (((bitField0_ & 0x00008000) == 0x00008000) &&
                            roaming_ != Wlan.WlanRoaming.getDefaultInstance()) {
                        roaming_ = Wlan.WlanRoaming
                                .newBuilder(roaming_).mergeFrom(value).buildPartial();
                    } else {
                        roaming_ = value;
                    }
                    onChanged();
                } else {
                    roamingBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00008000;
                return this;
            }

            public Builder clearRoaming() {
                if (roamingBuilder_ == null) {
                    roaming_ = Wlan.WlanRoaming.getDefaultInstance();
                    onChanged();
                } else {
                    roamingBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00008000);
                return this;
            }

            public Wlan.WlanRoaming.Builder getRoamingBuilder() {
                bitField0_ |= 0x00008000;
                onChanged();
                return getRoamingFieldBuilder().getBuilder();
            }

            public Wlan.WlanRoamingOrBuilder getRoamingOrBuilder() {
                if (roamingBuilder_ != null) {
                    return roamingBuilder_.getMessageOrBuilder();
                } else {
                    return roaming_;
                }
            }

            private SingleFieldBuilder<Wlan.WlanRoaming, Wlan.WlanRoaming.Builder, Wlan.WlanRoamingOrBuilder> getRoamingFieldBuilder() {
                if (roamingBuilder_ == null) {
                    roamingBuilder_ = new SingleFieldBuilder<>(
                            getRoaming(), getParentForChildren(), isClean());
                    roaming_ = null;
                }
                return roamingBuilder_;
            }

            private Advance.QosRule qos_ = Advance.QosRule.getDefaultInstance();

            private SingleFieldBuilder<Advance.QosRule, Advance.QosRule.Builder, Advance.QosRuleOrBuilder> qosBuilder_;

            public boolean hasQos() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            public Advance.QosRule getQos() {
                if (qosBuilder_ == null) {
                    return qos_;
                } else {
                    return qosBuilder_.getMessage();
                }
            }

            public Builder setQos(Advance.QosRule value) {
                if (qosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    qos_ = value;
                    onChanged();
                } else {
                    qosBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00010000;
                return this;
            }

            public Builder setQos(Advance.QosRule.Builder builderForValue) {
                if (qosBuilder_ == null) {
                    qos_ = builderForValue.build();
                    onChanged();
                } else {
                    qosBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00010000;
                return this;
            }

            public Builder mergeQos(Advance.QosRule value) {
                if (qosBuilder_ == null) {
                    if (((bitField0_ & 0x00010000) == 0x00010000) &&
                            qos_ != Advance.QosRule.getDefaultInstance()) {
                        qos_ = Advance.QosRule
                                .newBuilder(qos_).mergeFrom(value).buildPartial();
                    } else {
                        qos_ = value;
                    }
                    onChanged();
                } else {
                    qosBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00010000;
                return this;
            }

            public Builder clearQos() {
                if (qosBuilder_ == null) {
                    qos_ = Advance.QosRule.getDefaultInstance();
                    onChanged();
                } else {
                    qosBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00010000);
                return this;
            }

            public Advance.QosRule.Builder getQosBuilder() {
                bitField0_ |= 0x00010000;
                onChanged();
                return getQosFieldBuilder().getBuilder();
            }

            public Advance.QosRuleOrBuilder getQosOrBuilder() {
                if (qosBuilder_ != null) {
                    return qosBuilder_.getMessageOrBuilder();
                } else {
                    return qos_;
                }
            }

            private SingleFieldBuilder<Advance.QosRule, Advance.QosRule.Builder, Advance.QosRuleOrBuilder> getQosFieldBuilder() {
                if (qosBuilder_ == null) {
                    qosBuilder_ = new SingleFieldBuilder<>(
                            getQos(), getParentForChildren(), isClean());
                    qos_ = null;
                }
                return qosBuilder_;
            }

            private Advance.ElinkConfig elink_ = Advance.ElinkConfig.getDefaultInstance();

            private SingleFieldBuilder<Advance.ElinkConfig, Advance.ElinkConfig.Builder, Advance.ElinkConfigOrBuilder> elinkBuilder_;

            public boolean hasElink() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            public Advance.ElinkConfig getElink() {
                if (elinkBuilder_ == null) {
                    return elink_;
                } else {
                    return elinkBuilder_.getMessage();
                }
            }

            public Builder setElink(Advance.ElinkConfig value) {
                if (elinkBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    elink_ = value;
                    onChanged();
                } else {
                    elinkBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00020000;
                return this;
            }

            public Builder setElink(Advance.ElinkConfig.Builder builderForValue) {
                if (elinkBuilder_ == null) {
                    elink_ = builderForValue.build();
                    onChanged();
                } else {
                    elinkBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00020000;
                return this;
            }

            public Builder mergeElink(Advance.ElinkConfig value) {
                if (elinkBuilder_ == null) {
                    if (((bitField0_ & 0x00020000) == 0x00020000) &&
                            elink_ != Advance.ElinkConfig.getDefaultInstance()) {
                        elink_ = Advance.ElinkConfig
                                .newBuilder(elink_).mergeFrom(value).buildPartial();
                    } else {
                        elink_ = value;
                    }
                    onChanged();
                } else {
                    elinkBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00020000;
                return this;
            }

            public Builder clearElink() {
                if (elinkBuilder_ == null) {
                    elink_ = Advance.ElinkConfig.getDefaultInstance();
                    onChanged();
                } else {
                    elinkBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00020000);
                return this;
            }

            public Advance.ElinkConfig.Builder getElinkBuilder() {
                bitField0_ |= 0x00020000;
                onChanged();
                return getElinkFieldBuilder().getBuilder();
            }

            public Advance.ElinkConfigOrBuilder getElinkOrBuilder() {
                if (elinkBuilder_ != null) {
                    return elinkBuilder_.getMessageOrBuilder();
                } else {
                    return elink_;
                }
            }

            private SingleFieldBuilder<Advance.ElinkConfig, Advance.ElinkConfig.Builder, Advance.ElinkConfigOrBuilder> getElinkFieldBuilder() {
                if (elinkBuilder_ == null) {
                    elinkBuilder_ = new SingleFieldBuilder<>(
                            getElink(), getParentForChildren(), isClean());
                    elink_ = null;
                }
                return elinkBuilder_;
            }

            private Advance.HighDeviceConfig highdevice_ = Advance.HighDeviceConfig
                    .getDefaultInstance();

            private SingleFieldBuilder<Advance.HighDeviceConfig, Advance.HighDeviceConfig.Builder, Advance.HighDeviceConfigOrBuilder> highdeviceBuilder_;

            public boolean hasHighdevice() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            public Advance.HighDeviceConfig getHighdevice() {
                if (highdeviceBuilder_ == null) {
                    return highdevice_;
                } else {
                    return highdeviceBuilder_.getMessage();
                }
            }

            public Builder setHighdevice(Advance.HighDeviceConfig value) {
                if (highdeviceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    highdevice_ = value;
                    onChanged();
                } else {
                    highdeviceBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00040000;
                return this;
            }

            public Builder setHighdevice(Advance.HighDeviceConfig.Builder builderForValue) {
                if (highdeviceBuilder_ == null) {
                    highdevice_ = builderForValue.build();
                    onChanged();
                } else {
                    highdeviceBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00040000;
                return this;
            }

            public Builder mergeHighdevice(Advance.HighDeviceConfig value) {
                if (highdeviceBuilder_ == null) {
                    if (((bitField0_ & 0x00040000) == 0x00040000) &&
                            highdevice_ != Advance.HighDeviceConfig.getDefaultInstance()) {
                        highdevice_ = Advance.HighDeviceConfig
                                .newBuilder(highdevice_).mergeFrom(value).buildPartial();
                    } else {
                        highdevice_ = value;
                    }
                    onChanged();
                } else {
                    highdeviceBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00040000;
                return this;
            }

            public Builder clearHighdevice() {
                if (highdeviceBuilder_ == null) {
                    highdevice_ = Advance.HighDeviceConfig.getDefaultInstance();
                    onChanged();
                } else {
                    highdeviceBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00040000);
                return this;
            }

            public Advance.HighDeviceConfig.Builder getHighdeviceBuilder() {
                bitField0_ |= 0x00040000;
                onChanged();
                return getHighdeviceFieldBuilder().getBuilder();
            }

            public Advance.HighDeviceConfigOrBuilder getHighdeviceOrBuilder() {
                if (highdeviceBuilder_ != null) {
                    return highdeviceBuilder_.getMessageOrBuilder();
                } else {
                    return highdevice_;
                }
            }

            private SingleFieldBuilder<Advance.HighDeviceConfig, Advance.HighDeviceConfig.Builder, Advance.HighDeviceConfigOrBuilder> getHighdeviceFieldBuilder() {
                if (highdeviceBuilder_ == null) {
                    highdeviceBuilder_ = new SingleFieldBuilder<>(
                            getHighdevice(), getParentForChildren(), isClean());
                    highdevice_ = null;
                }
                return highdeviceBuilder_;
            }
        }

        @Override
        public Parser<RouterCfg> getParserForType() {
            return PARSER;
        }

        static {
            defaultInstance = new RouterCfg(true);
            defaultInstance.initFields();
        }
    }

    public interface RouterCfgOrBuilder extends MessageOrBuilder {

        boolean hasMfcfg();

        Macfilter.mf_lists getMfcfg();

        Macfilter.mf_listsOrBuilder getMfcfgOrBuilder();

        boolean hasWlancfg();

        Wlan.WlanCfgAll getWlancfg();

        Wlan.WlanCfgAllOrBuilder getWlancfgOrBuilder();

        boolean hasGuestcfg();

        Wlan.WlanCfgAll getGuestcfg();

        Wlan.WlanCfgAllOrBuilder getGuestcfgOrBuilder();

        boolean hasWancfg();

        Wan.WanCfg getWancfg();

        Wan.WanCfgOrBuilder getWancfgOrBuilder();

        boolean hasTz();

        BasicInfo.MeshTimeZone getTz();

        BasicInfo.MeshTimeZoneOrBuilder getTzOrBuilder();

        boolean hasDhcp();

        Advance.DhcpCfg getDhcp();

        Advance.DhcpCfgOrBuilder getDhcpOrBuilder();

        boolean hasPortfwd();

        Advance.PortFwdList getPortfwd();

        Advance.PortFwdListOrBuilder getPortfwdOrBuilder();

        boolean hasUpnp();

        Advance.UPnPCfg getUpnp();

        Advance.UPnPCfgOrBuilder getUpnpOrBuilder();

        boolean hasAutomaint();

        Advance.AutoMaint getAutomaint();

        Advance.AutoMaintOrBuilder getAutomaintOrBuilder();

        boolean hasFalimyGrp();

        Family.familyGroup getFalimyGrp();

        Family.familyGroupOrBuilder getFalimyGrpOrBuilder();

        boolean hasTmGrp();

        Family.TimeGroup getTmGrp();

        Family.TimeGroupOrBuilder getTmGrpOrBuilder();

        boolean hasUsrGrp();

        Family.UserGroup getUsrGrp();

        Family.UserGroupOrBuilder getUsrGrpOrBuilder();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasUaccount();

        String getUaccount();

        ByteString getUaccountBytes();

        boolean hasFastdone();

        boolean getFastdone();

        boolean hasRoaming();

        Wlan.WlanRoaming getRoaming();

        Wlan.WlanRoamingOrBuilder getRoamingOrBuilder();

        boolean hasQos();

        Advance.QosRule getQos();

        Advance.QosRuleOrBuilder getQosOrBuilder();

        boolean hasElink();

        Advance.ElinkConfig getElink();

        Advance.ElinkConfigOrBuilder getElinkOrBuilder();

        boolean hasHighdevice();

        Advance.HighDeviceConfig getHighdevice();

        Advance.HighDeviceConfigOrBuilder getHighdeviceOrBuilder();
    }
}
