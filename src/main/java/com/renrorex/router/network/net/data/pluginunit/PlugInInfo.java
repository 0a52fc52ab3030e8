/*
 * Parcelable record for one plugin: English and Chinese names plus a SparseArray of versions,
 * written to and read from a Parcel in one fixed field order.
 */
package com.renrorex.router.network.net.data.pluginunit;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class PlugInInfo implements Parcelable {
	public String name_en;
	public String name_zh;

	public SparseArray<Object> AllVerions = new SparseArray<Object>();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		// Joins the two names with the entries at keys 0 and 1; an absent key adds "", so missing
		// versions add nothing.
		return name_zh + name_en + AllVerions.get(0, "") + AllVerions.get(1, "");
	}


	public static final Creator<PlugInInfo> CREATOR = new Parcelable.Creator<PlugInInfo>() {
		@Override
		public PlugInInfo createFromParcel(Parcel parcel) {
			PlugInInfo result = new PlugInInfo();
			result.name_en = parcel.readString();
			result.name_zh = parcel.readString();
			// This replaces the default empty array, and the reads must keep writeToParcel's
			// order: name_en, name_zh, then versions.
			result.AllVerions = parcel.readSparseArray(Object.class.getClassLoader());
			return  result;
		}

		@Override
		public PlugInInfo[] newArray(int i) {
			return new PlugInInfo[i];
		}
	};

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(name_en);
		parcel.writeString(name_zh);
		parcel.writeSparseArray(AllVerions);
	}
}
