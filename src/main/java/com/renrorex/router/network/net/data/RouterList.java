/*
 * Gson-mapped wrapper that pairs a RouterInfo under router_info with the Plugin list under
 * plugins. The data-package PluginAllUnitGson holds one under router_list.
 */
package com.renrorex.router.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RouterList {
    /**
     * Stays null until Gson, the two-argument constructor or setRouterInfo fills it.
     */
    @SerializedName("router_info")
    @Expose
    //路由器基本信息
    private RouterInfo routerInfo;
    //版本对应的插件列表
    @SerializedName("plugins")
    @Expose
    private List<Plugin> plugins = new ArrayList<Plugin>();


    /**
     * No args constructor for use in serialization
     *
     */
    public RouterList() {
    }

    /**
     * Stores the given list as is, so a null argument replaces the default empty list with null.
     */
    public RouterList(List<Plugin> plugins, RouterInfo routerInfo) {
        this.plugins = plugins;
        this.routerInfo = routerInfo;
    }

    /**
     *
     * @return
     * The routerInfo
     */
    public RouterInfo getRouterInfo() {
        return routerInfo;
    }

    /**
     *
     * @param routerInfo
     * The router_info
     */
    public void setRouterInfo(RouterInfo routerInfo) {
        this.routerInfo = routerInfo;
    }

    /**
     *
     * @return
     * The plugins
     */
    public List<Plugin> getPlugins() {
        // Returns the live list, not a copy.
        return plugins;
    }

    /**
     *
     * @param plugins
     * The plugins
     */
    public void setPlugins(List<Plugin> plugins) {
        this.plugins = plugins;
    }

}
