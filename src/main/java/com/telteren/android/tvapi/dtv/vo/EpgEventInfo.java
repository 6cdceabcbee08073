/*
 * Holds one EPG event and moves it across a Parcel field by field, in the same order in
 * writeToParcel and the Parcel constructor. The function status is stored as a raw numeric code;
 * the nested enum maps each declared code to its constant through a static table, and
 * getFunctionStatus and setFunctionStatus convert between code and enum. Several other classes
 * here embed this one inline in their own parcels.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.telteren.android.tvapi.common.exception.TvOutOfBoundException;

import java.util.Hashtable;

public class EpgEventInfo implements Parcelable {
	/**
	 * Shared map from a status code to the constant's position in declaration order, filled as the
	 * enum constants are built, e.g. 10 maps to 6 and 255 to 9.
	 */
	private static Hashtable<Integer, Integer> valueToOrdinal = new Hashtable<Integer, Integer>();
	public int startTime;
	public int endTime;
	public int eventNumber;
	public String eventName;
	public int duration;
	public boolean freeCaMode;
	public short runningStatus;
	public short serviceId;
	public String shortText;
	public int languageCode;
	/**
	 * Raw status code; getFunctionStatus turns it into an enum constant.
	 */
	protected int functionStatusCode;

	public EpgEventInfo() {
		startTime = 0;
		endTime = 0;
		eventNumber = 0;
		eventName = "";
		duration = 0;
		freeCaMode = false;
		runningStatus = 0;
		serviceId = 0;
		shortText = "";
		languageCode = 0;
		functionStatusCode = 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(startTime);
		dest.writeInt(endTime);
		dest.writeInt(eventNumber);
		dest.writeString(eventName);
		dest.writeInt(duration);
		dest.writeInt(freeCaMode?1:0);
		dest.writeInt(runningStatus);
		dest.writeInt(serviceId);
		dest.writeString(shortText);
		dest.writeInt(languageCode);
		dest.writeInt(functionStatusCode);
	}

	public static final Parcelable.Creator<EpgEventInfo> CREATOR = new Parcelable.Creator<EpgEventInfo>() {
		public EpgEventInfo createFromParcel(Parcel in) {
			return new EpgEventInfo(in);
		}

		public EpgEventInfo[] newArray(int size) {
			return new EpgEventInfo[size];
		}
	};
	
	public EpgEventInfo(Parcel in) {
		startTime = in.readInt();
		endTime = in.readInt();
		eventNumber = in.readInt();
		eventName = in.readString();
		duration = in.readInt();
		freeCaMode = in.readInt()==1;
		runningStatus = (short)in.readInt();
		serviceId = (short)in.readInt();
		shortText = in.readString();
		languageCode = in.readInt();
		functionStatusCode = in.readInt();
	}
	
	public enum EnumEpgFunctionStatus {
		E_EPG_FUNC_STATUS_SUCCESS(0), E_EPG_FUNC_STATUS_INVALID(1), E_EPG_FUNC_STATUS_NO_EVENT(
				2), E_EPG_FUNC_STATUS_NO_STRING(3), E_EPG_FUNC_STATUS_NO_CHANNEL(
				4), E_EPG_FUNC_STATUS_CRID_NOT_FOUND(5), E_EPG_FUNC_STATUS_DB_NO_CONNECT(
				10), E_EPG_FUNC_STATUS_DB_NO_LOCK(11), E_EPG_FUNC_STATUS_DB_NO_CHANNEL_DB(
				12), E_EPG_FUNC_STATUS_NO_FUNCTION(255);

		private final int value;
		/**
		 * Counter that hands out 0, 1, 2 and so on as each constant's constructor runs, so every
		 * registered position matches the index in values().
		 */
		private static int nextOrdinal = 0;

		private EnumEpgFunctionStatus(int value) {
			this.value = value;
			registerValue(value);
		}

		public int getValue() {
			return this.value;
		}

		private static void registerValue(int value) {
			EpgEventInfo.valueToOrdinal.put(new Integer(value),
					new Integer(nextOrdinal));
			EnumEpgFunctionStatus.nextOrdinal++;
		}

		/**
		 * Looks up the position for a code; codes not declared in the enum, such as 6 or 100,
		 * throw TvOutOfBoundException.
		 */
		public static int toOrdinal(int value) throws TvOutOfBoundException {
			Integer ordinal = EpgEventInfo.valueToOrdinal.get(value);
			if (ordinal == null) {
				throw new TvOutOfBoundException();
			}

			return ordinal.intValue();
		}
	}

	public EnumEpgFunctionStatus getFunctionStatus()
			throws TvOutOfBoundException {
		// Two steps: code to position through the table, then position to constant through
		// values(); e.g. code 12 gives position 8, E_EPG_FUNC_STATUS_DB_NO_CHANNEL_DB.
		int ordinal = EnumEpgFunctionStatus.toOrdinal(functionStatusCode);
		EnumEpgFunctionStatus status = EnumEpgFunctionStatus.values()[ordinal];

		return status;
	}

	public void setFunctionStatus(EnumEpgFunctionStatus status) {
		// Stores the constant's code, not its ordinal, so E_EPG_FUNC_STATUS_NO_FUNCTION is kept as
		// 255.
		functionStatusCode = status.getValue();
	}
}
