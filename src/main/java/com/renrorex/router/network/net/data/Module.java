package com.renrorex.router.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * Gson model for one module entry. The dynamic fields are kept as Object so that any JSON shape
 * can be held.
 */
public class Module {
    @SerializedName("static_app")
    @Expose
    private String staticApp;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("static")
    @Expose
    private String _static;
    @SerializedName("dynamic")
    @Expose
    private Object dynamic;
    @SerializedName("cn_dynamic")
    @Expose
    private Object cnDynamic;
    @SerializedName("zh_dynamic")
    @Expose
    private Object zhDynamic;

    /**
     * No args constructor for use in serialization
     *
     */
    public Module() {
    }

    /**
     * The JSONObject parameters are stored as Object, so getters may return either JSONObject or
     * whatever Gson produced.
     */
    public Module(String staticApp, String name, String _static, JSONObject dynamic, JSONObject cnDynamic, JSONObject zhDynamic) {
        this.staticApp = staticApp;
        this.name = name;
        this._static = _static;
        this.dynamic = dynamic;
        this.cnDynamic = cnDynamic;
        this.zhDynamic = zhDynamic;
    }

    /**
     *
     * @return
     * The cnDynamic
     */
    public Object getCnDynamic() {
        return cnDynamic;
    }

    /**
     *
     * @return
     * The dynamic
     */
    public Object getDynamic() {
        return dynamic;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @return
     * The _static
     */
    public String getStatic() {
        return _static;
    }

    /**
     *
     * @return
     * The staticApp
     */
    public String getStaticApp() {
        return staticApp;
    }

    /**
     *
     * @return
     * The zhDynamic
     */
    public Object getZhDynamic() {
        return zhDynamic;
    }

    /**
     *
     * @param cnDynamic
     * The cn_dynamic
     */
    public void setCnDynamic(Object cnDynamic) {
        this.cnDynamic = cnDynamic;
    }

    /**
     *
     * @param dynamic
     * The dynamic
     */
    public void setDynamic(Object dynamic) {
        this.dynamic = dynamic;
    }

    /**
     *
     * @param name
     * The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @param _static
     * The static
     */
    public void setStatic(String _static) {
        this._static = _static;
    }

    /**
     *
     * @param staticApp
     * The static_app
     */
    public void setStaticApp(String staticApp) {
        this.staticApp = staticApp;
    }

    /**
     *
     * @param zhDynamic
     * The zh_dynamic
     */
    public void setZhDynamic(Object zhDynamic) {
        this.zhDynamic = zhDynamic;
    }

}
