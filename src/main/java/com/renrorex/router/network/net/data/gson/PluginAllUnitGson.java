/*
 * Parcelable Gson result that holds an error string and a gson.RouterList, plus a language code
 * taken from Utils.getLanguageAndLocation() when the object is built. getPluginName uses that code
 * to pick which name field of a plugin to return, so the language stays fixed for the life of the
 * instance. The Parcel carries only error and routerList, and the receiving side looks up the
 * language again.
 */
package com.renrorex.router.network.net.data.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renrorex.router.network.net.Utils;

public class PluginAllUnitGson implements Parcelable {

    public static final Creator<PluginAllUnitGson> CREATOR = new Creator<PluginAllUnitGson>() {
        @Override
        public PluginAllUnitGson createFromParcel(Parcel source) {
            return new PluginAllUnitGson(source);
        }

        @Override
        public PluginAllUnitGson[] newArray(int size) {
            return new PluginAllUnitGson[size];
        }
    };
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("router_list")
    @Expose
    private RouterList routerList;
    private String languge;

    /**
     * Sets routerList to an empty RouterList so the accessors have an object before parsing fills
     * it.
     */
    public PluginAllUnitGson() {
        this.routerList = new RouterList();
        languge = Utils.getLanguageAndLocation();
    }

    /**
     * Reads error, then routerList, mirroring the write order in writeToParcel.
     */
    protected PluginAllUnitGson(Parcel in) {
        this.languge = Utils.getLanguageAndLocation();
        this.error = in.readString();
        this.routerList = in.readParcelable(RouterList.class.getClassLoader());
    }

    /**
     * @return The error
     */
    public String getError() {
        return error;
    }

    /**
     * @param error The error
     */
    public void setError(String error) {
        this.error = error;
    }

    /**
     * Fetches the plugin at index from routerList and returns zhName for zh-CN, chtName for zh-TW,
     * and enName for any other code. An index outside the list throws IndexOutOfBoundsException
     * from List.get.
     */
    public String getPluginName(int index) {
        if (languge.equals("zh-CN")) {
            return routerList.getPlugins().get(index).getZhName();
        } else if (languge.equals("zh-TW")) {
            return routerList.getPlugins().get(index).getChtName();
        } else {
            return routerList.getPlugins().get(index).getEnName();
        }
    }

    public String getPluginEnName(int index) {
        return routerList.getPlugins().get(index).getEnName();
    }

    /**
     * @return The routerList
     */
    public RouterList getRouterList() {
        return routerList;
    }

    /**
     * @param routerList The router_list
     */
    public void setRouterList(RouterList routerList) {
        this.routerList = routerList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.error);
        dest.writeParcelable(this.routerList, flags);
    }
}
