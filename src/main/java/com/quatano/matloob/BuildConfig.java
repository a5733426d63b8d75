package com.quatano.matloob;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quatano.matloob";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.10.5";
  public static final int VERSION_CODE = 53;
}
