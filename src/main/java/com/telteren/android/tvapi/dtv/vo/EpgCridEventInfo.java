/*
 * Pairs a CRID type and index with a full EpgEventInfo and moves them across a Parcel: the two
 * numbers first, then the nested event in EpgEventInfo's own field order.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class EpgCridEventInfo implements Parcelable {
	public short cridType;
	public int cridIndex;
	public EpgEventInfo eventInfo;

	public EpgCridEventInfo(){
		cridType = 0;
		cridIndex = 0;
		eventInfo = new EpgEventInfo();
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(cridType);
		dest.writeInt(cridIndex);
		// The event is written inline rather than as a tagged Parcelable, so the reader must call
		// EpgEventInfo.CREATOR at exactly this point.
		eventInfo.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<EpgCridEventInfo> CREATOR = new Parcelable.Creator<EpgCridEventInfo>() {
		public EpgCridEventInfo createFromParcel(Parcel in) {
			return new EpgCridEventInfo(in);
		}

		public EpgCridEventInfo[] newArray(int size) {
			return new EpgCridEventInfo[size];
		}
	};
	
	private EpgCridEventInfo(Parcel in) {
		cridType = (short)in.readInt();
		cridIndex = in.readInt();
		eventInfo = EpgEventInfo.CREATOR.createFromParcel(in);
	}
}
