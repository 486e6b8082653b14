/*
 * Static holders that any class can read or replace; the lists start empty and both bitmaps start
 * null.
 */
package grid.maker.photo.editor.data;

import android.graphics.Bitmap;

import java.util.ArrayList;

public final class AppState {
    public static ArrayList colorList = new ArrayList();
    public static ArrayList frameList = new ArrayList();
    public static Bitmap frontBitmap;
    public static Bitmap backBitmap;
}
