/*
 * Holds per-interface WAN rate entries and totals their current uplink or downlink values.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0602Parser extends BaseProtoBufParser {

	public WanRateDetail[] wanRateDetail;
	public String describe;

	/**
	 * Creates type zeroed entries; a negative type throws NegativeArraySizeException.
	 */
	public Protocal0602Parser(int type) {
			wanRateDetail = new WanRateDetail[type];
			for(int i=0;i<wanRateDetail.length;i++){
				wanRateDetail[i]= new WanRateDetail();
			}
	}

	/**
	 * Adds cur_uplink over every entry: entries of 100 and 250 give 350; int addition wraps if the
	 * total passes Integer.MAX_VALUE.
	 */
	public int getAllUpRate(){
		int all=0;
		for (int i=0;i<wanRateDetail.length;i++){
			all+=wanRateDetail[i].cur_uplink;

		}
		return all;
	}

	public int getAllDownRate(){
		int all=0;
		for (int i=0;i<wanRateDetail.length;i++){
			all+=wanRateDetail[i].cur_downlink;

		}
		return all;
	}

	public class WanRateDetail{
		public int infa;
		public int cur_downlink;
		public int cur_uplink;
		public int max_uplink;
		public int max_downlink;
	}

}
