/*
 * Holds one language entry, a three-char code with flags, index and a default marker, and moves it
 * across a Parcel. The char code is turned into a String for the write and back into a char array
 * on read, followed by three ints in the same order.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ISO-639 language entry
 */
public class LangIso639 implements Parcelable {
	/**
	 * length of {@link #code}
	 */
	private static final int CODE_LENGTH = 3;

	/**
	 * ISO-639 code string.
	 */
	public char[] code = new char[CODE_LENGTH];
	
	/**
	 * LanguageFlags
	 */	
	public short flags = 0;
	
	public short index = 0;
	
	public boolean isDefault = false;
	

	/**
	 * init all members to zero values, {@link #code} is filled with '\0'.
	 */
	public LangIso639() {
		flags = 0;
		
		index = 0;
		
		isDefault = false;
		
		for(int ii=0; ii<CODE_LENGTH; ii++){
			code[ii] = 0;
		}
	}

	@Override
	public int describeContents() {		
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(new String(code));
		// this.flags is needed because the flags parameter shadows the field.
		dest.writeInt(this.flags);
		dest.writeInt(this.index);
		dest.writeInt(this.isDefault? 1: 0);		
	}
	
	private LangIso639(Parcel in){
		String codeStr = in.readString();
		// On a null string the field keeps its initial three-char array; otherwise code takes the
		// length of the string read, which need not be 3.
		if(codeStr != null){
			code = codeStr.toCharArray();
		}
			
		flags = (short)in.readInt();
		index = (short)in.readInt();
		// Any nonzero value reads as true, unlike the classes here that accept only 1.
		isDefault = (in.readInt() == 0)? false: true;	
	}

	public static final Parcelable.Creator<LangIso639> CREATOR = new Parcelable.Creator<LangIso639>() {
		public LangIso639 createFromParcel(Parcel in) {
			return new LangIso639(in);
		}

		public LangIso639[] newArray(int size) {
			return new LangIso639[size];
		}
	};
}
