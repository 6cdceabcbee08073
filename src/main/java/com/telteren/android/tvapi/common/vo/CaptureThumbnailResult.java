/*
 * A Parcelable result of a thumbnail capture with a thumbnail index. The status is stored as an
 * EnumPvrThumbnailStatus ordinal, so it travels as a plain int. It is turned back into the enum
 * only when getStatus is called.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CaptureThumbnailResult
 */
public class CaptureThumbnailResult implements android.os.Parcelable {

	/**
	 * Holds an enum ordinal rather than the enum, so its meaning depends on the order of the
	 * EnumPvrThumbnailStatus constants.
	 */
	private int status;
	public int thumbnailIndex;
    public CaptureThumbnailResult() {
        status = 0;
        thumbnailIndex = 0;
    }

	/**
	 * Indexes values() with the stored ordinal. An out-of-range value, such as one read from a
	 * parcel, throws ArrayIndexOutOfBoundsException.
	 */
	public EnumPvrThumbnailStatus getStatus() {
		return EnumPvrThumbnailStatus.values()[status];
	}

	@Override
    public int describeContents() {
        return 0;
    }

	@Override
    public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(status);
		dest.writeInt(thumbnailIndex);
	}

    public static final Parcelable.Creator<com.telteren.android.tvapi.common.vo.CaptureThumbnailResult> CREATOR =
           new Parcelable.Creator<com.telteren.android.tvapi.common.vo.CaptureThumbnailResult>() {

		public com.telteren.android.tvapi.common.vo.CaptureThumbnailResult createFromParcel(Parcel source) {
			return new com.telteren.android.tvapi.common.vo.CaptureThumbnailResult(source);
		}

		public com.telteren.android.tvapi.common.vo.CaptureThumbnailResult[] newArray(int size) {
			return new com.telteren.android.tvapi.common.vo.CaptureThumbnailResult[size];
		}
	};

    public CaptureThumbnailResult(Parcel parcel) {
    	status = parcel.readInt();
		thumbnailIndex = parcel.readInt();
    }

    /**
     * Stores status.ordinal(); passing null throws NullPointerException.
     */
    public void setStatus(EnumPvrThumbnailStatus status) {
		this.status = status.ordinal();
	}
}
