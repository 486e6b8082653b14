// Stand-in for the Facebook Audience Network SDK: ad settings.
package com.facebook.ads;

public final class AdSettings {
    private static volatile String testDevice;

    private AdSettings() {
    }

    /** Keeps the test-device id; the stand-in never contacts an ad server. */
    public static void addTestDevice(String deviceId) {
        testDevice = deviceId;
    }
}
