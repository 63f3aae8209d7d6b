/*
 * Decodes an image in two BitmapFactory passes: the first reads only its size, a loop doubles the
 * sample size while both halved sides stay at or above the request, and the second pass decodes at
 * that size.
 */
package app.resource.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.zhuaagytypo33.ConfigEntry;

import java.io.IOException;
import java.util.List;

import app.callback.SourceCallback;
import app.core.Resource;
import app.decode.Options;
import app.options.LoadOptions;

/**
 * Decodes images with BitmapFactory, sampled down by powers of two while they stay at least the
 * size asked for. entries are the image types (MIME) it decodes.
 */
public class LoadPath {
    public static final SourceCallback DEFAULT_CALLBACK = new SourceCallback(0, null, null);

    public final List<String> entries;
    public final LoadOptions loadOptions;

    public LoadPath(List<String> entries, LoadOptions loadOptions) {
        this.entries = entries;
        this.loadOptions = loadOptions;
    }

    public Resource decode(ConfigEntry image, int width, int height, Options options, SourceCallback callback)
            throws IOException {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        image.decodeBitmap(bitmapOptions);
        bitmapOptions.inJustDecodeBounds = false;
        bitmapOptions.inSampleSize = 1;
        // For a 4000x3000 image and a 900x700 request, 2000x1500 and 1000x750 both fit, but 500
        // falls below 900, so inSampleSize stops at 4.
        while (bitmapOptions.outWidth / (bitmapOptions.inSampleSize * 2) >= width
                && bitmapOptions.outHeight / (bitmapOptions.inSampleSize * 2) >= height) {
            bitmapOptions.inSampleSize *= 2;
        }
        Bitmap bitmap = image.decodeBitmap(bitmapOptions);
        // Runs before the null check so that a stream failure the callback kept is thrown ahead of
        // the generic decode error.
        callback.onDecodeComplete();
        if (bitmap == null) {
            throw new IOException("Could not decode the image");
        }
        return new Resource(bitmap);
    }
}
