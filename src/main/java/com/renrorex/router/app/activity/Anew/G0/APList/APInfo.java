/*
 * Plain mutable holder for one access point's data: model, name, status code and user count,
 * together with the G0.AP_INFO protobuf record it describes, plus two UI flags for whether it is
 * set and selected.
 */
package com.renrorex.router.app.activity.Anew.G0.APList;

import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

public class APInfo {

    private String model;
    private String name;
    private int status;
    private int userNum;
    private G0.AP_INFO apinfo;
    /**
     * Both flags start false and change only through their setters, since the constructor does not
     * take them.
     */
    private boolean isSet = false;
    private boolean isSelect = false;


    /**
     * The protobuf record comes before userNum in the argument list, unlike the field order, so
     * callers must pass them in this order.
     */
    public APInfo(String model, String name, int status, G0.AP_INFO ap_info, int userNum) {
        this.model = model;
        this.name = name;
        this.status = status;
        this.userNum = userNum;
        this.apinfo = ap_info;
    }

    public G0.AP_INFO getApinfo() {
        return apinfo;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getUserNum() {
        return userNum;
    }

    public boolean isSet() {
        return isSet;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setApinfo(G0.AP_INFO apinfo) {
        this.apinfo = apinfo;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSet(boolean set) {
        isSet = set;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }
}
