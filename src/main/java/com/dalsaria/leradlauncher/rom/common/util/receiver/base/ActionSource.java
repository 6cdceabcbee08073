/*
 * Contract for objects that report their handled broadcast actions as a single string.
 */
package com.dalsaria.leradlauncher.rom.common.util.receiver.base;

public interface ActionSource {

    String getActions();

}
