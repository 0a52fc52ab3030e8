/*
 * Serializable, sortable record of one router: ssid, firm, sn, mark and mesh strings, flags for
 * local, online, selected, cloud bind and shared, a bind time and a CmdWhereRouteAResult address.
 * Most setters return this so calls can be chained. compareTo ranks routers by a priority built
 * from the local and online flags, then by bind time, and that ranking decides the order of a
 * sorted list.
 */
package com.renrorex.router.network.net.data;

import com.renrorex.router.network.net.cloud.CmdWhereRouteAResult;

import java.io.Serializable;

/**
 * 路由器的基本信息
 */
public class RouterData implements Serializable, Comparable<RouterData> {

    private String ssid = "";
    private String firm;
    //R属于本地还是云端数据
    private boolean isLocal;
    private boolean isOnline;
    private String sn;
    private boolean isSelected;
    private boolean localIsCloudBind;
    public long bindtime;
    public String mesh;
    /**
     * These public fields are read and written directly. Among them, bindtime, mesh and isShared
     * also have accessors, while guide_done has none and starts at -1.
     */
    public int guide_done=-1;
    public boolean isShared=false;

    private String mark = "";

    public CmdWhereRouteAResult addr;


    /**
     * Local adds 100 and online adds 10, so a local router always outranks a non-local one. Local
     * offline scores 100, non-local online scores 10, and local online scores 110.
     */
    protected int getPriority() {
        return (isLocal ? 100 : 0) + (isOnline ? 10 : 0);
    }

    /**
     * Sorts in descending order: higher priority first, then larger bindtime first. Example: with
     * this at priority 10 and the other at 100, compare(100,10) is 1, so this sorts after the
     * other. With equal priorities and bindtime 5 here and 9 there, compare(9,5) is 1, so the
     * entry with 9 comes first.
     */
    @Override
    public int compareTo(RouterData another) {
        // This returns 0 when both priority and bindtime are equal, including for the object itself.
        if (getPriority() == another.getPriority())
            return Long.compare(another.bindtime, bindtime);
        return Integer.compare(another.getPriority(), getPriority());
    }

    public String getMark() {
        return mark;
    }

    public RouterData setMark(String mark) {
        this.mark = mark;
        return this;
    }

    public long getBindtime() {
        return bindtime;
    }

    public RouterData setBindtime(long bindtime) {
        this.bindtime = bindtime;
        return this;
    }

    public boolean isLocalIsCloudBind() {
        return localIsCloudBind;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public RouterData setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public RouterData setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public RouterData setLocalIsCloudBind(boolean localIsCloudBind) {
        this.localIsCloudBind = localIsCloudBind;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public CmdWhereRouteAResult getAddr() {
        return addr;
    }

    public RouterData() {
    }

    public void setAddr(CmdWhereRouteAResult addr) {
        this.addr = addr;
    }


    public RouterData setMesh(String mesh) {
        this.mesh = mesh;
        return this;
    }

    public String getMesh() {
        return mesh;
    }

    public boolean isShared() {
        return isShared;
    }

    public RouterData setShared(boolean shared) {
        isShared = shared;
        return this;
    }

    public boolean isLocal() {
        return isLocal;
    }


    public boolean isOnline() {
        return isOnline;
    }

    public String getFirm() {
        return firm;
    }

    public String getSsid() {
        return ssid;
    }

    public RouterData setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public RouterData setOnline(boolean online) {
        isOnline = online;
        return this;
    }

    public RouterData setFirm(String firm) {
        this.firm = firm;
        return this;
    }

    public RouterData setLocal(boolean local) {
        isLocal = local;
        return this;
    }
}
