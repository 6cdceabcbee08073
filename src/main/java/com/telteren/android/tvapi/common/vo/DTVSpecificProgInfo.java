/*
 * A Parcelable description of one digital program: identifiers, stream PIDs, tuning values, flags
 * and video properties. writeToParcel writes the service name string first, followed only by ints,
 * with booleans as 1 or 0. The Parcel constructor reads each value back one for one. The stream
 * order differs from the declaration order, so a new field must go at matching positions in both
 * methods, not beside its declaration.
 */
package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * DTVSpecificProgInfo class.
 */
public class DTVSpecificProgInfo implements android.os.Parcelable{
	/**
	 * The hd program.
	 */
	public boolean isHd = false;
	/**
	 * The service name.
	 */
	public String serviceName = "";
	/**
	 * The network id.
	 */
	public int networkId = 0;
	/**
	 * The transport stream id.
	 */
	public int transportStreamId = 0;
	/**
	 * The original network id.
	 */
	public int originalNetworkId = 0;
	/**
	 * The program number.
	 */
	public int programNumber = 0;
	/**
	 * The event id.
	 */
	public int eventId = 0;
	/**
	 * The scrambled.
	 */
	public boolean scrambled = false;
	/**
	 * The codecs.
	 */
	public int[] codecs = new int[3];
	/**
	 * The pcr pid.
	 */
	public int pcrPid = 0;
	/**
	 * The video pid.
	 */
	public int videoPid = 0;
	/**
	 * The audio pid.
	 */
	public int audioPid = 0;
	/**
	 * The subtitle pid.
	 */
	public int subtitlePid = 0;
	/**
	 * The teletext pid.
	 */
	public int teletextPid = 0;

	/**
	 * The has subtitle.
	 */
	public boolean hasSubtitle = false;
	/**
	 * The has teletext.
	 */
	public boolean hasTeletext = false;
	/**
	 * The has ca info.
	 */
	public boolean hasCaInfo = false;
	/**
	 * The frequency.
	 */
	public int frequency = 0;
	/**
	 * The symbol rate.
	 */
	public int symbolRate = 0;
	/**
	 * The modulation.
	 */
	public int modulation = 0;
	/**
	 * The free to air.
	 */
	public boolean freeToAir = false;
	/**
	 * The encrypted.
	 */
	public boolean encrypted = false;
	/**
	 * The is radio or data.
	 */
	public boolean isRadio = false;
	//video info
	public int videoWidth = 0;
	public int videoHeight = 0;
	/**
	 * The frame rate.
	 */
	public int frameRate = 0;
	/**
	 * The bitrate.
	 */
	public int bitrate = 0;
	/**
	 * The duration.
	 */
	public int duration = 0;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The name is written first, ahead of isHd even though isHd is declared first; the reader
		// starts with readString to match.
		dest.writeString(serviceName);
		dest.writeInt(this.networkId);
		dest.writeInt(this.transportStreamId);
		dest.writeInt(this.originalNetworkId);
		dest.writeInt(this.programNumber);
		// scrambled is written before eventId, the reverse of their declaration order.
		dest.writeInt(this.scrambled?1:0);
		dest.writeInt(this.eventId);
		// Writes codecs.length ints, which is three for the array as initialized. The reader
		// consumes as many ints as its own new three-element array holds.
		for(int i = 0; i < this.codecs.length; i++) {
			dest.writeInt(this.codecs[i]);
		}
		dest.writeInt(this.pcrPid);
		dest.writeInt(this.videoPid);
		dest.writeInt(this.audioPid);
		dest.writeInt(this.subtitlePid);
		dest.writeInt(this.teletextPid);
		// The CA flag comes before the tuning values, and free-to-air and encrypted come after
		// them. The reader mirrors this sequence.
		dest.writeInt(this.hasCaInfo?1:0);
		dest.writeInt(this.frequency);
		dest.writeInt(this.symbolRate);
		dest.writeInt(this.modulation);
		dest.writeInt(this.freeToAir?1:0);
		dest.writeInt(this.encrypted?1:0);
		dest.writeInt(this.hasSubtitle?1:0);
		dest.writeInt(this.hasTeletext?1:0);
		// isHd and isRadio are the last flags written, followed by the five video and timing ints.
		dest.writeInt(this.isHd?1:0);
		dest.writeInt(this.isRadio?1:0);
		dest.writeInt(this.videoWidth);
		dest.writeInt(this.videoHeight);
		dest.writeInt(this.frameRate);
		dest.writeInt(this.bitrate);
		dest.writeInt(this.duration);
	}
    public static final Parcelable.Creator<com.telteren.android.tvapi.common.vo.DTVSpecificProgInfo> CREATOR =
    		new Parcelable.Creator<com.telteren.android.tvapi.common.vo.DTVSpecificProgInfo>() {

		@Override
		public com.telteren.android.tvapi.common.vo.DTVSpecificProgInfo createFromParcel(Parcel source) {
			return new com.telteren.android.tvapi.common.vo.DTVSpecificProgInfo(source);
		}

		@Override
		public com.telteren.android.tvapi.common.vo.DTVSpecificProgInfo[] newArray(int size) {
			return new com.telteren.android.tvapi.common.vo.DTVSpecificProgInfo[size];
		}
	};

	/**
	 * Defaults: an empty name, zero numbers, false flags and a three-element codecs array of
	 * zeros.
	 */
	public DTVSpecificProgInfo() {};
    public DTVSpecificProgInfo(Parcel parcel) {
    	// readString yields null if null was written, so serviceName may be null after unparceling
    	// even though its default is empty.
    	serviceName = parcel.readString();
    	this.networkId = parcel.readInt();
    	this.transportStreamId = parcel.readInt();
    	this.originalNetworkId = parcel.readInt();
    	this.programNumber = parcel.readInt();
    	// Only 1 maps to true; any other value, such as 0 or 2, gives false.
    	this.scrambled = (parcel.readInt()==1)?true:false;
    	this.eventId = parcel.readInt();

        // The loop bound comes from the freshly allocated three-element array, so exactly three
        // ints are read here.
        for(int i = 0; i < this.codecs.length; i++) {
            this.codecs[i] = parcel.readInt();
        }

    	this.pcrPid = parcel.readInt();
    	this.videoPid = parcel.readInt();
    	this.audioPid = parcel.readInt();
    	this.subtitlePid = parcel.readInt();
    	this.teletextPid = parcel.readInt();
    	this.hasCaInfo = (parcel.readInt()==1)?true:false;
    	this.frequency = parcel.readInt();
    	this.symbolRate = parcel.readInt();
    	this.modulation = parcel.readInt();
    	this.freeToAir = (parcel.readInt()==1)?true:false;
    	this.encrypted = (parcel.readInt()==1)?true:false;
    	this.hasSubtitle = (parcel.readInt()==1)?true:false;
    	this.hasTeletext = (parcel.readInt()==1)?true:false;
    	this.isHd = (parcel.readInt()==1)?true:false;
    	this.isRadio = (parcel.readInt()==1)?true:false;
    	// The last five ints are the width, height, frame rate, bitrate and duration, read in the
    	// order they were written.
    	this.videoWidth = parcel.readInt();
    	this.videoHeight = parcel.readInt();
    	this.frameRate = parcel.readInt();
    	this.bitrate = parcel.readInt();
    	this.duration = parcel.readInt();
    }
}
