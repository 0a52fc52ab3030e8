/*
 * Progress result nested in Protocal0001Parser; its five counters start at zero.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal0328Parser extends BaseProtoBufParser {

    public int pos;		// 该版本升级文件的当前位置
    public int time;		// 升级过程消耗的时间
    public int recved;	// 已接收升级文件的大小
    public int fw_size;	// 该版本升级文件的大小
    public int sec_left;	// 升级过程中剩余的秒数

    public Protocal0328Parser() {
        super();
    }

}
