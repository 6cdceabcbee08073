// Stand-in for the Baidu location SDK's BDLocation (not served): an empty location; the stand-in client never makes one.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    public int getLocType() { return TypeServerError; }
    public String getLocTypeDescription() { return null; }
    public String getTime() { return null; }
    public double getLatitude() { return 0; }
    public double getLongitude() { return 0; }
    public float getRadius() { return 0; }
    public String getCountryCode() { return null; }
    public String getCountry() { return null; }
    public String getProvince() { return null; }
    public String getCityCode() { return null; }
    public String getCity() { return null; }
    public String getDistrict() { return null; }
    public String getStreet() { return null; }
    public String getAddrStr() { return null; }
    public int getUserIndoorState() { return 0; }
    public float getDirection() { return 0; }
    public String getLocationDescribe() { return null; }
    public List<Poi> getPoiList() { return null; }
    public float getSpeed() { return 0; }
    public int getSatelliteNumber() { return 0; }
    public boolean hasAltitude() { return false; }
    public double getAltitude() { return 0; }
    public int getGpsAccuracyStatus() { return 0; }
    public int getOperators() { return 0; }
}
