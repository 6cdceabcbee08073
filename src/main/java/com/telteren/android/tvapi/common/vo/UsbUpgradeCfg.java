/*
 * Parcelable holder of five boolean flags and a path string. writeToParcel sends each flag as int
 * 1 or 0 and then the path. The Parcel constructor reads them back in the same order, and CREATOR
 * is the hook Android uses to rebuild the object.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class UsbUpgradeCfg implements Parcelable {
    public boolean flagA = false;
    public boolean flagB = false;
    public boolean flagC = false;
    public boolean flagD = false;
    public boolean flagE = false;
    public String path = "";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(flagA ? 1 : 0);
        dest.writeInt(flagB ? 1 : 0);
        dest.writeInt(flagC ? 1 : 0);
        dest.writeInt(flagD ? 1 : 0);
        dest.writeInt(flagE ? 1 : 0);
        dest.writeString(path);
    }

    public UsbUpgradeCfg(Parcel inparcel) {
        // Only an exact 1 becomes true; any other int read back gives false.
        flagA = inparcel.readInt() == 1;
        flagB = inparcel.readInt() == 1;
        flagC = inparcel.readInt() == 1;
        flagD = inparcel.readInt() == 1;
        flagE = inparcel.readInt() == 1;
        // If a null path was written, readString returns null, so path is not guaranteed non-null
        // after unparceling.
        path = inparcel.readString();
    }

    /**
     * Leaves every flag false and path empty, for callers that fill the fields directly.
     */
    public UsbUpgradeCfg() {
    }

    public static final Parcelable.Creator<UsbUpgradeCfg> CREATOR = new Parcelable.Creator<UsbUpgradeCfg>() {
        @Override
        public UsbUpgradeCfg createFromParcel(Parcel inparcel) {
            return new UsbUpgradeCfg(inparcel);
        }

        @Override
        public UsbUpgradeCfg[] newArray(int size) {
            return new UsbUpgradeCfg[size];
        }
    };
}
