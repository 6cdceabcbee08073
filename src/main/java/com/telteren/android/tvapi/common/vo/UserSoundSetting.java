/*
 * Parcelable bundle of sound settings: volume, several mode enums, many short and int tuning
 * values, flags, and one SoundModeSetting per EnumAudioMode value. Enums travel as their ordinal
 * and are rebuilt with values()[n], booleans travel as 1 or 0, and shorts are widened to int and
 * cast back. The Parcel constructor must read in exactly the order writeToParcel writes, including
 * the array that sits between soundMode and dynamicVolumeMode.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSoundSetting implements Parcelable {
    public int volume = 0;
    public EnumSoundMode soundMode = EnumSoundMode.E_MOVIE;
    public EnumAudysseyDynamicVolumeMode dynamicVolumeMode=EnumAudysseyDynamicVolumeMode.E_VOLUME_NUM;
    public EnumAudysseyEqMode eqMode=EnumAudysseyEqMode.E_NUM;
    public EnumSurroundSystemType surroundSystemType=EnumSurroundSystemType.E_BBE;
    public EnumSurroundType surroundType=EnumSurroundType.E_CHAMPAIGN;
    public boolean flagH = false;
    public short valueI = 0;
    public short valueJ = 0;
    public short valueK = 0;
    public short valueL = 0;
    public int valueM = 6;
    public int valueN = 26;
    public short valueO = 0;
    public EnumAudioMode audioMode = EnumAudioMode.E_LL;
    public boolean flagQ = false;
    public short valueR = 0;
    public short valueS = 0;
    public EnumSoundAdOutput adOutput = EnumSoundAdOutput.E_BOTH;
    public short valueU = 0;
    public short valueV = 0;
    public short valueW = 0;
    public short valueX = 0;
    public short valueY = 0;
    public short valueZ = 0;
    public short valueAA = 0;
    public boolean flagB = false;
    // One sound mode setting per audio mode
    public SoundModeSetting[] soundModeSettings = new SoundModeSetting[EnumAudioMode.E_NUM.ordinal()];

    /**
     * Fills each slot with a new SoundModeSetting; without this loop the array would hold only
     * nulls, and code dereferencing soundModeSettings[i] would fail.
     */
    public UserSoundSetting() {
        for (int i = 0; i < EnumAudioMode.E_NUM.ordinal(); i++)
        {
            soundModeSettings[i] = new SoundModeSetting();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(volume);
        dest.writeInt(soundMode.ordinal());
        // Writes the array length followed by each element with its class name, which is why the
        // reading side passes SoundModeSetting's class loader.
        dest.writeParcelableArray(soundModeSettings, 0);
        dest.writeInt(dynamicVolumeMode.ordinal());
        dest.writeInt(eqMode.ordinal());
        dest.writeInt(surroundSystemType.ordinal());
        dest.writeInt(surroundType.ordinal());
        // Booleans go out as 1 or 0 and are read back by comparing with 1.
        dest.writeInt(flagH ? 1 : 0);
        dest.writeInt(valueI);
        dest.writeInt(valueJ);
        dest.writeInt(valueK);
        dest.writeInt(valueL);
        dest.writeInt(valueM);
        dest.writeInt(valueN);
        dest.writeInt((valueO));
        dest.writeInt(audioMode.ordinal());
        dest.writeInt(flagQ ? 1 : 0);
        dest.writeInt((valueR));
        dest.writeInt((valueS));
        dest.writeInt(adOutput.ordinal());
        dest.writeInt((valueU));
        dest.writeInt((valueV));
        dest.writeInt((valueW));
        dest.writeInt((valueX));
        dest.writeInt((valueY));
        dest.writeInt(valueZ);
        dest.writeInt(valueAA);
        dest.writeInt(flagB ? 1 : 0);
    }

    /**
     * Reads the fields in writeToParcel's order. The field initializer has already allocated
     * soundModeSettings before this body runs, so the final loop only assigns slots.
     */
    public UserSoundSetting(Parcel inparcel) {
        volume = inparcel.readInt();

        // A stored ordinal outside the enum's range throws ArrayIndexOutOfBoundsException here,
        // and the same holds for every values()[...] lookup below.
        soundMode = EnumSoundMode.values()[inparcel.readInt()];
        // Held in a local until all the scalar reads are done, because the array's position in the
        // stream comes before them.
        Parcelable[] settings = inparcel.readParcelableArray(SoundModeSetting.class.getClassLoader());
        dynamicVolumeMode = EnumAudysseyDynamicVolumeMode.values()[inparcel.readInt()];
        eqMode = EnumAudysseyEqMode.values()[inparcel.readInt()];
        surroundSystemType = EnumSurroundSystemType.values()[inparcel.readInt()];
        surroundType = EnumSurroundType.values()[inparcel.readInt()];
        // Only an exact 1 maps to true.
        flagH =  inparcel.readInt() == 1? true: false;
        valueI = (short) inparcel.readInt();
        valueJ = (short) inparcel.readInt();
        valueK = (short) inparcel.readInt();
        valueL = (short) inparcel.readInt();
        valueM = inparcel.readInt();
        valueN = inparcel.readInt();
        valueO = (short) inparcel.readInt();
        audioMode = EnumAudioMode.values()[inparcel.readInt()];
        flagQ = inparcel.readInt() == 1? true: false;
        valueR = (short) inparcel.readInt();
        valueS = (short) inparcel.readInt();
        adOutput = EnumSoundAdOutput.values()[inparcel.readInt()];
        valueU = (short) inparcel.readInt();
        valueV = (short) inparcel.readInt();
        valueW = (short) inparcel.readInt();
        valueX = (short) inparcel.readInt();
        valueY = (short) inparcel.readInt();
        // The (short) cast restores the value that was widened to int when it was written.
        valueZ = (short) inparcel.readInt();
        valueAA = (short) inparcel.readInt();
        flagB = inparcel.readInt() == 1? true: false;
        // Stores the SoundModeSetting array read after soundMode, one per audio mode,
        // E_NUM.ordinal() in all.
        for (int i = 0; i < EnumAudioMode.E_NUM.ordinal(); i++) {
            // Each element is cast to SoundModeSetting. If the sender's array has fewer than
            // E_NUM.ordinal() elements, this throws ArrayIndexOutOfBoundsException.
            soundModeSettings[i] = (SoundModeSetting) settings[i];
        }
    }

    public static final Parcelable.Creator<UserSoundSetting> CREATOR = new Parcelable.Creator<UserSoundSetting>() {
        @Override
        public UserSoundSetting createFromParcel(Parcel inparcel) {
            return new UserSoundSetting(inparcel);
        }

        @Override
        public UserSoundSetting[] newArray(int size) {
            return new UserSoundSetting[size];
        }
    };

}
