package com.ym.montgame;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ht.wdmhsj.nearme.gamecenter";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ym_cy_oppoad";
  public static final int VERSION_CODE = 112;
  public static final String VERSION_NAME = "1.1.2";
  // Field from build type: release
  public static final boolean LOG_DEBUG = false;
}
