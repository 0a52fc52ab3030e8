package com.renrorex.router.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One plugin version, holding its module list plus version and size strings.
 */
public class Version {

    @SerializedName("module")
    @Expose
    //模块列表
    private List<Module> module = new ArrayList<Module>();
    @SerializedName("version")
    @Expose
    //插件版本号
    private String version;
    /**
     * The size is a string as sent, so parse it before doing any arithmetic.
     */
    @SerializedName("size")
    @Expose
    //插件大小
    private String size;

    /**
     * No args constructor for use in serialization
     *
     */
    public Version() {
    }

    /**
     * The module list is stored as given and is not copied.
     */
    public Version(List<Module> module, String version, String size) {
        this.module = module;
        this.version = version;
        this.size = size;
    }

    /**
     *
     * @return
     * The module
     */
    public List<Module> getModule() {
        return module;
    }

    /**
     *
     * @param module
     * The module
     */
    public void setModule(List<Module> module) {
        this.module = module;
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
     * The size
     */
    public String getSize() {
        return size;
    }

    /**
     *
     * @param size
     * The size
     */
    public void setSize(String size) {
        this.size = size;
    }

}
