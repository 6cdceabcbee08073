/*
 * Serializable event value that carries a receiver category, a state code, and an optional message
 * and object payload. The int constants are codes for the type field, and the string constants are
 * keys for the same three receivers. The constructors fill anything from the state alone up to all
 * four fields, leaving the rest at their defaults of 0 or null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey;

import java.io.Serializable;
import java.util.Objects;

public class ReceiverManagerEvent implements Serializable {

    /**
     * Each key has an int counterpart below, in the same order.
     */
    public static final String KEY_NET_WORK_RECEIVER = "NET_WORK_RECEIVER";
    public static final String KEY_USB_MANAGER_RECEIVER = "USB_MANAGER_RECEIVER";
    public static final String KEY_TIME_CHANGE_RECEIVER = "TIME_CHANGE_RECEIVER";


    /**
     * Codes for the type field; type stays 0, which equals NET_WORK_RECEIVER, when a constructor
     * without a type argument is used.
     */
    public static final int NET_WORK_RECEIVER = 0;
    public static final int USB_MANAGER_RECEIVER = 1;
    public static final int TIME_CHANGE_RECEIVER = 2;

    private int state;
    private String s;
    private int type;
    private Objects objects;

    /**
     * Only state is set here; s and objects stay null and type is 0.
     */
    public ReceiverManagerEvent(int s) {
        this.state = s;
    }

    public Objects getObjects() {
        return objects;
    }

    public String getS() {
        return s;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public void setObjects(Objects objects) {
        this.objects = objects;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ReceiverManagerEvent{" +
                "state=" + state +
                ", s='" + s + '\'' +
                ", type=" + type +
                ", objects=" + objects +
                '}';
    }

    public ReceiverManagerEvent(int state, String message) {
        this.state = state;
        this.s = message;
    }

    public ReceiverManagerEvent(int state, String message, int type, Objects objects) {
        this.state = state;
        this.s = message;
        this.type = type;
        this.objects = objects;
    }

    public ReceiverManagerEvent(int state, String message, int type) {
        this.state = state;
        this.s = message;
        this.type = type;
    }
}
