/*
 * Gson-mapped model of one plugin entry. Each field has a @SerializedName key and @Expose, so Gson
 * reads and writes it under that JSON name. It holds a numeric id, a class string, four name
 * strings and a list of Version entries, and has only a getter and setter per field plus two
 * constructors. RouterList keeps a list of these, and each Version holds a list of Module, so
 * parsed data nests RouterList to Plugin to Version to Module.
 */
package com.renrorex.router.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 插件列表
 */

public class Plugin {

    /**
     * Starts as an empty list, so the getter returns a non-null list until it is replaced. The
     * full constructor and setVersion store whatever list is passed, including null.
     */
    @SerializedName("version")
    @Expose
    //插件对应的模块列表
    private List<Version> version = new ArrayList<Version>();
    @SerializedName("cht_name")
    @Expose
    private String chtName;
    @SerializedName("zh_name")
    @Expose
    private String zhName;
    @SerializedName("en_name")
    @Expose
    private String enName;
    /**
     * The Java field is named _class because class is a keyword, while the JSON key stays class.
     * The accessors are getClass_ and setClass_ so they do not clash with Object.getClass().
     */
    @SerializedName("class")
    @Expose
    private String _class;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("en_us_name")
    @Expose
    private String enUsName;

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    /**
     * The parameter order is chtName, zhName, version, enName, _class, id, enUsName, which differs
     * from the field declarations, so callers must follow this signature.
     */
    public Plugin(String chtName, String zhName, List<Version> version, String enName, String _class, Integer id, String enUsName) {
        this.chtName = chtName;
        this.zhName = zhName;
        this.version = version;
        this.enName = enName;
        this._class = _class;
        this.id = id;
        this.enUsName = enUsName;
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public Plugin() {
    }

    /**
     *
     * @return
     * The chtName
     */
    public String getChtName() {
        return chtName;
    }

    /**
     *
     * @param chtName
     * The cht_name
     */
    public void setChtName(String chtName) {
        this.chtName = chtName;
    }

    /**
     *
     * @return
     * The version
     */
    public List<Version> getVersion() {
        // Returns the stored list itself rather than a copy, so changes made through it alter this
        // Plugin.
        return version;
    }

    /**
     *
     * @param version
     * The version
     */
    public void setVersion(List<Version> version) {
        this.version = version;
    }

    /**
     *
     * @return
     * The enName
     */
    public String getEnName() {
        return enName;
    }

    /**
     *
     * @param enName
     * The en_name
     */
    public void setEnName(String enName) {
        this.enName = enName;
    }

    /**
     *
     * @return
     * The _class
     */
    public String getClass_() {
        return _class;
    }

    /**
     *
     * @param _class
     * The class
     */
    public void setClass_(String _class) {
        this._class = _class;
    }

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The enUsName
     */
    public String getEnUsName() {
        return enUsName;
    }

    /**
     *
     * @param enUsName
     * The en_us_name
     */
    public void setEnUsName(String enUsName) {
        this.enUsName = enUsName;
    }

}
