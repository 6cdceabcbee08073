package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.wangjie.rapidorm.b.a.a_2;
import com.wangjie.rapidorm.b.a.c_2;

import java.io.Serializable;

/**
 * One stored preference: a value under a key; rows of the UserPreference table.
 */
@c_2(name = "UserPreference")
public class UserPreference implements Serializable {

    @a_2(primaryKey = true)
    String key;

    @a_2
    String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "UserPreference{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
