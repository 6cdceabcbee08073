package com.dalsaria.leard.leradlauncher.provider;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dalsaria.leard.leradlauncher.provider";
  @Deprecated
  public static final String APPLICATION_ID = "com.dalsaria.leard.leradlauncher.provider";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
