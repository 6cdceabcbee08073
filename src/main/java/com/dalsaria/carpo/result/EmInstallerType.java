package com.dalsaria.carpo.result;

/**
 * Which strategy handled the task: system installer UI, silent pm, adb, or none.
 */
public enum EmInstallerType {
    TYPE_SYSTEM,
    TYPE_PM,
    TYPE_ADB,
    TYPE_UNKNOW
}
