/*
 * Serializable record of one router device that gathers host details, access rules and QoS
 * settings. Type records which field groups have been merged in: addRules tests another record's
 * Type for divisibility by 7, 5 and 3, copies each matching group and multiplies its own Type by
 * that factor. compareTo orders devices by the weight from getOlDevLevel, then by online time.
 * clone copies the data fields into a new record.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;

import java.io.Serializable;

public class OlHostDev implements Serializable, Comparable<OlHostDev> {

	/**
	 * Product of the factors 7, 5 and 3 for the field groups held; addRules reads the other
	 * record's value and grows this one.
	 */
	public int Type;

	public int mac_blocked;	// 阻止设备上网的情况	0 - 不限制	1 - 限制
	public int bw_limited;	// 限制设备网速（上网速度）情况
	/**
	 * Starts at -100 until set; among devices of equal weight it sorts before any non-negative
	 * time.
	 */
	public int online_time = -100;	// 设备在线时长
	public int under_pc_control;
	public int curr_down_rate;	// 设备当前下载速率
	public int curr_up_rate;	// 设备当前上传速率
	public int host_type;	// 设备类型
	public float up_limit;	// 上传限速值
	public float down_limit;	// 下载限速值
	public int trust;
	public int access_type;	// 设备连接的网络方式

	public int isLove; // 设备是否收藏

	public String host_alias;	// 主机别名
	public String host_name;	// 主机名字
	public String ip;	// 主机IP地址
	public String mac;	// 主机MAC地址

	public String asso_ssid;	// 设备连接至SSID

	/**
	 * Starts as "unknown" and is lowercased on every read, so it must not be set to null.
	 */
	private String deviceFactoryName = "unknown";	// 设备生产厂家名称
	/**
	 * Starts OFFLINE; addRules sets ONLINE when it merges the factor-3 group.
	 */
	public CmdRouterListAResult.DevInfo.OnlineState state = CmdRouterListAResult.DevInfo.OnlineState.OFFLINE;	// 在离线状态

	/**
	 * Starts at -100, so isPcFlag is false until a value of 1 is set or merged.
	 */
	public int pc_flag = -100;	// Pc互控规则的标志	1 - 适用
	public String days;	// 设备可以上网的日期
	public String time_desc;	// 设备可以上网的时间段
	public int restricted;	// 设备上网的情况	1 - 限制
	public String urls;	// 不允许设备访问的URL
	public int url_limit_type;	// 不允许设备访问URL的方式
	public int Qos_enable;	// 设备是否已经加入到Qos规则
	public int Qos_policy_mode;	// 设备Qos模式
	public int Qos_priority_enable;	// 设备是否启用优先级
	public int Qos_share_mode;	// 设备Qos的共享模式

	/**
	 * The given type decides which field groups the record is counted as holding from the start.
	 */
	public OlHostDev(int type) {
		Type = type;
	}


	@Override
	public int compareTo(OlHostDev other) {
		// Equal weights fall back to online time in ascending order; otherwise the higher weight
		// sorts first, e.g. the phone's own online device (100000) comes before one weighted
		// 10000.
		if(this.getOlDevLevel() == other.getOlDevLevel()){
			return  Integer.compare(getOnline_time(), other.getOnline_time());
		}else{
			if( this.getOlDevLevel() >= other.getOlDevLevel() ) {
				return -1;
			} else {
				return 1;
			}
		}

	}

	/**
	 * The three tests are independent, so one record can bring several groups: Type 3 merged with
	 * a record of Type 35 copies the 7 and 5 groups and becomes 105. This record's own Type is not
	 * tested.
	 */
	public void addRules(OlHostDev  dev){
		if(dev.Type % 7 == 0){
			Type *= 7;
			pc_flag=dev.pc_flag;
			days=dev.days;
			time_desc=dev.time_desc;
			restricted=dev.restricted;
			urls=dev.urls;
			url_limit_type=dev.url_limit_type;
		}

		if(dev.Type % 5 == 0){
			Type *= 5;
			Qos_enable = dev.Qos_enable;
			Qos_policy_mode=dev.Qos_policy_mode;
			Qos_priority_enable=dev.Qos_priority_enable;
			Qos_share_mode=dev.Qos_share_mode;
		}

		if(dev.Type % 3 == 0){
			Type *= 3;
			mac_blocked=dev.mac_blocked;
			bw_limited=dev.bw_limited;
			online_time=dev.online_time;
			under_pc_control=dev.under_pc_control;
			curr_down_rate=dev.curr_down_rate;
			curr_up_rate=dev.curr_up_rate;
			host_type=dev.host_type;
			up_limit=dev.up_limit;
			down_limit=dev.down_limit;
			trust=dev.trust;
			access_type=dev.access_type;
			host_name=dev.host_name;
			host_alias=dev.host_alias;
			ip=dev.ip;
			mac=dev.mac;
			asso_ssid=dev.asso_ssid;
			// Marks the device online instead of copying dev.state.
			state= CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
			isLove=dev.isLove;
		}
	}

	/**
	 * Copies every data field except deviceFactoryName and state, which go back to "unknown" and
	 * OFFLINE; strings are shared references.
	 */
	public OlHostDev clone() {

		OlHostDev dev = new OlHostDev(Type);

		dev.Type=Type;
		dev.mac_blocked=mac_blocked;
		dev.bw_limited=bw_limited;
		dev.online_time=online_time;
		dev.under_pc_control=under_pc_control;
		dev.curr_down_rate=curr_down_rate;
		dev.curr_up_rate=curr_up_rate;
		dev.host_type=host_type;
		dev.up_limit=up_limit;
		dev.down_limit=down_limit;
		dev.trust=trust;
		dev.access_type=access_type;
		dev.host_name=host_name;
		dev.host_alias=host_alias;
		dev.ip=ip;
		dev.mac=mac;
		dev.asso_ssid=asso_ssid;
		dev.isLove=isLove;

		dev.pc_flag=pc_flag;
		dev.days=days;
		dev.time_desc=time_desc;
		dev.restricted=restricted;
		dev.urls=urls;
		dev.url_limit_type=url_limit_type;

		dev.Qos_enable = Qos_enable;
		dev.Qos_policy_mode=Qos_policy_mode;
		dev.Qos_priority_enable=Qos_priority_enable;
		dev.Qos_share_mode=Qos_share_mode;

		return dev;
	}

	public int getAccess_type() {
		return access_type;
	}

	public String getAsso_ssid() {
		return asso_ssid;
	}

	public int getBw_limited() {
		return bw_limited;
	}

	public int getCurr_down_rate() {
		return curr_down_rate;
	}

	public int getCurr_up_rate() {
		return curr_up_rate;
	}

	public String getDays() {
		return days;
	}


	public String getDeviceFactoryName() {
		// Lowercased on each read, so "ABC" and "abc" compare equal.
		return deviceFactoryName.toLowerCase();
	}

	public float getDown_limit() {
		return down_limit;
	}

	/**
	 * Returns a non-empty alias first, then a non-empty host name, otherwise "", never null.
	 */
	public String getHostDeviceName() {
		String dev_name = "";
		if ((null == host_alias || host_alias.equals("")))
		{
			if (null != host_name && !host_name.equals(""))
			{
				dev_name = host_name;
			}
			else {
				dev_name = "";
			}
		}
		else
		{
			dev_name = host_alias;
		}

		return dev_name;
	}

	public String getHost_alias() {
		return host_alias;
	}

	public String getHost_name() {
		return host_name;
	}

	public int getHost_type() {
		return host_type;
	}

	public String getIp() {
		return ip;
	}

	public String getMac() {
		return mac;
	}

	public int getMac_blocked() {
		return mac_blocked;
	}

	public int getOnline_time() {
		return online_time;
	}


	// 排序权重：越大越靠前
	private int getOlDevLevel() {
		int level = 0;
		// Online devices with access type 12 or 13 get 100 at once, even with the phone's MAC.
		// Other online devices get 1000, raised to 10000 for types 0 and 2 and to 100000 when the
		// MAC equals Constants.PhoneMac. Offline devices score 1 for that MAC and 0 otherwise.
		if (getState() == CmdRouterListAResult.DevInfo.OnlineState.ONLINE) {
			if ((getAccess_type() == 12) || (getAccess_type() == 13)) {
				return 100;
			}
			level = 1000;
			if ((getAccess_type() == 0) || (getAccess_type() == 2)) {
				level = 10000;
			}
			// equals is called on the constant, so a null device MAC simply does not match.
			if (Constants.PhoneMac.equals(getMac())) {
				level = 100000;
			}
		}else {
			if (Constants.PhoneMac.equals(getMac())) {
				level = 1;
			}
		}

		return level;
	}

	public int getPc_flag() {
		return pc_flag;
	}

	public int getRestricted() {
		return restricted;
	}

	public CmdRouterListAResult.DevInfo.OnlineState getState() {
		return state;
	}

	public String getTime_desc() {
		return time_desc;
	}

	public int getTrust() {
		return trust;
	}

	public int getUnder_pc_control() {
		return under_pc_control;
	}

	public float getUp_limit() {
		return up_limit;
	}

	public int getUrl_limit_type() {
		return url_limit_type;
	}

	public String getUrls() {
		return urls;
	}

	public boolean isBlock()
	{
		// Only the value 1 counts; any other value, including the default 0, reads as false.
		return mac_blocked == 1;
	}

	public boolean isPcFlag() {
		return pc_flag == 1;
	}

	public boolean isRestrict()
	{
		return restricted == 1;
	}

	public void setAccess_type(int access_type) {
		this.access_type = access_type;
	}

	public void setAsso_ssid(String asso_ssid) {
		this.asso_ssid = asso_ssid;
	}

	public void setBw_limited(int bw_limited) {
		this.bw_limited = bw_limited;
	}

	public void setCurr_down_rate(int curr_down_rate) {
		this.curr_down_rate = curr_down_rate;
	}

	public void setCurr_up_rate(int curr_up_rate) {
		this.curr_up_rate = curr_up_rate;
	}

	public void setDays(String days) {
		this.days = days;
	}


	public void setDeviceFactoryName(String deviceFactoryName) {
		this.deviceFactoryName = deviceFactoryName;
	}
	public void setDown_limit(float down_limit) {
		this.down_limit = down_limit;
	}

	public void setHost_alias(String host_alias) {
		this.host_alias = host_alias;
	}

	public void setHost_name(String host_name) {
		this.host_name = host_name;
	}

	public void setHost_type(int host_type) {
		this.host_type = host_type;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setMac_blocked(int mac_blocked) {
		this.mac_blocked = mac_blocked;
	}
	public void setOnline_time(int online_time) {
		this.online_time = online_time;
	}

	public void setPc_flag(int pc_flag) {
		this.pc_flag = pc_flag;
	}

	public void setRestricted(int restricted) {
		this.restricted = restricted;
	}
	public void setState(CmdRouterListAResult.DevInfo.OnlineState state) {
		this.state = state;
	}

	public void setTime_desc(String time_desc) {
		this.time_desc = time_desc;
	}

	public void setTrust(int trust) {
		this.trust = trust;
	}

	public void setUnder_pc_control(int under_pc_control) {
		this.under_pc_control = under_pc_control;
	}

	public void setUp_limit(float up_limit) {
		this.up_limit = up_limit;
	}

	public void setUrl_limit_type(int url_limit_type) {
		this.url_limit_type = url_limit_type;
	}

	public void setUrls(String urls) {
		this.urls = urls;
	}
}
