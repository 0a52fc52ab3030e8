/*
 * Holds Wi-Fi settings: a protobuf basic-info message, a list of security option strings and, when
 * built with a count, an array of per-entry WifiDetail records.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import java.util.ArrayList;

public class Protocal0501Parser extends BaseProtoBufParser{
	public WifiDetail[] wifiDetail;
	public UcMWifi.proto_wifi_basic protoWifiBasic;
	public ArrayList<String> secOptions = new ArrayList<String>();
	public class WifiDetail{
		public UcMWifi.WIFI_TYPE type;
		public String prefix;
		/**
		 * sside_hide and enable start at -100 rather than 0, so an unassigned value differs from a
		 * real 0 or 1.
		 */
		public int sside_hide=-100;
		public int enable=-100;
		public String ssid;
		public String sec;
		public String passwd;
	}
	/**
	 * Allocates type slots and fills each with a new WifiDetail; the no-argument constructor
	 * leaves wifiDetail null.
	 */
	public Protocal0501Parser(int type) {
		wifiDetail = new WifiDetail[type];
		for(int i=0;i<type;i++){
			wifiDetail[i] = new WifiDetail();
		}
	}
	public Protocal0501Parser() {
	}
}
