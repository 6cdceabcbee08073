/*
 * Fixed build constants: package name, release build type, empty flavor, version code 2 named 1.1,
 * and debug off.
 */
package com.dalsaria.carpo;

public final class CarpoConfig {
  public static final String PACKAGE_NAME = "com.dalsaria.carpo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.1";
  public static final boolean DEBUG = false;
}
