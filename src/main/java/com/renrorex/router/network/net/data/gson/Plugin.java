/*
 * Parcelable plugin entry for Gson parsing, with an id, three name strings and a list of version
 * strings. The name fields start as "Add", so each name getter returns that text until a real
 * value is set or parsed. The CREATOR and the Parcel constructor rebuild an instance from what
 * writeToParcel wrote, in the same order. gson.RouterList uses this CREATOR to read its plugin
 * list.
 */
package com.renrorex.router.network.net.data.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 插件列表
 */

public class Plugin implements Parcelable {

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild one Plugin and newArray to
     * size arrays of them.
     */
    public static final Creator<Plugin> CREATOR = new Creator<Plugin>() {
        @Override
        public Plugin createFromParcel(Parcel source) {
            return new Plugin(source);
        }

        @Override
        public Plugin[] newArray(int size) {
            return new Plugin[size];
        }
    };
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cht_name")
    @Expose
    private String chtName = "Add";
    @SerializedName("en_name")
    @Expose
    private String enName = "Add";
    @SerializedName("zh_name")
    @Expose
    private String zhName = "Add";
    /**
     * Parsed from the version key as plain strings, unlike the data-package Plugin, whose list
     * holds Version objects.
     */
    @SerializedName("version")
    @Expose
    private List<String> version = new ArrayList<>();
    /**
     * No args constructor for use in serialization
     *
     */
    public Plugin() {
    }

    /**
     * Reads chtName, enName and zhName, then the version list. This order must match writeToParcel
     * exactly, or values land in the wrong fields.
     */
    protected Plugin(Parcel in) {
        this.chtName = in.readString();
        this.enName = in.readString();
        this.zhName = in.readString();
        this.version = in.createStringArrayList();
    }

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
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
    public List<String> getVersion() {
        return version;
    }

    /**
     *
     * @param version
     * The version
     */
    public void setVersion(List<String> version) {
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


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three names, then the version list. Any field added here needs a matching read at
     * the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chtName);
        dest.writeString(this.enName);
        dest.writeString(this.zhName);
        dest.writeStringList(this.version);
    }
}
