package com.android.gupiao2018;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.android.guizhouzhongjindazong2018";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.3";
  public static final String Bugly_id = "YOUR_BUGLY_APP_ID";
  public static final String NET_URL = "guizhouzhongjindazong";
}
