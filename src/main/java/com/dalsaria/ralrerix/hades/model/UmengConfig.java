package com.dalsaria.ralrerix.hades.model;

/**
 * Umeng SDK settings handed to UmengStatistician.
 */
public class UmengConfig {
    public String appKey;
    public String channel;
    public int deviceType;
}
