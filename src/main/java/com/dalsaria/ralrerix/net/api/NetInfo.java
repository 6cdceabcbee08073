package com.dalsaria.ralrerix.net.api;

public interface NetInfo extends NetConstants{
    String getIpAddress();

    int getSecurityType();

    int getSignalLevel();

    String getBssid() ;
}
