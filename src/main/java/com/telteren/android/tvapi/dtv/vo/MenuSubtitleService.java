/*
 * Describes one subtitle service, a language ordinal, type, component tag and four-char code, and
 * moves it across a Parcel. The code goes last as a char array, and the reader fills the existing
 * four-slot array in place, so every sender must supply exactly CODE_LENGTH chars.
 */
package com.telteren.android.tvapi.dtv.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.telteren.android.tvapi.common.vo.TvOsType;

/**
 * info of subtitle services
 */
public class MenuSubtitleService implements Parcelable {
	/**
	 * length of {@link #code}
	 */
	public static final int CODE_LENGTH = 4;

	/**
	 * language code characters
	 */
	public char[] code = new char[CODE_LENGTH];

	/**
	 * ordinal of {@link TvOsType.EnumLanguage}
	 */
	public int language;

	public int type;

	public short componentTag;

	/**
	 * return the language of this subtitle service
	 */
	@Deprecated
	public TvOsType.EnumLanguage getLanguage() {
		// language is used as an index into values(), so a number outside the enum's range throws
		// ArrayIndexOutOfBoundsException.
		return TvOsType.EnumLanguage.values()[language];
	}

	/**
	 * set the language of this subtitle service
	 */
	@Deprecated
	public void setLanguage(TvOsType.EnumLanguage language) {
		// Stores the constant's ordinal, the inverse of getLanguage.
		this.language = language.ordinal();
	}

	public MenuSubtitleService() {
		language = 0;
		type = 0;
		componentTag = 0;

		for (int ii = 0; ii < CODE_LENGTH; ii++) {
			code[ii] = 0;
		}
	}

	public MenuSubtitleService(int language, int type, short componentTag,
			char[] code) {
		this.language = language;
		this.type = type;
		this.componentTag = componentTag;
		// The caller's array is kept by reference, and writeToParcel sends whatever length it has.
		this.code = code;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(language);
		dest.writeInt(type);
		dest.writeInt(componentTag);
		dest.writeCharArray(code);
	}

	public static final Parcelable.Creator<MenuSubtitleService> CREATOR = new Parcelable.Creator<MenuSubtitleService>() {
		public MenuSubtitleService createFromParcel(Parcel in) {
			return new MenuSubtitleService(in);
		}

		public MenuSubtitleService[] newArray(int size) {
			return new MenuSubtitleService[size];
		}
	};

	private MenuSubtitleService(Parcel in) {
		language = in.readInt();
		type = in.readInt();
		componentTag = (short) in.readInt();
		// readCharArray copies into the field's existing four-char array and throws if the
		// parcelled length differs.
		in.readCharArray(code);
	}
}
