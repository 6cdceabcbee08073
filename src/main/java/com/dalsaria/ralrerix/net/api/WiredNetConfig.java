/*
 * Marker type for wired network configuration; it adds nothing to NetConfig.
 */
package com.dalsaria.ralrerix.net.api;

public interface WiredNetConfig extends NetConfig {
}
