/*
 * Serializable pair of a keyword and a type, with an optional package name set afterwards.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

/**
 * app信息
 */
public class AppInfo implements Serializable {

    /**
     * The field is named kw but is exposed as keyword through getKeyword and setKeyword; toString
     * prints it as kw.
     */
    private String kw; // 关键字，app或者cp名称
    private String type;
    /**
     * packageName stays null until setPackageName is called, because the constructor does not take
     * it.
     */
    private String packageName; // 应用包名

    public AppInfo(String keyword, String type) {
        this.kw = keyword;
        this.type = type;
    }

    public String getKeyword() {
        return kw;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "kw='" + kw + '\'' +
                ", type='" + type + '\'' +
                ", packageName='" + packageName + '\'' +
                '}';
    }

    public void setKeyword(String keyword) {
        this.kw = keyword;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
