/*
 * Parcelable carrying three int fields, written and read in the fixed order A, B, C. A change to
 * either side must be mirrored on the other, or the values land in the wrong fields.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class UserLocationSetting implements Parcelable{
    public int locationA = 0;
    public int locationB = 0;
    public int locationC = 0;
    
    @Override
    public int describeContents() {
        return 0;
    }
	
	@Override
	public void writeToParcel(Parcel dest, int flagValue) {
		dest.writeInt(locationA);
		dest.writeInt(locationB);
		dest.writeInt(locationC);
	}

	/**
	 * Called by CREATOR.createFromParcel; the reads must follow writeToParcel's order exactly.
	 */
	public UserLocationSetting(Parcel in)
	{
		locationA = in.readInt();
		locationB = in.readInt();
		locationC = in.readInt();
	}

	/**
	 * All three values stay 0.
	 */
	public UserLocationSetting()
	{

	}

	public static final Parcelable.Creator<UserLocationSetting> CREATOR = new Parcelable.Creator<UserLocationSetting>(){
		@Override
		public UserLocationSetting createFromParcel(Parcel source) {
			return new UserLocationSetting(source);
		}

		@Override
		public UserLocationSetting[] newArray(int size) {
			return new UserLocationSetting[size];
		}
	};
}
