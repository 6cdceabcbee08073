/*
 * Serializable description of what a click does: a type code, a link, a JumpParam, an optional VIP
 * requirement id and the AppInfo used for third-party app jumps.
 */
package com.dalsaria.leradlauncher.rom.bean;

import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JumpConfig implements Serializable {

    private Integer  type; //跳转方式

    private String    link; //跳转url
    /**
     * Expose leaves serialize at its default of true, so under Gson's expose filtering param is
     * written out but not read in. It is mapped to the JSON key param.
     */
    @Expose(deserialize = false)
    @SerializedName("param")
    private JumpParam param; //跳转参数
    private Integer  limitVipId; //是否需要vip
    private AppInfo appInfo; // 第三方app类型跳转参数

    /**
     * Returns defaultValue when type is null, which avoids the NullPointerException that unboxing
     * getType() would throw. For example, with type null, getTypeOrDefault(-1) returns -1, and
     * JumpType.fromCode maps -1 to UNKNOWN.
     */
    public int getTypeOrDefault(int defaultValue) {
        return type != null ? type : defaultValue;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public JumpParam getParam() {
        return param;
    }

    public Integer getType() {
        return type;
    }

    @Override
    public String toString() {
        return "JumpConfig{" +
                "type=" + type +
                ", link='" + link + '\'' +
                ", param=" + param +
                ", limitVipId=" + limitVipId +
                ", appInfo=" + appInfo +
                '}';
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Null when the data carried no VIP requirement.
     */
    @Nullable
    public Integer getLimitVipId() {
        return limitVipId;
    }

    public void setParam(JumpParam param) {
        this.param = param;
    }

    public void setLimitVipId(Integer limitVipId) {
        this.limitVipId = limitVipId;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }
}
