/*
 * Wraps a decoded bitmap Resource in a BitmapDrawable for the given Resources; the wrapped value
 * must be a Bitmap, or the cast throws.
 */
package app.resource.decode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.core.Resource;

/** The drawable of a decoded bitmap. */
public class ResourceDrawable extends Resource {

    public ResourceDrawable(Resources resources, Resource bitmap) {
        super(new BitmapDrawable(resources, (Bitmap) bitmap.get()));
    }
}
