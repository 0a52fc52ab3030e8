package com.renrorex.router.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level Gson response holding an error string and the router list.
 */
public class PluginAllUnitGson {
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("router_list")
    @Expose
    private RouterList routerList;

    /**
     * No args constructor for use in serialization
     *
     */
    public PluginAllUnitGson() {
    }

    /**
     * Both values are stored as given, and either may be null.
     */
    public PluginAllUnitGson(String error, RouterList routerList) {
        this.error = error;
        this.routerList = routerList;
    }

    /**
     *
     * @return
     * The error
     */
    public String getError() {
        return error;
    }

    /**
     *
     * @param error
     * The error
     */
    public void setError(String error) {
        this.error = error;
    }

    /**
     *
     * @return
     * The routerList
     */
    public RouterList getRouterList() {
        return routerList;
    }

    /**
     *
     * @param routerList
     * The router_list
     */
    public void setRouterList(RouterList routerList) {
        this.routerList = routerList;
    }

}
