/*
 * Gson-mapped progress instruction that carries a relative or an absolute value as text and
 * classifies itself through getType.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.event.playcontrol;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.spcbase.TEtnaSpcBaseRoot;
import com.google.gson.annotations.SerializedName;

public class TEtnaSpcProgress extends TEtnaSpcBaseRoot {

    /**
     * Result codes of getType, not values stored in the fields.
     */
    public static final int RELATIVE = 1;   // 相对
    public static final int ABSOLUTE = 2;   // 绝对
    public static final int DEFAULT_STEP = 3;   // 默认步长

    @SerializedName("relative")
    private String relative;

    @SerializedName("absolute")
    private String absolute;

    public String getRelative() {
        return relative;
    }

    public String getAbsolute() {
        return absolute;
    }


    /**
     * Relative wins when both are set: relative "-10" with absolute "30" gives RELATIVE; relative
     * empty or null with absolute "30" gives ABSOLUTE; both empty or null gives DEFAULT_STEP. The
     * strings are not parsed here.
     */
    public int getType() {
        return !TextUtils.isEmpty(relative) ? RELATIVE : !TextUtils.isEmpty(absolute) ? ABSOLUTE : DEFAULT_STEP;
    }

    public void setAbsolute(String absolute) {
        this.absolute = absolute;
    }

    public void setRelative(String relative) {
        this.relative = relative;
    }

    @Override
    public String toString() {
        return "TEtnaSpcProgress{" +
                "relative='" + relative + '\'' +
                ", absolute='" + absolute + '\'' +
                '}';
    }
}
