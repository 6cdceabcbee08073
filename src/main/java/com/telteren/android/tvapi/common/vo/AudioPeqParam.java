/*
 * A Parcelable holding the five short values of one PEQ band. Each value is widened to an int on
 * write and cast back on read, in the order frequency, gain, Q factor, filter type and band index.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AudioPeqParam
 */
public class AudioPeqParam implements android.os.Parcelable {
	/**
	 * Frequency value of PEQ band
	 */
	public short frequency =0;
	/**
	 * Gain value of PEQ band
	 */
	public short gain=0;
	/**
	 * Q-factor of PEQ band
	 */
	public short qFactor=0;
	/**
	 * Filter type of PEQ band
	 */
	public short filterType=0;
	/**
	 * Band index of PEQ
	 */
	public short bandIndex=0;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The values are written as ints, which keeps each sign. The reader must consume them in this
	 * same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(frequency);
		dest.writeInt(gain);
		dest.writeInt(qFactor);
		dest.writeInt(filterType);
		dest.writeInt(bandIndex);
	}
	public static final Parcelable.Creator<com.telteren.android.tvapi.common.vo.AudioPeqParam> CREATOR =
			new Parcelable.Creator<com.telteren.android.tvapi.common.vo.AudioPeqParam>() {

		@Override
		public com.telteren.android.tvapi.common.vo.AudioPeqParam createFromParcel(Parcel source) {
			return new com.telteren.android.tvapi.common.vo.AudioPeqParam(source);
		}

		@Override
		public com.telteren.android.tvapi.common.vo.AudioPeqParam[] newArray(int size) {
			return new com.telteren.android.tvapi.common.vo.AudioPeqParam[size];
		}
	};
	/**
	 * Leaves all five values at zero.
	 */
	public AudioPeqParam(){

	}
    public AudioPeqParam(Parcel parcel) {
    	// Casting to short keeps the low 16 bits, so a gain written as -6 comes back as -6.
    	frequency = (short)parcel.readInt();
    	gain = (short)parcel.readInt();
    	qFactor = (short)parcel.readInt();
    	filterType = (short)parcel.readInt();
    	bandIndex = (short)parcel.readInt();
    }

}
