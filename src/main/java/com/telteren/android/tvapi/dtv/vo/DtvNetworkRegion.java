/*
 * Holds one network region, a name and a short code, and moves it across a Parcel; writeToParcel
 * and the Parcel constructor keep the same order, name first and then code.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class DtvNetworkRegion implements Parcelable {
	public String name = "";
	public short code = 0;

	public DtvNetworkRegion() {
	}
	
	public void writeToParcel(Parcel dest, int flags)
	{ 
		dest.writeString(name);
		dest.writeInt(code);	
	}

	public static final Parcelable.Creator<DtvNetworkRegion> CREATOR = new Parcelable.Creator<DtvNetworkRegion>()
	{ 
		public DtvNetworkRegion createFromParcel(Parcel in)
		{ 
			return new DtvNetworkRegion(in); 
		} 
		public DtvNetworkRegion[] newArray(int size)
		{ 
			return new DtvNetworkRegion[size]; 
		} 
	}; 
	
	public  int describeContents()
	{ 
		return 0; 
	}
	public DtvNetworkRegion(Parcel in)
	{
		this.name = in.readString();
		// The code travels as an int, so this cast only narrows it back, and any value written
		// from a short comes back unchanged.
		this.code = (short)in.readInt();
	} 
}
