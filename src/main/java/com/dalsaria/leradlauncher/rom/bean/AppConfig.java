/*
 * Gson-mapped configuration holder; each field is read from the JSON key named in its annotation,
 * so renaming a Java field leaves the wire format unchanged.
 */
package com.dalsaria.leradlauncher.rom.bean;

import com.google.gson.annotations.SerializedName;

public class AppConfig {

    @SerializedName("a")
    public String id;
    @SerializedName("appnamelist")
    public String appNameList;
    @SerializedName("packagenamelist")
    public String packageNameList;
    @SerializedName("darktheme")
    public String darkTheme;
    @SerializedName("channellist")
    public String channelList;
}
