/*
 * Maps Android permission-group names, plus two single permissions, to the arrays of permission
 * strings a caller should request. The public constants alias the platform's own group and
 * permission names, so they match the case labels in getPermissionsForGroup. That method returns a
 * shared static array for each known group and a new one-element array for the overlay permission.
 * Any other string comes back wrapped in an array by itself, so a caller may also pass an
 * individual permission name.
 */
package com.dalsaria.leradlauncher.rom.util;

import android.Manifest;
import android.annotation.SuppressLint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 权限类
 */
@SuppressLint("InlinedApi")
public final class PermissionGroups {
    /**
     * SOURCE retention means this marker exists only for compile-time tooling and leaves nothing
     * to inspect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionSource {
    }

    /**
     * Each value is the platform's group string, identical to the matching case label below.
     */
    public static final String CALENDAR_GROUP = Manifest.permission_group.CALENDAR;  //日历
    public static final String CAMERA_GROUP = Manifest.permission_group.CAMERA;  //摄像头
    public static final String CONTACTS_GROUP = Manifest.permission_group.CONTACTS;  //联系人
    public static final String LOCATION_GROUP = Manifest.permission_group.LOCATION;  //定位
    public static final String MICROPHONE_GROUP = Manifest.permission_group.MICROPHONE;  //录音
    public static final String PHONE_GROUP = Manifest.permission_group.PHONE;  //电话
    public static final String SENSORS_GROUP = Manifest.permission_group.SENSORS;  //传感器
    public static final String SMS_GROUP = Manifest.permission_group.SMS;  //短信
    public static final String STORAGE_GROUP = Manifest.permission_group.STORAGE;  //SD卡存取

    /**
     * These two are single permissions rather than groups; getPermissionsForGroup answers them
     * with one-element arrays.
     */
    public static final String INSTALL_PACKAGES_PERMISSION = Manifest.permission.REQUEST_INSTALL_PACKAGES;  //安装程序
    public static final String SYSTEM_ALERT_WINDOW_PERMISSION = Manifest.permission.SYSTEM_ALERT_WINDOW;  //在其他应用程序窗口上绘制


    /**
     * These arrays are returned directly rather than copied, so every caller receives the same
     * instance and must not write into it.
     */
    private static final String[] CALENDAR_PERMISSIONS = new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
    private static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};
    private static final String[] CONTACTS_PERMISSIONS = new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS"};
    private static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    private static final String[] MICROPHONE_PERMISSIONS = new String[]{"android.permission.RECORD_AUDIO"};
    /**
     * One entry here uses a voicemail permission name outside the android.permission prefix.
     */
    private static final String[] PHONE_PERMISSIONS = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS", "android.permission.CALL_PHONE", "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission.USE_SIP", "android.permission.PROCESS_OUTGOING_CALLS"};
    private static final String[] SENSORS_PERMISSIONS = new String[]{"android.permission.BODY_SENSORS"};
    private static final String[] SMS_PERMISSIONS = new String[]{"android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.READ_SMS", "android.permission.RECEIVE_WAP_PUSH", "android.permission.RECEIVE_MMS"};
    private static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] INSTALL_PACKAGES_PERMISSIONS = new String[]{"android.permission.REQUEST_INSTALL_PACKAGES"};


    /**
     * A switch on a String throws NullPointerException for a null group. The labels compile
     * because the Manifest fields are compile-time constants.
     */
    public static String[] getPermissionsForGroup(String group) {
        switch (group) {
            case Manifest.permission_group.CALENDAR:
                return CALENDAR_PERMISSIONS;
            case Manifest.permission_group.CAMERA:
                return CAMERA_PERMISSIONS;
            case Manifest.permission_group.CONTACTS:
                return CONTACTS_PERMISSIONS;
            case Manifest.permission_group.LOCATION:
                return LOCATION_PERMISSIONS;
            case Manifest.permission_group.MICROPHONE:
                return MICROPHONE_PERMISSIONS;
            case Manifest.permission_group.PHONE:
                return PHONE_PERMISSIONS;
            case Manifest.permission_group.SENSORS:
                return SENSORS_PERMISSIONS;
            case Manifest.permission_group.SMS:
                return SMS_PERMISSIONS;
            case Manifest.permission_group.STORAGE:
                return STORAGE_PERMISSIONS;
            // The install-packages permission returns its shared static array, while the overlay
            // permission below builds a fresh array on every call.
            case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                return INSTALL_PACKAGES_PERMISSIONS;
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                return new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW};

        }
        // Fallback: for example, "android.permission.CAMERA" (a permission, not a group) yields
        // {"android.permission.CAMERA"}.
        return new String[]{group};
    }


}
