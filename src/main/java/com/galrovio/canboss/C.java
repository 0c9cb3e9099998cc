/*
 * Holds the server base URL as a nested static constant.
 */
package com.galrovio.canboss;

public final class C {
    public static final class sysConfig {
        public static final String baseUrl = "http://server.example/";
    }
}
