/*
 * Holds tuning parameters as public fields with no methods or checks; the constructor sets all 18
 * of them to zero.
 */
package com.telteren.android.hbbtv.params;

public class TerrestrialParams {
    public short  satelliteIndex;
    public byte symbolRateIndex;
    /**
     * Only snrValue and signalLevel are floats; the rest are signed shorts or bytes, so byte codes
     * above 127 read back negative.
     */
    public float snrValue;
    public float signalLevel;
    public short  pid;
    public byte lnbPower;
    public byte diseqcPort;
    public byte toneBurst;
    public byte polarizationMode;
    public byte fecRate;
    public byte modulationMode;
    public byte rollOff;
    public byte spectrumInversion;
    public byte pilotMode;
    public byte frameSize;
    public byte hierarchy;
    public byte guardInterval; 
    public byte constellation;
    
    /**
     * These zero assignments match Java's field defaults, so a new instance starts fully zeroed
     * either way.
     */
    public TerrestrialParams() {
        this.satelliteIndex = 0;
        this.symbolRateIndex = 0;
        this.snrValue = 0;
        this.signalLevel = 0;
        this.pid = 0;
        this.lnbPower = 0;
        this.diseqcPort = 0;
        this.toneBurst = 0;
        this.polarizationMode = 0;
        this.fecRate = 0;
        this.modulationMode = 0;
        this.rollOff = 0;
        this.spectrumInversion = 0;
        this.pilotMode = 0;
        this.frameSize = 0;
        this.hierarchy = 0;
        this.guardInterval  = 0; 
        this.constellation = 0;
    }

}
