/*
 * Holds one global on/off switch, which stays off until some code sets it.
 */
package com.dalsaria.leradlauncher.rom.flags;

/**
 * Rom 开关。
 */
public class RomFlags {

    public static boolean enabled = false;

}
