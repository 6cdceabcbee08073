package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import java.io.Serializable;
import java.util.List;

/**
 * Suggested search words for one keyboard key: the key and the words it suggests.
 */
public class IntelligentWord implements Serializable {
    private String key;
    private List<String> value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getValue() {
        return value;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "IntelligentWord{" +
                "key='" + key + '\'' +
                ", value=" + value +
                '}';
    }
}
