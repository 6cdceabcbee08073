/*
 * Holds cable tuning parameters as public mutable fields with no methods or checks, so callers set
 * and read them directly.
 */
package com.telteren.android.hbbtv.cable;

/**
 * CableParams is a bean that holds cable tuning parameters.
 *
 */
public class CableParams {
    public short transportStreamId;
    public short originalNetworkId;
    /**
     * Java bytes are signed, so the byte fields here hold -128 to 127, and any code above 127
     * reads back negative.
     */
    public byte tableVersion;
    public int frequencyKhz;
    public boolean autoScan;
    public boolean inverted;
    public byte modulationType;
    public int symbolRate;
    public byte fecType;
    public short serviceId;
    public short programId;
    public int bandwidth;
    public int lockTimeout;
    public byte polarity;
    public short pmtPid;
    /**
     * Every field is set to zero or false, which matches Java's field defaults, so a new instance
     * starts fully zeroed either way.
     */
    public CableParams() {
        this.transportStreamId = 0;
        this.originalNetworkId = 0;
        this.tableVersion = 0;
        this.frequencyKhz = 0;
        this.autoScan = false;
        this.inverted = false;
        this.modulationType = 0;
        this.symbolRate = 0;
        this.fecType = 0;
        this.serviceId = 0;
        this.programId = 0;
        this.bandwidth = 0;
        this.lockTimeout = 0;
        this.polarity = 0;
        this.pmtPid = 0;
    }
}
