// Stand-in for the partner video SDK's Parameter (com.norlelor.sdk.player, absent): named settings for the player.
package com.norlelor.sdk.player;

import java.util.HashMap;
import java.util.Map;

public class Parameter {
    private final Map<String, Object> values = new HashMap<>();

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public void setBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public void setInt32(String key, int value) {
        values.put(key, value);
    }

    public void addGroupParams(Map<String, String> params) {
        values.putAll(params);
    }
}
