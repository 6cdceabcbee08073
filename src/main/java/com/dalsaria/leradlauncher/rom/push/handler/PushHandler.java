/*
 * Contract for reacting to a push: dispatch gets the numeric signal code and its parameter string.
 */
package com.dalsaria.leradlauncher.rom.push.handler;

public interface PushHandler {
    void dispatch(int signalCode, String params);
}
