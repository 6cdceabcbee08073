/*
 * Carries three string values, cn, example and py, for the extra block of a search recommendation;
 * each is a plain property that stays null when its key is absent.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend;

import java.io.Serializable;

/**
 * desc: 搜索推荐应用的extra
 */
public class AppExtraEntity implements Serializable {
    private String cn;
    private String example;
    private String py;

    public String getCn() {
        return cn;
    }

    public String getExample() {
        return example;
    }

    public String getPy() {
        return py;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public void setPy(String py) {
        this.py = py;
    }

    @Override
    public String toString() {
        // Prints example first, which differs from the declaration order.
        return "AppExtraEntity{" +
                "example='" + example + '\'' +
                ", cn='" + cn + '\'' +
                ", py='" + py + '\'' +
                '}';
    }
}
