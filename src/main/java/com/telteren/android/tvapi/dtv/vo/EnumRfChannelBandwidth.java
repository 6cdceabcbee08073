package com.telteren.android.tvapi.dtv.vo;

/**
 * Enum, RF channel bandwidth types
 *
 */
public enum  EnumRfChannelBandwidth{
	/** RF channel bandwidth is 7 MHz.*/
	E_7_MHZ(7), 
	/** RF channel bandwidth is 8 MHz.*/
	E_8_MHZ(8);
	
	/**
	 * Bandwidth in MHz, so E_8_MHZ gives 8, while its ordinal is 1.
	 */
	private final int value;

	private EnumRfChannelBandwidth(int value) {
		this.value = value;
	}

	/**
	 * Used to get value of RF channel bandwidth
	 */
	public int getValue() {
		return this.value;
	}
}
