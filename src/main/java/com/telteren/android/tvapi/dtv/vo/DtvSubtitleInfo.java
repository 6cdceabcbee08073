/*
 * Holds subtitle services with a total, a count and an on/off flag, and moves them across a
 * Parcel. Only the first serviceCount entries of services are written, and the reader restores the
 * three header values first, then reads exactly that many MenuSubtitleService records.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Subtitle services and related information.
 */
public class DtvSubtitleInfo implements Parcelable {	
	
	/**
	 * capacity of {@link #services}
	 */
	public static final int MAX_SERVICES = 24;
	
	/**
	 * subtitle services
	 */
	public MenuSubtitleService[] services = new MenuSubtitleService[MAX_SERVICES];
	
	public short total;
	
	/**
	 * number of entries of {@link #services} that are parcelled
	 */
	public short serviceCount;
	
	/**
	 * subtitle enable flag
	 */
	public boolean enabled;
	
	
	public DtvSubtitleInfo(){
		total = 0;
		serviceCount = 0;
		enabled = false;
		
		// Fill every slot so a default instance holds no null entries up to MAX_SERVICES.
		for(int ii=0; ii<MAX_SERVICES; ii++){
			services[ii] = new MenuSubtitleService();
		}
	}
	
	public DtvSubtitleInfo(MenuSubtitleService[] services,
			short total, short serviceCount, boolean enabled) {
		super();
		// The array is kept by reference, not copied.
		this.services = services;
		this.total = total;
		this.serviceCount = serviceCount;
		this.enabled = enabled;
	}	
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(total);
		dest.writeInt(serviceCount);
		// The flag travels as 1 or 0, and the reader treats only 1 as true.
		dest.writeInt(enabled? 1: 0);
		
		for(int ii=0; ii<serviceCount; ii++){
			services[ii].writeToParcel(dest, flags);
		}
	}
	
	public static final Parcelable.Creator<DtvSubtitleInfo> CREATOR = new Parcelable.Creator<DtvSubtitleInfo>() {
		public DtvSubtitleInfo createFromParcel(Parcel in) {
			return new DtvSubtitleInfo(in);
		}

		public DtvSubtitleInfo[] newArray(int size) {
			return new DtvSubtitleInfo[size];
		}
	};
	
	private DtvSubtitleInfo(Parcel in){
		total = (short)in.readInt();		
		serviceCount = (short)in.readInt();
		enabled = (in.readInt() == 1)? true : false;
		
		// The field initializer has already made a 24-slot array of nulls; it is replaced only
		// when more services arrive, e.g. serviceCount 30 gives a 30-slot array, while 5 fills
		// slots 0 to 4 and leaves 5 to 23 null.
		if (serviceCount > services.length) {
			services = new MenuSubtitleService[serviceCount];
		}
		
		for(int ii=0; ii<serviceCount; ii++){
			services[ii] = MenuSubtitleService.CREATOR.createFromParcel(in);
		}
	}
}
