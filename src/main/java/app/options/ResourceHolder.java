package app.options;

import android.graphics.Bitmap;

/** How drawables become bitmaps: the bitmap config they are drawn in. */
public class ResourceHolder {
    public Bitmap.Config config = Bitmap.Config.ARGB_8888;
}
