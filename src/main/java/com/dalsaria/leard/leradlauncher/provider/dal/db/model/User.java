/*
 * Holds a user's profile and derives the launcher mode and VIP list on demand. Child settings are
 * fetched from the ChildInfo DAO through AppContextHolder on first access and cached in childInfo.
 * resetChildInfo reloads that cache, and saveLauncherModeSync changes it and writes it back. The
 * JSON string vip is parsed into vips on the first getVips call. USER_NOT_LOGIN is a shared guest
 * instance that isLogin compares by identity.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.support.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChildInfoDao;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipDalsaria;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.wangjie.rapidorm.b.a.a_2;
import com.wangjie.rapidorm.b.a.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * 用户个人信息
 */
@c_2
public class User implements Serializable {

    ///////////////////////////////////////////////////////////////////////////
    // 默认用户类型
    ///////////////////////////////////////////////////////////////////////////
    public static final long USER_NOT_LOGIN_USER_ID = -1L;
    /**
     * isLogin compares against this exact object, so a separately built User with id -1 still
     * counts as logged in.
     */
    public static final User USER_NOT_LOGIN = new User(USER_NOT_LOGIN_USER_ID);

    static {
        User.USER_NOT_LOGIN.setNickName("游客");
    }

    ///////////////////////////////////////////////////////////////////////////
    // 模式
    ///////////////////////////////////////////////////////////////////////////
    public static final int LAUNCHER_MODE_PARENT = 1;
    public static final int LAUNCHER_MODE_CHILD = 2;

    /**
     * Gson fills userId from the JSON key id, and nickName and avatarUrl below likewise come from
     * the keys nickname and headimgUrl.
     */
    @SerializedName("id")
    @a_2(name = "user_id", primaryKey = true)
    Long userId;

    @SerializedName("nickname")
    @a_2(name = "nick_name")
    String nickName;

    @SerializedName("headimgUrl")
    @a_2(name = "avatar_url")
    String avatarUrl;

    @a_2(name = "wx_token")
    String wxToken;

    @a_2
    String mobile;

    @a_2
    Integer sex;

    @a_2
    String description;

    @a_2
    String city;

    @a_2
    String province;

    @a_2
    String country;

    @a_2
    String vip;

    /**
     * Filled either by setVips or by parsing vip in getVips, and kept from then on.
     */
    List<VipDalsaria> vips;

    /**
     * Set only by saveLauncherModeSync, and read by getLauncherMode only when no ChildInfo can be
     * loaded.
     */
    Integer launcherMode;

    /**
     * Cached ChildInfo. Null means it has not been loaded yet, or the query threw or found
     * nothing, and each getChildInfo call then queries again.
     */
    ChildInfo childInfo;

    public User() {
    }

    public User(Long userId) {
        this.userId = userId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public ChildInfo getChildInfo() {
        // A thrown exception is only logged and leaves the cache null, so the next call retries. A
        // non-null result is kept until resetChildInfo replaces it.
        if (childInfo == null) {
            try {
                childInfo = AppContextHolder.getInstance().component.childInfoDao().queryChildInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return childInfo;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The mode comes from the stored ChildInfo. When none is stored, this object's launcherMode
     * field is used, or parent mode if that is unset.
     */
    public int getLauncherMode() {
        ChildInfo info = getChildInfo();
        // Example: if the query keeps failing and saveLauncherModeSync(2, false) has run, the
        // field set at its start gives 2; if the field was never set either, the result is 1.
        if (info == null) {
            return launcherMode != null ? launcherMode : LAUNCHER_MODE_PARENT;
        }
        return info.getLauncherMode();
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProvince() {
        return province;
    }

    public Integer getSex() {
        return sex;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Falls back to -1, the guest id, when unset; getUserId(long) below lets the caller choose the
     * fallback instead.
     */
    public long getUserIdDefaultNotLogin() {
        return userId == null ? USER_NOT_LOGIN_USER_ID : userId;
    }

    public long getUserId(long defaultUserId) {
        return userId != null ? userId : defaultUserId;
    }

    public String getVip() {
        return vip;
    }

    /**
     * The method is synchronized on this User, so concurrent first calls parse vip one after the
     * other.
     */
    @Nullable
    public synchronized List<VipDalsaria> getVips() {
        if (vips == null) {
            // A null vip, or a parse that throws, leaves vips null, so a later call tries again;
            // this is why the return is @Nullable.
            if (vip != null) {
                try {
                    // The anonymous TypeToken subclass keeps the List<VipDalsaria> element type at
                    // runtime, so Gson builds VipDalsaria objects rather than generic maps.
                    vips = GsonFactory.getPlainGson().fromJson(vip, new TypeToken<List<VipDalsaria>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return vips;
    }

    public String getWxToken() {
        return wxToken;
    }

    public boolean isLogin() {
        return this != USER_NOT_LOGIN;
    }

    /**
     * Unlike getChildInfo, this queries even when a value is cached. An exception keeps the old
     * cached value, while a null result clears it.
     */
    public void resetChildInfo() {
        try {
            this.childInfo = AppContextHolder.getInstance().component.childInfoDao().queryChildInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The mode field is set before the try, so it keeps the new value even if the DAO work fails.
     * When isSetLimitTime is true and the play limit is above 0, sleepTime becomes now plus the
     * limit, for example 1000 + 600000 = 601000. Any exception, including a null ChildInfo
     * reaching setLauncherMode, is only logged.
     */
    public void saveLauncherModeSync(int launcherMode, boolean isSetLimitTime) {
        this.launcherMode = launcherMode;
        try {
            ChildInfoDao childInfoDao = AppContextHolder.getInstance().component.childInfoDao();
            ChildInfo childInfo = getChildInfo();
            // This changes the cached object in place, so getLauncherMode sees the new mode even
            // if insertChildInfo1 below throws.
            childInfo.setLauncherMode(launcherMode);
            if (isSetLimitTime) {
                Long playLimitTime = childInfo.getPlayLimitTime();
                if (playLimitTime != null && playLimitTime > 0) {
                    childInfo.setSleepTime(System.currentTimeMillis() + playLimitTime);
                }
            }
            // The write happens after every change, so one call stores the mode and sleepTime
            // together.
            childInfoDao.insertChildInfo1(childInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * This does not touch the vip string, so the two can differ, and getVips returns the list set
     * here without reading vip.
     */
    public void setVips(List<VipDalsaria> vips) {
        this.vips = vips;
    }

    public void setWxToken(String wxToken) {
        this.wxToken = wxToken;
    }

    @Override
    public String toString() {
        // childInfo, launcherMode and wxToken are not printed. vips shows whatever is cached,
        // which is null until getVips or setVips runs.
        return "User{" +
                "userId=" + userId +
                ", nickName='" + nickName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", vips=" + vips +
                ", vip='" + vip + '\'' +
                ", mobile='" + mobile + '\'' +
                ", sex=" + sex +
                ", description='" + description + '\'' +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", country='" + country + '\'' +
                '}';
    }
}
