package com.app.zhuaagytypo33;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.options.LoadOptions;
import app.pool.PooledStream;

/**
 * A shared holder: value and state are what its users read (a matcher, a player's state, ...).
 * Its image forms hold an image in value (a stream, a buffer or a file), the image types that may
 * be decoded from it, and the options of the load that reads it.
 */
public class ConfigEntry {
    public Object value;
    public Object state;
    public List<String> entries;
    public LoadOptions loadOptions;

    public ConfigEntry() {
    }

    public ConfigEntry(PooledStream stream, List<String> entries, LoadOptions loadOptions) {
        this((Object) stream, entries, loadOptions);
    }

    /** The int and the flag mark the form; nothing reads them. */
    public ConfigEntry(ByteBuffer buffer, List<String> entries, LoadOptions loadOptions, int kind, boolean flag) {
        this((Object) buffer, entries, loadOptions);
    }

    public ConfigEntry(ParcelFileDescriptor file, List<String> entries, LoadOptions loadOptions) {
        this((Object) file, entries, loadOptions);
    }

    private ConfigEntry(Object image, List<String> entries, LoadOptions loadOptions) {
        this.value = image;
        this.entries = entries;
        this.loadOptions = loadOptions;
    }

    /**
     * Decodes the image held, or only its bounds where options ask for that, and leaves the source
     * where it was. An image of a type not in entries fails.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        Bitmap bitmap;
        if (value instanceof InputStream) {
            InputStream stream = (InputStream) value;
            stream.mark(loadOptions.bufferSize);
            try {
                bitmap = BitmapFactory.decodeStream(stream, null, options);
            } finally {
                stream.reset();
            }
        } else if (value instanceof ByteBuffer) {
            ByteBuffer buffer = ((ByteBuffer) value).duplicate();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } else {
            bitmap = BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptor) value).getFileDescriptor(), null, options);
        }
        if (options.outMimeType == null || !entries.contains(options.outMimeType)) {
            throw new IOException("Not an image of " + entries + ": " + options.outMimeType);
        }
        return bitmap;
    }
}
