/*
 * Holds five security status ints: the three password states default to 2 and the other two to 0.
 */
package com.renrorex.router.network.net.data.protocal.body;

public class Protocal1300Parser extends BaseProtoBufParser {
    public int auth_pwd_sta = 2;
    public int wifi_24_pwd_sta = 2;
    public int wifi_50_pwd_sta = 2;
    public int dns_hijack_sta = 0;
    public int ddos_attack_sta = 0;

}
