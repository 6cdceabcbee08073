/*
 * Read-only view of a saved Wi-Fi network: its SSID, id, encryption type and password.
 */
package com.dalsaria.ralrerix.net.api;

public interface NetInfo extends NetConstants{
    String getSSID();

    int getNetworkId();

    int getEncrypType();

    String getPwd() ;
}
