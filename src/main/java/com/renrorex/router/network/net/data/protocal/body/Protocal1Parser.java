/*
 * Holds basic device fields on BaseProtocalParser. Among the object fields, only product_module
 * and sn have initial values. WifiInfo pairs an enable flag with an SSID.
 */
package com.renrorex.router.network.net.data.protocal.body;

import java.util.HashMap;

public class Protocal1Parser extends BaseProtocalParser {
    public int          api_level;
    public int          empty_password;
    public String       product_module = "000000000";
    public String       sn = "default";
    public String       SsidCloud;
    public String       wifiWorkmodel;
    public String       product_name;
    public String       unit;
    public String       vendor;
    public String       fw_version;
    /**
     * A boxed Boolean, so it is null rather than false until assigned, and unboxing it before then
     * throws.
     */
    public Boolean      product_module_Judge;
    public HashMap<String, Object> features;

    public static class WifiInfo{
        public boolean enable;
        public String ssid;
        public WifiInfo(boolean enable, String ssid){
            this.enable = enable;
            this.ssid = ssid;
        }
    }
}
