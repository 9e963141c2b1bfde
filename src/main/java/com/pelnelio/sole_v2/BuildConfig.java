package com.pelnelio.sole_v2;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.pelnelio.sole_v2";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = 228;

  public static final String VERSION_NAME = "2.118";
}
