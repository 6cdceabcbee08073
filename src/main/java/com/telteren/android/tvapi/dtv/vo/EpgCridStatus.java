/*
 * Holds four CRID lookup flags and a status code and moves them across a Parcel, the flags first
 * as 1 or 0 ints and the code last, in the same order on both sides.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class EpgCridStatus implements Parcelable {
	public boolean cridFound = false;
	public boolean cridMatched = false;
	public boolean cridResolved = false;
	public boolean cridValid = false;
	public short statusCode = 0;

	public EpgCridStatus() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(cridFound ? 1 : 0);
		dest.writeInt(cridMatched ? 1 : 0);
		dest.writeInt(cridResolved ? 1 : 0);
		dest.writeInt(cridValid ? 1 : 0);
		dest.writeInt(statusCode);
	}

	public static final Parcelable.Creator<EpgCridStatus> CREATOR = new Parcelable.Creator<EpgCridStatus>() {
		public EpgCridStatus createFromParcel(Parcel in) {
			return new EpgCridStatus(in);
		}

		public EpgCridStatus[] newArray(int size) {
			return new EpgCridStatus[size];
		}
	};

	private EpgCridStatus(Parcel in) {
		// Only the value 1 reads as true; 0 or any other value gives false.
		cridFound = in.readInt() == 1 ? true : false;
		cridMatched = in.readInt() == 1 ? true : false;
		cridResolved = in.readInt() == 1 ? true : false;
		cridValid = in.readInt() == 1 ? true : false;
		// The status code is widened to int when written and narrowed back here, so any short
		// value round-trips unchanged.
		statusCode = (short) in.readInt();
	}
}
