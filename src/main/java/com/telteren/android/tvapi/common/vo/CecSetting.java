/*
 * A Parcelable bundle of CEC settings: eight shorts and an int vendor id. They are written as nine
 * ints in declaration order and read back in that same order, with the shorts narrowed again.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CecSetting
 */
public class CecSetting implements android.os.Parcelable{
	public short cecEnable = 0;
	public short autoPowerOn = 0;
	public short systemStandby = 0;
	public short oneTouchPlay = 0;
	/**
	 * The only int field. It is read without a cast, so its full 32-bit range survives a round
	 * trip.
	 */
	public int vendorId = 0;
	public short arcEnable = 0;
	public short cecVersion = 0;
	public short deviceType = 0;
	public short volumeControl = 0;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * vendorId is fifth in the stream, between oneTouchPlay and arcEnable, and the reader expects
	 * it at exactly that position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(cecEnable);
		dest.writeInt(autoPowerOn);
		dest.writeInt(systemStandby);
		dest.writeInt(oneTouchPlay);
		dest.writeInt(vendorId);
		dest.writeInt(arcEnable);
		dest.writeInt(cecVersion);
		dest.writeInt(deviceType);
		dest.writeInt(volumeControl);
	}

    public static final Parcelable.Creator<com.telteren.android.tvapi.common.vo.CecSetting> CREATOR
			= new   Parcelable.Creator<com.telteren.android.tvapi.common.vo.CecSetting>() {
		public com.telteren.android.tvapi.common.vo.CecSetting createFromParcel(Parcel parcel) {
            return new com.telteren.android.tvapi.common.vo.CecSetting(parcel);
        }

        public com.telteren.android.tvapi.common.vo.CecSetting[] newArray(int size) {
            return new com.telteren.android.tvapi.common.vo.CecSetting[size];
        }
    };

    /**
     * All settings start at zero.
     */
    public CecSetting() {    }

    public CecSetting(Parcel parcel) {
        // Each short field reads an int and keeps its low 16 bits, so a value written from a short
        // comes back unchanged.
        cecEnable=(short)parcel.readInt();
        autoPowerOn=(short)parcel.readInt();
        systemStandby=(short)parcel.readInt();
        oneTouchPlay=(short)parcel.readInt();
        vendorId=parcel.readInt();
        arcEnable=(short)parcel.readInt();
        cecVersion=(short)parcel.readInt();
        deviceType=(short)parcel.readInt();
        volumeControl=(short)parcel.readInt();
    }
}
