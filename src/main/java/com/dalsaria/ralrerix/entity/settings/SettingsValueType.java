package com.dalsaria.ralrerix.entity.settings;

/**
 * The kind of value in a SettingsEvent, sent as its code.
 */
public class SettingsValueType {

    private int code;

    public int getCode() {
        return code;
    }
}
