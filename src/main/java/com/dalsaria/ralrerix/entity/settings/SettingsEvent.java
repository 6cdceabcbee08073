package com.dalsaria.ralrerix.entity.settings;

/**
 * A settings change as sent to the settings app: platform tag, time, value type code and value.
 */
public class SettingsEvent {

    private String platform;
    private long timeMillSec;
    private int valueType;
    private BaseSettingsValue settingsValue;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTimeMillSec(long timeMillSec) {
        this.timeMillSec = timeMillSec;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public void setSettingsValue(BaseSettingsValue settingsValue) {
        this.settingsValue = settingsValue;
    }
}
