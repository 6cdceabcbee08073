/*
 * Declares no members, so implementing it only tags a class with this type.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

public interface SimpleMarker {
}
