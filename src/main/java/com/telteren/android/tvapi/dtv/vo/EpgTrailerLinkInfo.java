/*
 * Holds a trailer link for a service, a link type plus URL, title and description strings, and
 * moves it across a Parcel in a fixed order: the two numbers, then the three strings.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class EpgTrailerLinkInfo implements Parcelable {
	public int serviceId;
	public short linkType;
	public String url;
	public String title;
	public String description;

	/**
	 * Every string starts empty rather than null.
	 */
	public EpgTrailerLinkInfo() {
		serviceId = 0;
		linkType = 0;
		url = "";
		title = "";
		description = "";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(serviceId);
		dest.writeInt(linkType);
		dest.writeString(url);
		dest.writeString(title);
		dest.writeString(description);
	}

	public static final Parcelable.Creator<EpgTrailerLinkInfo> CREATOR = new Parcelable.Creator<EpgTrailerLinkInfo>() {
		public EpgTrailerLinkInfo createFromParcel(Parcel in) {
			return new EpgTrailerLinkInfo(in);
		}

		public EpgTrailerLinkInfo[] newArray(int size) {
			return new EpgTrailerLinkInfo[size];
		}
	};

	private EpgTrailerLinkInfo(Parcel in) {
		serviceId = in.readInt();
		// linkType is sent as an int and cast back to short, while serviceId is already an int and
		// reads unchanged.
		linkType = (short)in.readInt();
		url = in.readString();
		title = in.readString();
		description = in.readString();
	}
}
