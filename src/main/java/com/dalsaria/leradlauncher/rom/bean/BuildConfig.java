package com.dalsaria.leradlauncher.rom.bean;

public final class BuildConfig {
  public static final boolean IS_DEBUG = false;
  public static final String APPLICATION_ID = "com.dalsaria.leradlauncher.rom.bean";
  @Deprecated
  public static final String LEGACY_APPLICATION_ID = "com.dalsaria.leradlauncher.rom.bean";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
