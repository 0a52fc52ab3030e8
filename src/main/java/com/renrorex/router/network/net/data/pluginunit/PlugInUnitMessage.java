/*
 * Parcelable reply holding an error code, a list of plugins and a string state map. getUrl builds
 * a plugin image path from a plugin's English name and its last version. The creator rebuilds each
 * list element through PlugInInfo's own creator.
 */
package com.renrorex.router.network.net.data.pluginunit;

import android.os.Parcel;
import android.os.Parcelable;

import com.renrorex.router.network.net.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class PlugInUnitMessage implements Parcelable {
	public String errCode;
	public ArrayList<PlugInInfo> AllPulgIn = new ArrayList<PlugInInfo>();
	public HashMap<String, String> stateMap = new HashMap<String, String>();

	public PlugInUnitMessage() {

	}


	public String getUrl(int index) {

		// SparseArray.get takes a key, not a position, so size minus one finds the last version
		// only when the keys run 0,1,2…; with {0:"1.0",1:"1.1"} the file part is name_en +
		// "_1.1.png". An index outside the list throws IndexOutOfBoundsException.
		String imageUrl = "http://192.168.10.84:7777/plugin_image/" + AllPulgIn.get(index).name_en + "_" +
        AllPulgIn.get(index).AllVerions.get(AllPulgIn.get(index).AllVerions.size() - 1) + ".png";
		LogUtil.v("imageUrl", imageUrl);

		return imageUrl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(errCode);
		parcel.writeList(AllPulgIn);
		parcel.writeMap(stateMap);
	}

	public static final Creator<PlugInUnitMessage> CREATOR = new Parcelable.Creator<PlugInUnitMessage>() {
		@Override
		public PlugInUnitMessage createFromParcel(Parcel parcel) {
			PlugInUnitMessage result = new PlugInUnitMessage();
			result.errCode = parcel.readString();
			ArrayList<PlugInInfo> ais = new ArrayList<PlugInInfo>();
			// PlugInInfo's class loader lets Parcel find PlugInInfo.CREATOR for each element; the
			// order errCode, list, map must match writeToParcel.
			parcel.readList(ais, PlugInInfo.class.getClassLoader());
			result.AllPulgIn = ais;
			HashMap<String, String> map1= new HashMap<String, String>();

			parcel.readMap(map1, HashMap.class.getClassLoader());
			result.stateMap = map1;

			return  result;
		}

		@Override
		public PlugInUnitMessage[] newArray(int i) {
			return new PlugInUnitMessage[i];
		}
	};
}
