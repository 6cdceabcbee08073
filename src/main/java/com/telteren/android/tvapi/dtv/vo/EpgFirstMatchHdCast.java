/*
 * Holds a matched event together with its channel name and an HD availability flag, and moves them
 * across a Parcel with the event's own fields written first.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class EpgFirstMatchHdCast implements Parcelable {
	public EpgEventInfo eventInfo;
	public String channelName;
	public boolean hdAvailable;

	public EpgFirstMatchHdCast() {
		eventInfo = new EpgEventInfo();
		channelName = "";
		hdAvailable = false;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		eventInfo.writeToParcel(dest, flags);
		dest.writeString(channelName);
		dest.writeInt(hdAvailable ? 1 : 0);
	}

	public static final Parcelable.Creator<EpgFirstMatchHdCast> CREATOR = new Parcelable.Creator<EpgFirstMatchHdCast>() {
		public EpgFirstMatchHdCast createFromParcel(Parcel in) {
			return new EpgFirstMatchHdCast(in);
		}

		public EpgFirstMatchHdCast[] newArray(int size) {
			return new EpgFirstMatchHdCast[size];
		}
	};

	private EpgFirstMatchHdCast(Parcel in) {
		// The event is read inline through EpgEventInfo.CREATOR, matching the inline write, before
		// the channel name and flag that follow it in the Parcel.
		eventInfo = EpgEventInfo.CREATOR.createFromParcel(in);
		channelName = in.readString();
		hdAvailable = in.readInt() == 1 ? true : false;
	}

}
