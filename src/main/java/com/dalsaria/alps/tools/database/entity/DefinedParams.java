/*
 * Serializable set of descriptive string parameters plus an optional string map, filled through
 * setters (for example by DefinedParamsBuilder) and read through getters. Each string getter
 * replaces a null field with the literal "unknown", so readers of those getters never see a null
 * string, while getHashMap returns the map as stored, null included. toString reads the fields
 * directly, so it shows null rather than "unknown" for unset values.
 */
package com.dalsaria.alps.tools.database.entity;

import java.io.Serializable;
import java.util.HashMap;

public class DefinedParams implements Serializable {


    private String brand;
    private String rommodel;
    private String rommodelnumber;
    private String romvercode;
    private String romvername;
    private String channel;
    private String vcode;
    private String vname;
    private String deviceEid;
    private String mac;
    /**
     * Declared as HashMap rather than Map, so the stored map is itself Serializable along with the
     * rest of the object.
     */
    private HashMap<String, String> hashMap;

    public String getBrand() {
        // Null falls back to "unknown"; an empty string is returned unchanged, since only null is
        // tested. Every other string getter here follows the same rule.
        return (null != brand) ? brand : "unknown";
    }

    public String getRommodel() {
        return (null != rommodel) ? rommodel : "unknown";
    }

    public String getRommodelnumber() {
        return (null != rommodelnumber) ? rommodelnumber : "unknown";
    }

    public String getRomvercode() {
        return (null != romvercode) ? romvercode : "unknown";
    }

    public String getRomvername() {
        return (null != romvername) ? romvername : "unknown";
    }

    public String getChannel() {
        return (null != channel) ? channel : "unknown";
    }

    public String getVcode() {
        return (null != vcode) ? vcode : "unknown";
    }

    public String getVname() {
        return (null != vname) ? vname : "unknown";
    }

    public String getDeviceEid() {
        return (null != deviceEid) ? deviceEid : "unknown";
    }

    public String getMac() {
        return (null != mac) ? mac : "unknown";
    }

    public HashMap<String, String> getHashMap() {
        // No fallback here: a map never set comes back as null, and the caller gets the same
        // instance that was stored, so changes made through it show in this object.
        return hashMap;
    }


    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setRommodel(String rommodel) {
        this.rommodel = rommodel;
    }

    public void setRommodelnumber(String rommodelnumber) {
        this.rommodelnumber = rommodelnumber;
    }

    public void setRomvercode(String romvercode) {
        this.romvercode = romvercode;
    }

    public void setRomvername(String romvername) {
        this.romvername = romvername;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    public void setDeviceEid(String deviceEid) {
        this.deviceEid = deviceEid;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setHashMap(HashMap<String, String> hashMap) {
        this.hashMap = hashMap;
    }

    @Override
    public String toString() {
        // Prints the raw fields, unlike the getters, so an unset brand appears as brand='null'.
        return "DefinedParams{" +
                "brand='" + brand + '\'' +
                ", rommodel='" + rommodel + '\'' +
                ", rommodelnumber='" + rommodelnumber + '\'' +
                ", romvercode='" + romvercode + '\'' +
                ", romvername='" + romvername + '\'' +
                ", channel='" + channel + '\'' +
                ", vcode='" + vcode + '\'' +
                ", vname='" + vname + '\'' +
                ", deviceEid='" + deviceEid + '\'' +
                ", mac='" + mac + '\'' +
                ", hashMap=" + hashMap +
                '}';
    }

}
