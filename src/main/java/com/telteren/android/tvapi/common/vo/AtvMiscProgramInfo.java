/*
 * A Parcelable record of per-channel analog program attributes. writeToParcel writes every field
 * to a Parcel in a fixed order, and the Parcel constructor reads the same order back. Byte fields
 * travel as single bytes, while booleans and shorts are widened to ints, so both methods must
 * change together.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AtvMiscProgramInfo
 *
 */
public class AtvMiscProgramInfo implements Parcelable{
	public byte	sourceType=0;
	public boolean	autoSearch=false;
	public boolean	fineTuned=false;
	public byte	colorSystem=0;
	public byte	soundSystem=0;
	public byte	channelNumber=0;
	public byte	programIndex=0;
	public boolean	skipped=false;
	public byte	signalQuality=0;
	public boolean	scrambled=false;
	public boolean	favorite = false;
	public short	frequencyOffset=0;
	public boolean	locked=false;
	public boolean	hidden=false;
	public short	networkId=0;
	public boolean	epgAvailable=false;
	public byte audioMode=0;
	/**
	 * Used by the framework and by AtvProgramData to rebuild an instance from a parcel.
	 */
	public static final Parcelable.Creator<com.telteren.android.tvapi.common.vo.AtvMiscProgramInfo> CREATOR =
			new Parcelable.Creator<com.telteren.android.tvapi.common.vo.AtvMiscProgramInfo>() {

		@Override
		public com.telteren.android.tvapi.common.vo.AtvMiscProgramInfo createFromParcel(Parcel source) {
			return new com.telteren.android.tvapi.common.vo.AtvMiscProgramInfo(source);
		}

		@Override
		public com.telteren.android.tvapi.common.vo.AtvMiscProgramInfo[] newArray(int size) {
			return new com.telteren.android.tvapi.common.vo.AtvMiscProgramInfo[size];
		}
	};
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * This field order is the wire format. A new field needs a write here and a read at the same
	 * position in the Parcel constructor, otherwise every later field is misread.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte(sourceType);
		// A boolean is written as the int 1 for true or 0 for false.
		dest.writeInt(autoSearch?1:0);
		dest.writeInt(fineTuned?1:0);
		dest.writeByte(colorSystem);
		dest.writeByte(soundSystem);
		dest.writeByte(channelNumber);
		dest.writeByte(programIndex);
		dest.writeInt(skipped?1:0);
		dest.writeByte(signalQuality);
		dest.writeInt(scrambled?1:0);
		dest.writeInt(favorite?1:0);
		// A short is sign-extended to an int, so -3 is written as -3.
		dest.writeInt(frequencyOffset);
		dest.writeInt(locked?1:0);
		dest.writeInt(hidden?1:0);
		dest.writeInt(networkId);
		dest.writeInt(epgAvailable?1:0);
		dest.writeByte(audioMode);
	}
	/**
	 * Leaves every field at its declared default: zero numbers and false flags.
	 */
	public AtvMiscProgramInfo() {};
    public AtvMiscProgramInfo(Parcel parcel) {
    	sourceType = parcel.readByte();
    	// Only the value 1 reads as true; any other int, such as 2, reads as false.
    	autoSearch = (parcel.readInt()==1);
    	fineTuned = (parcel.readInt()==1);
    	colorSystem = parcel.readByte();
    	soundSystem = parcel.readByte();
    	channelNumber = parcel.readByte();
    	programIndex = parcel.readByte();
    	skipped = (parcel.readInt()==1);
    	signalQuality = parcel.readByte();
    	scrambled = (parcel.readInt()==1);
    	favorite = (parcel.readInt()==1);
    	// The cast keeps the low 16 bits, so a value written from a short, such as -3, comes back
    	// unchanged.
    	frequencyOffset = (short)parcel.readInt();
    	locked = (parcel.readInt()==1);
    	hidden= (parcel.readInt()==1);
    	networkId= (short)parcel.readInt();
    	epgAvailable = (parcel.readInt() ==1);
    	audioMode = parcel.readByte();
    }
}
