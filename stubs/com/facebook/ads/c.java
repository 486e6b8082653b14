// Stand-in for the Facebook Audience Network SDK (renamed build): ad settings.
package com.facebook.ads;

public final class c {
    private static volatile String testDevice;

    private c() {
    }

    /** Keeps the test-device id; the stand-in never contacts an ad server. */
    public static void a(String deviceId) {
        testDevice = deviceId;
    }
}
