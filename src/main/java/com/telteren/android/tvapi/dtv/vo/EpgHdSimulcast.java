/*
 * Describes an HD simulcast service, its flags, name and ids, together with an event, and moves it
 * across a Parcel. The event's fields come last, so writeToParcel and the Parcel constructor both
 * handle it after every scalar field.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class EpgHdSimulcast implements Parcelable {
	public boolean simulcastFlag;
	public String serviceName;
	public short serviceId;
	public int transportStreamId;
	public boolean hdAvailable;
	public boolean simulcastActive;
	public EpgEventInfo eventInfo;

	public EpgHdSimulcast() {
		simulcastFlag = false;
		serviceName = "";
		serviceId = 0;
		transportStreamId = 0;
		hdAvailable = false;
		simulcastActive = false;
		eventInfo = new EpgEventInfo();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(simulcastFlag ? 1 : 0);
		dest.writeString(serviceName);
		// serviceId is a short and transportStreamId an int, yet both travel as ints; only
		// serviceId is narrowed on read.
		dest.writeInt(serviceId);
		dest.writeInt(transportStreamId);
		dest.writeInt(hdAvailable ? 1 : 0);
		dest.writeInt(simulcastActive ? 1 : 0);
		eventInfo.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<EpgHdSimulcast> CREATOR = new Parcelable.Creator<EpgHdSimulcast>() {
		public EpgHdSimulcast createFromParcel(Parcel in) {
			return new EpgHdSimulcast(in);
		}

		public EpgHdSimulcast[] newArray(int size) {
			return new EpgHdSimulcast[size];
		}
	};

	private EpgHdSimulcast(Parcel in) {
		// Each flag is true only when its int is exactly 1.
		simulcastFlag = in.readInt() == 1 ? true : false;
		serviceName = in.readString();
		serviceId = (short) in.readInt();
		transportStreamId = in.readInt();
		hdAvailable = in.readInt() == 1 ? true : false;
		simulcastActive = in.readInt() == 1 ? true : false;
		eventInfo = EpgEventInfo.CREATOR.createFromParcel(in);
	}
}
