package com.renrorex.router.network.net.data.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 路由器信息
 */

public class RouterInfo implements Parcelable {

    /**
     * Parcelable creator for RouterInfo.
     */
    public static final Creator<RouterInfo> CREATOR = new Creator<RouterInfo>() {
        @Override
        public RouterInfo createFromParcel(Parcel source) {
            return new RouterInfo(source);
        }

        @Override
        public RouterInfo[] newArray(int size) {
            return new RouterInfo[size];
        }
    };
    @SerializedName("sn")
    @Expose
    private String sn;
    /**
     * This is an Integer and is parcelled with writeValue and readValue, so null is kept.
     */
    @SerializedName("version")
    @Expose
    //版本号
    private Integer version;

    /**
     * No args constructor for use in serialization
     *
     */
    public RouterInfo() {
    }

    /**
     * The read order is sn then version, matching writeToParcel.
     */
    protected RouterInfo(Parcel in) {
        this.sn = in.readString();
        this.version = (Integer) in.readValue(Integer.class.getClassLoader());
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
     * The version
     */
    public Integer getVersion() {
        return version;
    }

    /**
     *
     * @param version
     * The version
     */
    public void setVersion(Integer version) {
        this.version = version;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The version is written with writeValue, so a null version is written as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sn);
        dest.writeValue(this.version);
    }
}
