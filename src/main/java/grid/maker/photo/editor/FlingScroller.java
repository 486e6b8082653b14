/*
 * Holds the scroller suited to the device: a plain Scroller below Gingerbread, otherwise an
 * OverScroller.
 */
package grid.maker.photo.editor;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
final class FlingScroller {
    final TouchImageLib image;
    OverScroller overScroller;
    Scroller scroller;
    /**
     * True means scroller is set and overScroller is null; false means the reverse.
     */
    boolean usesCompat;

    public FlingScroller(TouchImageLib touchImageLib, Context context)
    {
        image=touchImageLib;
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.GINGERBREAD)
        {
            usesCompat=true;
            scroller=new Scroller(context);
        } else
        {
            usesCompat=false;
            overScroller = new OverScroller(context);
        }
    }
}
