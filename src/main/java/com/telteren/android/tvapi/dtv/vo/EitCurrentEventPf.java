/*
 * Holds the event data for one service and moves it across a Parcel. The text fields go first,
 * then start time, duration, running flag, end time and the remaining numbers, and the Parcel
 * constructor reads them in the same order. Both Time values travel as epoch milliseconds, so only
 * the instant is carried and the receiving Time rebuilds its fields in its own default time zone.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.Time;

public class EitCurrentEventPf implements Parcelable {
	public String name = "";
	public String shortDescription = "";
	public String longDescription = "";
	public String genre = "";
	public Time startTime = new Time();
	public int duration = 0;
	public boolean running = false;
	public Time endTime = new Time();
	public int eventNumber = 0;
	public boolean free = false;
	public int ageRating= 0;
	public boolean scrambled = false;
	public short tableId = 0;
	public short sectionNumber = 0;
	public short serviceIndex = 0;
	public short networkIndex = 0;

	public EitCurrentEventPf() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(shortDescription);
		dest.writeString(longDescription);
		dest.writeString(genre);
		// toMillis(true) ignores the isDst field when converting, so a Time whose DST flag is
		// unset still yields a value.
		dest.writeLong(startTime.toMillis(true));
		dest.writeInt(duration);
		dest.writeInt(running? 1:0);
		dest.writeLong(endTime.toMillis(true));
		dest.writeInt(eventNumber);
		dest.writeInt(free?1:0);
		dest.writeInt(ageRating);
		dest.writeInt(scrambled?1:0);
		// The short fields are widened to int for the Parcel, and the reader casts them back.
		dest.writeInt(tableId);
		dest.writeInt(sectionNumber);
		dest.writeInt(serviceIndex);
		dest.writeInt(networkIndex);
	}
	
	public static final Parcelable.Creator<EitCurrentEventPf> CREATOR = new Parcelable.Creator<EitCurrentEventPf>() {
		public EitCurrentEventPf createFromParcel(Parcel in) {
			return new EitCurrentEventPf(in);
		}

		public EitCurrentEventPf[] newArray(int size) {
			return new EitCurrentEventPf[size];
		}
	};
	
	public EitCurrentEventPf(Parcel in){
		name = in.readString();
		shortDescription = in.readString();
		longDescription = in.readString();
		genre = in.readString();
		// A fresh Time is set from the millisecond value, which fills in its date and time fields.
		startTime = new Time();
		startTime.set(in.readLong());
		duration = in.readInt();
		running = in.readInt()==1;
		endTime = new Time();
		endTime.set(in.readLong());
		eventNumber = in.readInt();
		free = in.readInt()==1;
		ageRating = in.readInt();
		scrambled = in.readInt()==1;
		tableId = (short)in.readInt();
		sectionNumber = (short)in.readInt();
		serviceIndex = (short)in.readInt();
		networkIndex = (short)in.readInt();
	}
}
