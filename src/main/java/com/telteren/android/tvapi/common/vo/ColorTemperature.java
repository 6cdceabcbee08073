package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Color temperature gain and offset values.
 */
public class ColorTemperature  implements android.os.Parcelable
{
	/**
	 * red channel gain value in a simple color temperature.
	 */
	public short redGain;
	/**
	 * green channel gain value in a simple color temperature.
	 */
	public short greenGain;
	/**
	 * blue channel gain value in a simple color temperature.
	 */
	public short blueGain;
	/**
	 * red channel offset value in a simple color temperature.
	 */
	public short redOffset;
	/**
	 * green channel offset value in a simple color temperature.
	 */
	public short greenOffset;
	/**
	 * blue channel offset value in a simple color temperature.
	 */
	public short blueOffset;

    /**
     * This is constructor of class ColorTemperature.
     */
    public ColorTemperature(){
    	// Zeroes every gain and offset; the fields would default to zero anyway.
    	redGain   = 0;
    	greenGain = 0;
    	blueGain  = 0;
    	redOffset   = 0;
    	greenOffset = 0;
    	blueOffset  = 0;
    }

    /**
     * This is constructor of class ColorTemperature. <BR>
     * @param redGain red channel gain value in a simple color temperature.
     * @param greenGain green channel gain value in a simple color temperature.
     * @param blueGain blue channel gain value in a simple color temperature.
     * @param redOffset red channel offset value in a simple color temperature.
     * @param greenOffset green channel offset value in a simple color temperature.
     * @param blueOffset blue channel offset value in a simple color temperature.
     */
    public ColorTemperature(short redGain, short greenGain, short blueGain, 
    		short redOffset, short greenOffset, short blueOffset){
    	// Arguments are gains then offsets, each as red, green, blue; swapping two silently
    	// changes the color.
    	this.redGain   = redGain;
    	this.greenGain = greenGain;
    	this.blueGain  = blueGain;
    	this.redOffset   = redOffset;
    	this.greenOffset = greenOffset;
    	this.blueOffset  = blueOffset;
    }

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Six ints: three gains then three offsets, the order the Parcel constructor reads back.
		dest.writeInt(redGain);
		dest.writeInt(greenGain);
		dest.writeInt(blueGain);
		dest.writeInt(redOffset);
		dest.writeInt(greenOffset);
		dest.writeInt(blueOffset);
	}
    public static final Parcelable.Creator<com.telteren.android.tvapi.common.vo.ColorTemperature> CREATOR =
    		new Parcelable.Creator<com.telteren.android.tvapi.common.vo.ColorTemperature>() {

		@Override
		public com.telteren.android.tvapi.common.vo.ColorTemperature createFromParcel(Parcel source) {
			return new com.telteren.android.tvapi.common.vo.ColorTemperature(source);
		}

		@Override
		public com.telteren.android.tvapi.common.vo.ColorTemperature[] newArray(int size) {
			return new com.telteren.android.tvapi.common.vo.ColorTemperature[size];
		}
	};
    public ColorTemperature(Parcel parcel) {
    	// Each int is cast to short; for example a redOffset of -20 written as int -20 returns as
    	// -20.
    	redGain = (short)parcel.readInt();
    	greenGain = (short)parcel.readInt();
    	blueGain = (short)parcel.readInt();
    	redOffset = (short)parcel.readInt();
    	greenOffset = (short)parcel.readInt();
    	blueOffset = (short)parcel.readInt();
    }
}
