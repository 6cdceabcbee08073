/*
 * Parcelable describing video aspect settings. It keeps an arc type and a 3D aspect ratio type as
 * enum ordinals behind getter and setter pairs, plus four shorts and a flag as public fields.
 * Setters store ordinal(), getters index each enum's values() array without a range check, and
 * writeToParcel and the Parcel constructor move the seven fields in the same order.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoArcInfo implements Parcelable {

    /**
     * Index into EnumVideoArcType.values(); it is set by setArcType or read from a parcel.
     */
    private int arcTypeIndex;
    /**
     * Index into Enum3dAspectRatioType.values(), read by getAspectRatioType.
     */
    private int aspectRatioIndex;
    public short valueC;
    public short valueD;
    public short valueE;
    public short valueF;
    public boolean flagG;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Description:Set the VideoArc Type.
     */
    public void setArcType(EnumVideoArcType arcType) {
        arcTypeIndex = arcType.ordinal();
    }

    /**
     * Description:Get the VideoArc Type.
     * 
     * @return EnumVideoArcType return video arc type.
     */
    public EnumVideoArcType getArcType() {
        // An index taken from a parcel that is at or beyond the enum's size throws
        // ArrayIndexOutOfBoundsException.
        return EnumVideoArcType.values()[arcTypeIndex];
    }

    @Override
    public void writeToParcel(Parcel dest, int flagValue) {
        dest.writeInt(arcTypeIndex);
        dest.writeInt(aspectRatioIndex);
        dest.writeInt(valueC);
        dest.writeInt(valueD);
        dest.writeInt(valueE);
        dest.writeInt(valueF);
        dest.writeInt(flagG ? 1 : 0);
    }

    /**
     * This is the only declared constructor, so every instance is built from a Parcel, normally
     * through CREATOR.
     */
    public VideoArcInfo(Parcel inparcel) {
        arcTypeIndex = inparcel.readInt();
        aspectRatioIndex = inparcel.readInt();
        valueC = (short)inparcel.readInt();
        valueD = (short)inparcel.readInt();
        valueE = (short)inparcel.readInt();
        valueF = (short)inparcel.readInt();
        // Any int other than 1 reads back as false.
        flagG = inparcel.readInt() == 1 ? true : false;
    }

    public static final Parcelable.Creator<VideoArcInfo> CREATOR = new Parcelable.Creator<VideoArcInfo>() {
        @Override
        public VideoArcInfo createFromParcel(Parcel inparcel) {
            return new VideoArcInfo(inparcel);
        }

        @Override
        public VideoArcInfo[] newArray(int size) {
            return new VideoArcInfo[size];
        }
    };

    /**
     * Description:Get the Aspect Ratio Type.
     * 
     * @return Enum3dAspectRatioType return type.
     */
    public Enum3dAspectRatioType getAspectRatioType() {
        // Like getArcType, this indexes values() directly, so the stored index must be below the
        // enum's constant count.
        return Enum3dAspectRatioType.values()[aspectRatioIndex];
    }

    /**
     * Description:Set the Aspect Ratio Type.
     */
    public void setAspectRatioType(Enum3dAspectRatioType aspectRatioType) {
        this.aspectRatioIndex = aspectRatioType.ordinal();
    }
 
}
