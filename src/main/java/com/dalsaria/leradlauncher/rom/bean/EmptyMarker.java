/*
 * Declares a member-free interface that a type can implement purely as a marker.
 */
package com.dalsaria.leradlauncher.rom.bean;

public interface EmptyMarker {
}
