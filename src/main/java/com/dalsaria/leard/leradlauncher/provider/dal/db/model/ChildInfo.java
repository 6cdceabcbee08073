/*
 * Holds one child-mode settings record, and its getters replace missing values with defaults:
 * launcher mode falls back to User.LAUNCHER_MODE_PARENT, play limit to 0 and sex to SEX_BOY.
 * CHILD_INFO is a shared default built in a static block with key "1", mode 0 and a zero play
 * limit. Because 0 reads back as parent mode, that default behaves as a parent-mode record. User
 * loads, changes and writes this object when the launcher mode is saved.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.wangjie.rapidorm.b.a.a_2;
import com.wangjie.rapidorm.b.a.c_2;

import java.io.Serializable;

/**
 * 儿童模式用户信息
 */
@c_2(name = "child_info")
public class ChildInfo implements Serializable {
    ///////////////////////////////////////////////////////////////////////////
    // 儿童性别
    ///////////////////////////////////////////////////////////////////////////
    public static final int SEX_BOY = 1; //男
    public static final int SEX_GIRL = 2; //女
    public static final int SEX_UN_KNOW = 3; //未知

    ///////////////////////////////////////////////////////////////////////////
    // 默认信息
    ///////////////////////////////////////////////////////////////////////////
    public static final ChildInfo CHILD_INFO = new ChildInfo();


    static {
        // CHILD_INFO is final but its fields are not, so a setter call by any caller changes the
        // default for every later user.
        CHILD_INFO.setKey("1");
        CHILD_INFO.setLauncherMode(0);
        CHILD_INFO.setPlayLimitTime(0L);
    }

    /**
     * sex is a nullable Integer. Since getSex turns null into SEX_BOY, callers cannot tell an
     * unset sex from a boy.
     */
    @a_2
    Integer sex;
    @a_2
    String password;
    @a_2
    String birthday;
    @a_2
    String age;
    @a_2
    Integer launcherMode;
    @a_2
    String info;
    @a_2
    String bg;
    @a_2(primaryKey = true)
    String key;
    @a_2
    Long playLimitTime;
    /**
     * User.saveLauncherModeSync sets this to the current time in milliseconds plus playLimitTime,
     * so it holds an end moment rather than a duration. It stays null unless set.
     */
    @a_2
    Long sleepTime;


    public String getAge() {
        return age;
    }

    public String getBg() {
        return bg;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getInfo() {
        return info;
    }

    public String getKey() {
        return key;
    }

    /**
     * Both null and 0 map to parent mode, which is why the default record's mode 0 reads as 1. Any
     * other value is returned unchanged, for example 2 stays 2, even if it matches neither User
     * constant.
     */
    public int getLauncherMode() {
        return this.launcherMode == null || this.launcherMode == 0 ? User.LAUNCHER_MODE_PARENT : launcherMode;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Never returns null, so in User.saveLauncherModeSync only the test for a value above 0
     * decides whether sleepTime is set.
     */
    public Long getPlayLimitTime() {
        return playLimitTime == null ? 0L : playLimitTime;
    }

    public Integer getSex() {
        return sex == null ? SEX_BOY : sex;
    }

    public Long getSleepTime() {
        return sleepTime;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * The parameter is a primitive int, so this setter cannot put the field back to null. Passing
     * 0 reads back the same as null.
     */
    public void setLauncherMode(int launcherMode) {
        this.launcherMode = launcherMode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlayLimitTime(Long playLimitTime) {
        this.playLimitTime = playLimitTime;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSleepTime(Long sleepTime) {
        this.sleepTime = sleepTime;
    }

    @Override
    public String toString() {
        // Prints the raw fields, not the getters' defaults, so an unset mode shows null here while
        // getLauncherMode returns 1. sleepTime is not included.
        return "ChildInfo{" +
                "sex=" + sex +
                ", password='" + password + '\'' +
                ", birthday='" + birthday + '\'' +
                ", age='" + age + '\'' +
                ", launcherMode=" + launcherMode +
                ", info='" + info + '\'' +
                ", bg='" + bg + '\'' +
                ", key='" + key + '\'' +
                ", playLimitTime=" + playLimitTime +
                '}';
    }
}
