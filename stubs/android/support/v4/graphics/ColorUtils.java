// Stand-in for the Android support library's ColorUtils: setAlphaComponent(color, alpha) gives
// the colour with its alpha channel replaced.
package android.support.v4.graphics;

public class ColorUtils {
    /** Alpha is clamped to 0..255. */
    public static int setAlphaComponent(int color, int alpha) {
        int a = Math.max(0, Math.min(255, alpha));
        return (color & 0x00FFFFFF) | (a << 24);
    }
}
