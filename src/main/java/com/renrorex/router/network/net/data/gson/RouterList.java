/*
 * Parcelable list of gson.Plugin entries read from the plugins key. It also has a public stateMap
 * of string pairs, which carries no Gson annotations but is written to the Parcel after the
 * plugins.
 */
package com.renrorex.router.network.net.data.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RouterList implements Parcelable {

    public static final Creator<RouterList> CREATOR = new Creator<RouterList>() {
        @Override
        public RouterList createFromParcel(Parcel source) {
            return new RouterList(source);
        }

        @Override
        public RouterList[] newArray(int size) {
            return new RouterList[size];
        }
    };
    //版本对应的插件列表
    @SerializedName("plugins")
    @Expose
    private List<Plugin> plugins = new ArrayList<>();
    /**
     * Created empty by both constructors, after which the Parcel constructor fills it.
     */
    public HashMap<String, String> stateMap;
    /**
     * No args constructor for use in serialization
     *
     */
    public RouterList() {
        stateMap = new HashMap<>();
    }

    /**
     * Reads the plugins first, then the map, mirroring writeToParcel. readMap fills an existing
     * map, so stateMap must be created before that call.
     */
    protected RouterList(Parcel in) {
        this.plugins = in.createTypedArrayList(Plugin.CREATOR);
        stateMap = new HashMap<>();
        in.readMap(stateMap, HashMap.class.getClassLoader());
    }

    /**
     *
     * @return
     * The plugins
     */
    public List<Plugin> getPlugins() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes each Plugin through its own writeToParcel, then writeMap adds
     * stateMap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.plugins);
        dest.writeMap(stateMap);
    }
}
