// Stand-in for the Cyan comment SDK's CyanException (not served): an error code and message, parcelable for result intents.
package com.sohu.cyan.android.sdk.exception;

import android.os.Parcel;
import android.os.Parcelable;

public class CyanException extends Exception implements Parcelable {
    public int error_code;
    public String error_msg;

    public CyanException() {
    }

    public CyanException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.error_code = errorCode;
        this.error_msg = errorMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(error_code);
        dest.writeString(error_msg);
    }

    public static final Creator<CyanException> CREATOR = new Creator<CyanException>() {
        @Override
        public CyanException createFromParcel(Parcel source) {
            return new CyanException(source.readInt(), source.readString());
        }

        @Override
        public CyanException[] newArray(int size) {
            return new CyanException[size];
        }
    };
}
