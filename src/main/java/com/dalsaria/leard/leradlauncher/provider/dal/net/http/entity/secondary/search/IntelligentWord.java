package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import java.io.Serializable;

/**
 * One suggested search word.
 */
public class IntelligentWord implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "IntelligentWord{" +
                "value='" + value + '\'' +
                '}';
    }
}
