/*
 * Reads WAN connection data out of a protobuf basic-info message through getters indexed by WAN
 * id. Each getter goes through getWan(wan_id), so an id outside 0 to getWanCount()-1 throws
 * IndexOutOfBoundsException. The nested WanBasicInfo and NetAddrInfo classes are plain holders
 * allocated by the int constructor and are not read by any getter here.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;

public class Protocal0601Parser extends BaseProtoBufParser {
	public WanBasicInfo[] mWanBasicInfos;

	/**
	 * Starts as an empty built message, so getWanCount() returns 0 instead of failing before real
	 * data is assigned.
	 */
	public UcMWan.proto_wan_basic_info wan_basic_info =  UcMWan.proto_wan_basic_info.newBuilder().build();

	public Protocal0601Parser(int type) {
		mWanBasicInfos = new WanBasicInfo[type];
		for(int i=0;i<type;i++){
			mWanBasicInfos[i] = new WanBasicInfo();
		}
	}

	/**
	 * Gateway, IP, mask, both DNS values and online time all come from the WAN entry's nested
	 * address info; an unset field returns the protobuf field default.
	 */
	public String getWanGateway(int wan_id) {
		return wan_basic_info.getWan(wan_id).getNetaddrInfo().getGateway();
	}

	public UcMWan.NETWORKTYPE getWanMode(int wan_id) {
		return wan_basic_info.getWan(wan_id).getType();
	}

	public String getWanIp(int wan_id) {
		return wan_basic_info.getWan(wan_id).getNetaddrInfo().getIpAddr();
	}

	public int getWanInterFace(int wan_id) {
		return wan_basic_info.getWan(wan_id).getInterface();
	}

	public String getWanMask(int wan_id) {
		return wan_basic_info.getWan(wan_id).getNetaddrInfo().getNetmask();
	}

	public String getWanDns(int wan_id) {
		return wan_basic_info.getWan(wan_id).getNetaddrInfo().getPrimaryDns();
	}

	public String getWanDns2(int wan_id) {
		return wan_basic_info.getWan(wan_id).getNetaddrInfo().getBackupDns();
	}

	public int getWanOnlineTime(int wan_id) {
		return wan_basic_info.getWan(wan_id).getNetaddrInfo().getConnTime();
	}

	public UcMWan.proto_wan_staus getWanState(int wan_id) {
		return wan_basic_info.getWan(wan_id).getWanStatus();
	}

	public int getWanCount() {
		return wan_basic_info.getWanCount();
	}

	public class WanBasicInfo{
		public UcMWan.NETWORKTYPE type;
		public NetAddrInfo mNetAddrInfo;
		public UcMWan.NETWORKTYPE tp_work_mode;
		public String tp_mppe_en;
		public String tp_svr_ip;
		public String tp_any_name;
		public String tp_any_pwd;
		public NetAddrInfo tp_addr_info;
		public int wan_Interface;
		public int wan_err;
		/**
		 * wan_sta starts at -100 instead of 0, unlike the other int fields here.
		 */
		public int wan_sta=-100;
		public String adsl_info_pwd;
		public String adsl_info_name;
		/**
		 * Both address holders are created up front, so callers can set their fields without null
		 * checks.
		 */
		public WanBasicInfo() {
			mNetAddrInfo = new NetAddrInfo();
			tp_addr_info = new NetAddrInfo();
		}
	}
	
	public class NetAddrInfo{
		public String net_addr_info_ip;
		public String net_addr_info_mask;
		public String net_addr_info_primary_dns;
		public String net_addr_info_backup_dns;
		public String net_addr_info_getway;
	}
}
