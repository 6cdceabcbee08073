/*
 * String key names for a push's signal code, its params and its object payload.
 */
package com.dalsaria.leradlauncher.rom.push.handler;

public class PushKeys {
    public static final String SIGNAL_CODE_KEY = "signalCode";
    public static final String PARAMS_KEY = "params";
    public static final String OBJECT_KEY = "object";
}
