/*
 * Wraps a guest-network protobuf message, guest_info, with getters and chaining setters that pick
 * one of two guest entries by a boolean. Each setter rebuilds the immutable message and replaces
 * the field, so later getters see the change. guest_info starts null, so it must be assigned
 * before any getter or setter runs, or a NullPointerException follows. The mGuestDetails array is
 * filled only by the int constructor and is not read by these accessors.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import java.util.ArrayList;

public class Protocal0503Parser extends BaseProtoBufParser{
	
	public GuestDetail[] mGuestDetails;
	public UcMWifi.proto_guest_info guest_info;
	
	public Protocal0503Parser(int type) {
		mGuestDetails = new GuestDetail[type];
		for(int i=0;i<type;i++){
			mGuestDetails[i] = new GuestDetail();
		}
	}
	
	
	public class GuestDetail{
		public UcMWifi.WIFI_TYPE type;
		public String prefix;
		public int guest_enable;
		public String Guest_ssid ;
		public String sec;
		public String guest_passwd;

	}


	/**
	 * isFirst true reads entry 0 and false reads entry 1; a message with fewer entries makes the
	 * protobuf list accessor throw IndexOutOfBoundsException.
	 */
	public String getSsid(boolean isFirst){
		return guest_info.getGuestDetail(!isFirst?1:0).getGuestSsid();
	}

	public String getPrefix(boolean isFirst){
		return guest_info.getGuestDetail(!isFirst?1:0).getSsidPrefix();
	}

	public int getEnable(boolean isFirst){
		return guest_info.getGuestDetail(!isFirst?1:0).getGuestEnable();
	}

	public String getSec(boolean isFirst){
		return guest_info.getGuestDetail(!isFirst?1:0).getSec();
	}

	public int getLimitRate(){
		return guest_info.getRate();
	}

	public int getLimitTime(){
		return guest_info.getTimeout();
	}

	public int getMaxLimit(){
		return guest_info.getRateUplimit();
	}

	public String getPasswd(boolean isFirst){
		return guest_info.getGuestDetail(!isFirst?1:0).getGuestPasswd();
	}
	public ArrayList<Integer> getRatetToptions(){
		// Copies the repeated protobuf field into a new ArrayList, so callers can change the
		// result without affecting guest_info.
		return new ArrayList<Integer>(guest_info.getRateOptionList());
	}
	public ArrayList<Integer> getTimeoptions(){
		return new ArrayList<Integer>(guest_info.getTimeoutOptionList());
	}

	public Protocal0503Parser setSsid(boolean isFirst,String ssid){
		// Protobuf messages are immutable: the entry is rebuilt with the new SSID, then written
		// back at the same index into a rebuilt guest_info.
		UcMWifi.proto_guest_detail detail = guest_info.getGuestDetail(!isFirst?1:0).toBuilder().setGuestSsid(ssid).build();
		guest_info = guest_info.toBuilder().setGuestDetail(!isFirst?1:0,detail).build();
		return this;
	}
	public Protocal0503Parser setEnable(boolean isFirst,int enable){
		UcMWifi.proto_guest_detail detail = guest_info.getGuestDetail(!isFirst?1:0).toBuilder().setGuestEnable(enable).build();
		guest_info = guest_info.toBuilder().setGuestDetail(!isFirst?1:0,detail).build();
		return this;
	}
	public Protocal0503Parser setPasswd(boolean isFirst,String passwd){
		UcMWifi.proto_guest_detail detail = guest_info.getGuestDetail(!isFirst?1:0).toBuilder().setGuestPasswd(passwd).build();
		guest_info = guest_info.toBuilder().setGuestDetail(!isFirst?1:0,detail).build();
		return this;
	}

	/**
	 * Only the top-level rate changes; both guest entries carry over unchanged.
	 */
	public Protocal0503Parser setLimitRate(int limitRate){

		guest_info = guest_info.toBuilder().setRate(limitRate).build();
		return this;
	}

	public Protocal0503Parser setLimitTime(int limitTime){
		guest_info = guest_info.toBuilder().setTimeout(limitTime).build();
		return this;
	}
}
