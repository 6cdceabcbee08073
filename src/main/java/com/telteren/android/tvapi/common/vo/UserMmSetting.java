/*
 * Parcelable of five short values and three byte flags. The shorts travel as ints and are narrowed
 * back with a (short) cast, while the bytes use writeByte and readByte. The field order in
 * writeToParcel and in the Parcel constructor must stay identical.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class UserMmSetting implements Parcelable {
    public short valueA = 0;
    public short valueB = 0;
    public short valueC = 0;
    public short valueD = 0;
    public short valueE = 0;
    public byte flagByteF = 0;
    public byte flagByteG = 0;
    public byte flagByteH = 0;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each short widens to int when written, so -1 goes out as the int -1 and the cast on read
        // restores it unchanged.
        dest.writeInt(valueA);
        dest.writeInt(valueB);
        dest.writeInt(valueC);
        dest.writeInt(valueD);
        dest.writeInt(valueE);
        dest.writeByte(flagByteF);
        dest.writeByte(flagByteG);
        dest.writeByte(flagByteH);
    }

    public UserMmSetting(Parcel inparcel) {
        // The cast keeps only the low 16 bits, so an int such as 70000 written by another sender
        // would read back as 4464.
        valueA = (short) inparcel.readInt();
        valueB = (short) inparcel.readInt();
        valueC = (short) inparcel.readInt();
        valueD = (short) inparcel.readInt();
        valueE = (short) inparcel.readInt();
        flagByteF = inparcel.readByte();
        flagByteG = inparcel.readByte();
        flagByteH = inparcel.readByte();
    }

    /**
     * All fields default to 0.
     */
    public UserMmSetting() {
    }
    
    public static final Parcelable.Creator<UserMmSetting> CREATOR = new Parcelable.Creator<UserMmSetting>() {
        @Override
        public UserMmSetting createFromParcel(Parcel inparcel) {
            return new UserMmSetting(inparcel);
        }

        @Override
        public UserMmSetting[] newArray(int size) {
            return new UserMmSetting[size];
        }
    };
}
