/*
 * Result with a time zone, system time, total and used counts, frequency, idle and uptime values,
 * all zero or null until filled.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0101Parser extends BaseProtoBufParser {

    public String time_zone;
    public long systime ;
    public int total ;
    public int used ;
    public int max_freq;
    public int curr_idle;
	public int uptime ;

    public Protocal0101Parser() {
        super();
    }

}
