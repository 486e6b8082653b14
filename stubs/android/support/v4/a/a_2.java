// Stand-in for the Android support library's ColorUtils (renamed build): b(color, alpha) gives
// the colour with its alpha channel replaced.
package android.support.v4.a;

public class a_2 {
    /** Alpha is clamped to 0..255. */
    public static int b(int color, int alpha) {
        int a = Math.max(0, Math.min(255, alpha));
        return (color & 0x00FFFFFF) | (a << 24);
    }
}
