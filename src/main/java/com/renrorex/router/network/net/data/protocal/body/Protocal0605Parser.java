/*
 * Reads IP, mask and a force flag from a protobuf interface-IP message, choosing the list entry by
 * IPTYPE.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;

public class Protocal0605Parser extends BaseProtoBufParser {
	public UcMWan.proto_interface_ip_info protoInterfaceIpInfo = UcMWan.proto_interface_ip_info.newBuilder().build();

	public enum IPTYPE {

		LANIP,
		GUESTIP,
		;
	}
	/**
	 * The enum ordinal is the list index: LANIP reads entry 0 and GUESTIP entry 1, so reordering
	 * the enum changes which entry is read.
	 */
	public String getIp(IPTYPE ipType){
		return protoInterfaceIpInfo.getIpInfos(ipType.ordinal()).getIp();

	}

	public int getForce(IPTYPE ipType){
		return protoInterfaceIpInfo.getIpInfos(ipType.ordinal()).getForceSetConflictIp();

	}

	public String getMask(IPTYPE ipType){
		return protoInterfaceIpInfo.getIpInfos(ipType.ordinal()).getMask();

	}

}
