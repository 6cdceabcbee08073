/*
 * A Parcelable holder of three short caption settings. It is built either from a mode, font style
 * and size, or from a Parcel that carries them as three ints in that order.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CCSetting
 */
public class CCSetting implements android.os.Parcelable{
	/**
	 * The only constructor apart from unparceling. There is no no-arg form, so callers must supply
	 * all three values.
	 */
	public CCSetting(final short captionMode, final short fontStyle, final short fontSize) {
		this.captionMode = captionMode;
		this.fontStyle = fontStyle;
		this.fontSize = fontSize;
	}

	public short captionMode ;
	public short fontStyle;
	public short fontSize;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(captionMode);
		dest.writeInt(fontStyle);
		dest.writeInt(fontSize);
	}

    /**
     * The anonymous class must define both creator methods to implement Parcelable.Creator.
     */
    public static final Parcelable.Creator<com.telteren.android.tvapi.common.vo.CCSetting> CREATOR
    			= new Parcelable.Creator<com.telteren.android.tvapi.common.vo.CCSetting>() {
		public com.telteren.android.tvapi.common.vo.CCSetting createFromParcel(Parcel parcel) {
            return new com.telteren.android.tvapi.common.vo.CCSetting(parcel);
        }

        public com.telteren.android.tvapi.common.vo.CCSetting[] newArray(int size) {
            return new com.telteren.android.tvapi.common.vo.CCSetting[size];
        }
    };

    /**
     * Reads the ints in the order writeToParcel wrote them and narrows each one back to short.
     */
    public CCSetting(Parcel parcel) {
        captionMode=(short)parcel.readInt();
        fontStyle=(short)parcel.readInt();
        fontSize=(short)parcel.readInt();
    }
}
