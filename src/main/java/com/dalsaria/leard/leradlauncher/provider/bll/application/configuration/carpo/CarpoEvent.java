/*
 * Carries the outcome of one package operation: the package name, whether it was an install,
 * uninstall or update, its result, an optional error text and a launcher flag. Three constructors
 * each fill a different subset of these fields. Setters can change any field afterwards. Fields a
 * constructor skips keep Java defaults: null for errMsg, false for the flag.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo;

import java.io.Serializable;

public class CarpoEvent implements Serializable {

    private EmCarpoEventType carpoEventType;
    private EmCarpoEventResultType carpoEventResultType;
    private String packageName;
    /**
     * Set only by the constructor that takes errMsg or by setErrMsg; otherwise null, and toString
     * then prints errMsg='null'.
     */
    private String errMsg;
    /**
     * Only the first constructor and setHasCategroyLauncher set this; the other two constructors
     * leave it false.
     */
    private boolean hasCategroyLauncher;//是否有启动器app

    public CarpoEvent(String packageName, EmCarpoEventType carpoEventType, EmCarpoEventResultType carpoEventResultType, boolean hasCategroyLauncher) {
        this.packageName = packageName;
        this.carpoEventType = carpoEventType;
        this.carpoEventResultType = carpoEventResultType;
        this.hasCategroyLauncher = hasCategroyLauncher;
    }

    public void setHasCategroyLauncher(boolean hasCategroyLauncher) {
        this.hasCategroyLauncher = hasCategroyLauncher;
    }

    public EmCarpoEventType getCarpoEventType() {
        return carpoEventType;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isHasCategroyLauncher() {
        return hasCategroyLauncher;
    }

    @Override
    public String toString() {
        // hasCategroyLauncher is left out, so two events that differ only in that flag print the
        // same text.
        return "CarpoEvent{" +
                "packageName='" + packageName + '\'' +
                ", carpoEventType=" + carpoEventType +
                ", carpoEventResultType=" + carpoEventResultType +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }

    public void setCarpoEventType(EmCarpoEventType carpoEventType) {
        this.carpoEventType = carpoEventType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public EmCarpoEventResultType getCarpoEventResultType() {
        return carpoEventResultType;
    }

    public void setCarpoEventResultType(EmCarpoEventResultType carpoEventResultType) {
        this.carpoEventResultType = carpoEventResultType;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Leaves errMsg null and hasCategroyLauncher false.
     */
    public CarpoEvent(String packageName, EmCarpoEventType carpoEventType, EmCarpoEventResultType carpoEventResultType) {
        this.packageName = packageName;
        this.carpoEventType = carpoEventType;
        this.carpoEventResultType = carpoEventResultType;
    }

    /**
     * Sets errMsg, but hasCategroyLauncher stays false unless set afterwards.
     */
    public CarpoEvent(String packageName, EmCarpoEventType carpoEventType, EmCarpoEventResultType carpoEventResultType, String errMsg) {
        this.packageName = packageName;
        this.carpoEventType = carpoEventType;
        this.carpoEventResultType = carpoEventResultType;
        this.errMsg = errMsg;
    }

}
