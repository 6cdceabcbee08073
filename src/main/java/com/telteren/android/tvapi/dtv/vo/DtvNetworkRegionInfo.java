/*
 * Carries a counted list of network regions over a Parcel: the count goes first as an int, then
 * each region in its own field order, and the Parcel constructor reads the count to size the array
 * before reading that many regions.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DtvNetworkRegionInfo implements Parcelable {
	public short regionCount = 0;
	public DtvNetworkRegion[] regions;
	
	public DtvNetworkRegionInfo() {
		// regionCount is still 0 here, so a new instance starts with an empty array until a caller
		// replaces regions and sets the count.
		regions = new DtvNetworkRegion[regionCount];
		for (int i = 0; i < regions.length; i++) {
			regions[i] = new DtvNetworkRegion();
		}
	}
	
	public void writeToParcel(Parcel dest, int flags)
	{ 
		dest.writeInt(regionCount);
		// The loop follows regions.length while the header holds regionCount, so the two must
		// agree for the reader to read the right number of regions.
		for (int i = 0; i < regions.length; i++) {
			regions[i].writeToParcel(dest, flags);
		}
	}

	public static final Parcelable.Creator<DtvNetworkRegionInfo> CREATOR = new Parcelable.Creator<DtvNetworkRegionInfo>()
	{ 
		public DtvNetworkRegionInfo createFromParcel(Parcel in)
		{ 
			return new DtvNetworkRegionInfo(in); 
		} 
		public DtvNetworkRegionInfo[] newArray(int size)
		{ 
			return new DtvNetworkRegionInfo[size]; 
		} 
	}; 
	
	public  int describeContents()
	{ 
		return 0; 
	}
	public DtvNetworkRegionInfo(Parcel in)
	{
		regionCount = (short)in.readInt();
		regions = new DtvNetworkRegion[regionCount];
		for (int i = 0; i < regions.length; i++) {
			regions[i] = DtvNetworkRegion.CREATOR.createFromParcel(in);
		}
	} 
}
