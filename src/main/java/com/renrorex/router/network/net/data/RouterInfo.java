package com.renrorex.router.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 路由器信息
 */

public class RouterInfo {

    /**
     * Here the version is a String, while the gson package's RouterInfo uses an Integer.
     */
    @SerializedName("version")
    @Expose
    //版本号
    private String version;
    @SerializedName("sn")
    @Expose
    private String sn;
    @SerializedName("production")
    @Expose
    private String production;

    /**
     * No args constructor for use in serialization
     *
     */
    public RouterInfo() {
    }

    /**
     * Plain field copy with no validation.
     */
    public RouterInfo(String version, String sn, String production) {
        this.version = version;
        this.sn = sn;
        this.production = production;
    }

    /**
     *
     * @return
     * The version
     */
    public String getVersion() {
        return version;
    }

    /**
     *
     * @param version
     * The version
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     *
     * @return
     * The sn
     */
    public String getSn() {
        return sn;
    }

    /**
     *
     * @param sn
     * The sn
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     *
     * @return
     * The production
     */
    public String getProduction() {
        return production;
    }

    /**
     *
     * @param production
     * The production
     */
    public void setProduction(String production) {
        this.production = production;
    }

}
