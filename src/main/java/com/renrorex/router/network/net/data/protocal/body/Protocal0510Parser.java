/*
 * Holds a protobuf SSID-hide message plus a list of GustHideInfo records, each with a remaining
 * and a total time.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import java.util.ArrayList;

public class Protocal0510Parser extends BaseProtoBufParser {
	public UcMWifi.proto_ssid_hide_info info;
	
	public ArrayList<GustHideInfo> guestHides = new ArrayList<Protocal0510Parser.GustHideInfo>();

	public class GustHideInfo{
		public int remainTime;
		public int totalTime;
	}
	/**
	 * Returns a new zeroed record on each call; it is not added to guestHides.
	 */
	public GustHideInfo getHideInfo(){
		return new GustHideInfo();
	}
}
