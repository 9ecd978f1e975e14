package com.pelritia.attendance;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.pelritia.attendance.teacher.debug";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "teacher";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0-teacher";
  public static final String APP_ROLE = "TEACHER";
}
