/*
 * A Parcelable record of four version shorts, two fixed-size char codes and a 48-entry short
 * table. writeToParcel writes the shorts as ints, then each char array with writeCharArray, then
 * the 48 table entries as ints. The Parcel constructor reads them in the same order into the
 * arrays the object already holds.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * DivxDrmRegistrationInfo
 */
public class DivxDrmRegistrationInfo  implements android.os.Parcelable {
	public short versionMajor = 0;
	public short versionMinor = 0;
	public short revision = 0;
	public short buildNumber = 0;
	/**
	 * Fixed sizes of 11 and 9 chars. The reader fills these existing arrays, so their lengths must
	 * match the lengths that were written.
	 */
	public char[] registrationCode = new char[11];
	public char[] activationCode = new char[9];
	public short[] keyTable = new short[48];
	/**
	 * Sets every array slot to zero, which Java array creation already does.
	 */
	public DivxDrmRegistrationInfo() {
		for (int i = 0 ; i < 11 ; i++) {
			registrationCode[i] = '\0';
		}
		for (int i = 0 ; i < 9 ; i++) {
			activationCode[i] = '\0';
		}
		for (int i = 0 ; i < 48 ; i++) {
			keyTable[i] = 0;
		}
	};
	@Override
    public int describeContents() {
        return 0;
    }

	@Override
    public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(versionMajor);
		dest.writeInt(versionMinor);
		dest.writeInt(revision);
		dest.writeInt(buildNumber);
		// writeCharArray stores the length before the chars. readCharArray in the reader checks
		// that length against the target array and throws if the two differ.
		dest.writeCharArray(registrationCode);
		dest.writeCharArray(activationCode);
		// Loops a literal 48 times instead of using keyTable.length. The table must hold at least
		// 48 entries, and only the first 48 are sent.
		for(int i=0;i<48;i++){
			dest.writeInt(keyTable[i]);
		}
    }


	public static final Parcelable.Creator<com.telteren.android.tvapi.common.vo.DivxDrmRegistrationInfo> CREATOR =
    		new Parcelable.Creator<com.telteren.android.tvapi.common.vo.DivxDrmRegistrationInfo>() {

		public com.telteren.android.tvapi.common.vo.DivxDrmRegistrationInfo createFromParcel(Parcel source) {
            return new com.telteren.android.tvapi.common.vo.DivxDrmRegistrationInfo(source);
        }

        public com.telteren.android.tvapi.common.vo.DivxDrmRegistrationInfo[] newArray(int size) {
            return new com.telteren.android.tvapi.common.vo.DivxDrmRegistrationInfo[size];
        }
    };
    public DivxDrmRegistrationInfo(Parcel parcel) {
    	versionMajor = (short)parcel.readInt() ;
    	versionMinor = (short)parcel.readInt() ;
    	revision = (short)parcel.readInt() ;
    	buildNumber = (short)parcel.readInt() ;
    	parcel.readCharArray(registrationCode);
    	parcel.readCharArray(activationCode);
    	for(int i=0 ; i < 48 ; i++){
    		// Narrows each int back to short and fills all 48 slots of the preallocated table.
    		keyTable[i] = (short)parcel.readInt() ;
    	}
    }
}
