/*
 * Serializable record of four string fields with a no-argument constructor, plain getters and
 * setters, and a clone that copies each field by hand.
 */
package com.renrorex.router.network.net.data.protocal.body;

import java.io.Serializable;

/**
 * 陌生设备
 *
 */
public class StrangeDevice implements Serializable{
	private String mac;
	private String dev_name;
	private String add_date;
	private String add_time;





	public StrangeDevice(){}

	/**
	 * Builds a new instance and copies all four references instead of calling super.clone, so no
	 * Cloneable check applies; sharing the immutable strings is enough for an independent copy.
	 */
	@Override
	protected Object clone() {
		StrangeDevice strangeDevice = new StrangeDevice () ;
		strangeDevice.mac = this.mac;
		strangeDevice.dev_name = this.dev_name;
		strangeDevice.add_date = this.add_date;
		strangeDevice.add_time = this.add_time;
		return strangeDevice;
	}

	public String getAdd_date() {
		return add_date;
	}

	public String getAdd_time() {
		return add_time;
	}

	public String getDev_name() {
		return dev_name;
	}

	public String getMac() {
		return mac;
	}

	public void setAdd_date(String add_date) {
		this.add_date = add_date;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public void setDev_name(String dev_name) {
		this.dev_name = dev_name;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
}
