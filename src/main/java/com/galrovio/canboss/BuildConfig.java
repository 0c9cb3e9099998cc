package com.galrovio.canboss;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.galrovio.canboss.e";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "eBoss";
    public static final int VERSION_CODE = 324;
    public static final String VERSION_NAME = "3.2.4";
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    public static final String ENVIRONMENT = "http://server.example/";
    public static final String LOG_SOCKET_HOST = "203.0.113.10";
    public static final int LOG_SOCKET_PORT = 6060;
}
