/*
 * A Parcelable analog program entry that nests an AtvMiscProgramInfo. writeToParcel writes the id,
 * then calls the nested object's own writer, then the logical number, service type, name and five
 * reserved shorts. The Parcel constructor reads them back in that exact order, using
 * AtvMiscProgramInfo.CREATOR for the nested part.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AtvProgramData
 */
public class AtvProgramData implements Parcelable{
	public int programId=0;
	public com.telteren.android.tvapi.common.vo.AtvMiscProgramInfo miscInfo=new com.telteren.android.tvapi.common.vo.AtvMiscProgramInfo();
	public short	logicalNumber=0;
	public byte	serviceType=0;
	public String	name="";
	public short[]	reserved=new short[5];

	/**
	 * Repeats what the field initializers already set; the reserved array keeps its length of
	 * five.
	 */
	public AtvProgramData() {
		serviceType = 0;
		name = "";
		for(int i=0;i<reserved.length;i++){
			reserved[i]=0;
		}
	};
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(programId);
		// The nested fields are written inline with no length prefix, so this object's read
		// position depends on that class's reader consuming exactly what it wrote.
		miscInfo.writeToParcel(dest, 0);//write miscinfo
		dest.writeInt(logicalNumber);
		dest.writeByte(serviceType);
		dest.writeString(name);
		for(int i=0;i<reserved.length;i++){
			// Each reserved short is widened to an int. The reader loops over a new five-element
			// array, so it reads exactly five ints.
			dest.writeInt(reserved[i]);

		}
	}
    public static final Parcelable.Creator<com.telteren.android.tvapi.common.vo.AtvProgramData> CREATOR =
    		new Parcelable.Creator<com.telteren.android.tvapi.common.vo.AtvProgramData>() {

		@Override
		public com.telteren.android.tvapi.common.vo.AtvProgramData createFromParcel(Parcel source) {
			return new com.telteren.android.tvapi.common.vo.AtvProgramData(source);
		}

		@Override
		public com.telteren.android.tvapi.common.vo.AtvProgramData[] newArray(int size) {
			return new com.telteren.android.tvapi.common.vo.AtvProgramData[size];
		}
	};
    public AtvProgramData(Parcel parcel) {
    	programId = parcel.readInt();
    	// Reads the nested fields at the same point in the stream where writeToParcel placed them.
    	miscInfo = com.telteren.android.tvapi.common.vo.AtvMiscProgramInfo.CREATOR.createFromParcel(parcel);
    	logicalNumber = (short)parcel.readInt();
    	serviceType = parcel.readByte();
    	// readString returns null if null was written, so name may be null after unparceling.
    	name = parcel.readString();
    	for(int i=0;i<reserved.length;i++){
			reserved[i] =(short)parcel.readInt();
		}
    }
}
