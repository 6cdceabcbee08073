/*
 * A Parcelable pair of a version number and an integer value, written as two ints in that order
 * and read back the same way. version is a public field, while value is reached through a getter
 * and setter.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * DbSetting
 */
public class DbSetting implements Parcelable {

    /**
     * Static, so one counter is shared across all instances, and it is not part of the parcel.
     */
    public static int instanceCount;

    public int version = 0;

    private int value = 0;

    public DbSetting() {
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Version first, then value; the Parcel constructor depends on this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.version);
        dest.writeInt(value);
    }

    public int getValue() {
        return value;
    }
    public static final Parcelable.Creator<com.telteren.android.tvapi.common.vo.DbSetting> CREATOR =
            new Parcelable.Creator<com.telteren.android.tvapi.common.vo.DbSetting>() {

                @Override
                public com.telteren.android.tvapi.common.vo.DbSetting createFromParcel(Parcel source) {
                    return new com.telteren.android.tvapi.common.vo.DbSetting(source);
                }

                @Override
                public com.telteren.android.tvapi.common.vo.DbSetting[] newArray(int size) {
                    return new com.telteren.android.tvapi.common.vo.DbSetting[size];
                }
            };

    /**
     * Reads version first and then value, mirroring writeToParcel.
     */
    public DbSetting(Parcel parcel) {
        this.version = parcel.readInt();
        this.value = parcel.readInt();
    }
}
