/*
 * Draws a drawable into a new bitmap of the requested size and config, returned as a Resource.
 */
package app.resource.decode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.core.Resource;
import app.options.ResourceHolder;

public final class DrawableConverter {

    /** The drawable drawn into a width x height bitmap. */
    public static Resource convert(ResourceHolder holder, Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, holder.config);
        // Without these bounds the drawable would draw at whatever bounds it already had, not fill
        // the bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return new Resource(bitmap);
    }
}
