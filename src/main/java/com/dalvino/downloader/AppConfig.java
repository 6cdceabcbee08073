/*
 * Holds compile-time build constants: application id, release build type, version code 2 and name,
 * debug off, and two boolean flags.
 */
package com.dalvino.downloader;

public final class AppConfig {
  public static final String APPLICATION_ID = "com.dalvino.downloader";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.4";
  public static final boolean DEBUG = false;
  public static final boolean FLAG_ONE = true;
  public static final boolean FLAG_TWO = false;
}
