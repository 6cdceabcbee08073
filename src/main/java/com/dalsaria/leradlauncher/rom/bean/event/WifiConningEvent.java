/*
 * Serializable event pairing a WifiInfo with a type string such as TYPE_CONNING, TYPE_SUCCESS or
 * TYPE_ERROR. Both are public fields, so nothing restricts type to those values.
 */
package com.dalsaria.leradlauncher.rom.bean.event;

import com.dalsaria.leradlauncher.rom.bean.WifiInfo;

import java.io.Serializable;

public class WifiConningEvent implements Serializable {

    public String type;


    @interface StateDef {
    }

    public static final String TYPE_CONNING = "conning";//  链接中
    public static final String TYPE_SUCCESS = "success";//  链接成功
    public static final String TYPE_ERROR = "error";//  链接失败

    public WifiInfo wifiInfo;

    public WifiConningEvent(WifiInfo wifiInfo, String type) {
        this.wifiInfo = wifiInfo;
        this.type = type;
    }
}
