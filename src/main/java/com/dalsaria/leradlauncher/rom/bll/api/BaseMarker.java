/*
 * Declares no members, so any class can implement it as a type tag without adding methods.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

public interface BaseMarker {
}
