/*
 * Holds a single nullable Boolean flag, enabled, and has no behavior.
 */
package com.dalsaria.leard.leradlauncher.provider.module.config;

/**
 * 标志位
 */

public class ConfigFlag {

    public Boolean enabled;

}
