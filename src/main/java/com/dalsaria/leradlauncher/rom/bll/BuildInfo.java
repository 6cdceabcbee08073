/*
 * Build constants for a release build with debugging off, no flavor, version code -1 and an empty
 * version name. Callers compile these constant values in, so changing them means recompiling the
 * callers.
 */
package com.dalsaria.leradlauncher.rom.bll;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalsaria.leradlauncher.rom.bll";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  @Deprecated
  public static final String LEGACY_APPLICATION_ID = "com.dalsaria.leradlauncher.rom.bll";
}
