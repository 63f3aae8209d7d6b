/*
 * Puts three decoding paths behind one ResourceDecoder, chosen by kind, with primary and secondary
 * holding collaborators whose types depend on kind. Kind 0 delegates to another decoder and wraps
 * a non-null result with Resources in a ResourceDrawable. Kind 1 loads android.resource Uris
 * through a UriLoader and converts the Drawable with a ResourceHolder. Any other kind decodes an
 * InputStream through a LoadPath, using a RewindableStream and a PoolEntry borrowed from a shared
 * pool.
 */
package app.resource.decode;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.app.zhuaagytypo33.ConfigEntry;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

import app.callback.SourceCallback;
import app.core.Resource;
import app.decode.Options;
import app.decode.ResourceDecoder;
import app.load.ResourceFuture;
import app.load.UriLoader;
import app.options.LoadOptions;
import app.options.ResourceHolder;
import app.pool.PoolEntry;
import app.pool.PooledStream;

public final class ResourceDecoderWrapper implements ResourceDecoder {
  /**
   * Kind 0: primary is a ResourceDecoder, secondary Resources; kind 1: UriLoader and
   * ResourceHolder; otherwise LoadPath and LoadOptions.
   */
  public final int kind;
  public final Object primary;
  public final Object secondary;

  public ResourceDecoderWrapper(int kind, Object first, Object second) {
    this.kind = kind;
    this.primary = first;
    this.secondary = second;
  }

  /**
   * Stores decoder as primary and resources as secondary, matching the casts in the kind 0
   * branches.
   */
  public ResourceDecoderWrapper(Resources resources, ResourceDecoder decoder) {
    this.kind = 0;
    this.secondary = resources;
    this.primary = decoder;
  }

  @Override
  public final Resource decode(Object source, int width, int height, Options options)
      throws IOException {
    switch (kind) {
      case 0:
        Resource decoded =
            ((ResourceDecoder) primary).decode(source, width, height, options);

        if (decoded == null) return null;

        return new ResourceDrawable((Resources) secondary, decoded);
      case 1:
        Uri uri = (Uri) source;

        Resource loader = ((UriLoader) primary).load(uri);

        if (loader == null) return null;

        // The loaded value must be a ResourceFuture yielding a Drawable, or the casts throw
        // ClassCastException.
        Drawable drawable = (Drawable) ((ResourceFuture) loader).get();
        return DrawableConverter.convert(
            (ResourceHolder) secondary, drawable, width, height);
      default:
        InputStream input = (InputStream) source;

        // Only a wrapper created here is released in finally; a RewindableStream supplied by the
        // caller is left to the caller.
        boolean createdWrapper = false;
        RewindableStream rewindable;
        if (input instanceof RewindableStream) {
          rewindable = (RewindableStream) input;
        } else {
          rewindable = new RewindableStream(input, (LoadOptions) secondary);
          createdWrapper = true;
        }

        // Reuse a pooled entry when one is available.
        ArrayDeque<PoolEntry> pool = PoolEntry.POOL;
        PoolEntry poolEntry;

        // The pool is shared, so polling is locked on it; an empty pool yields null and a fresh
        // entry is made.
        synchronized (pool) {
          poolEntry = pool.poll();
        }

        if (poolEntry == null) {
          poolEntry = new PoolEntry();
        }

        poolEntry.stream = rewindable;

        PooledStream pooledStream = new PooledStream(poolEntry);

        SourceCallback callback = new SourceCallback(14, rewindable, poolEntry);
        try {
          LoadPath path = (LoadPath) primary;

          return path.decode(
              new ConfigEntry(pooledStream, path.entries, path.loadOptions),
              width,
              height,
              options,
              callback);
        } finally {
          // Runs whether decode returns or throws, so the entry and any wrapper made here are
          // released on both paths.
          poolEntry.release();

          if (createdWrapper) {
            rewindable.release();
          }
        }
    }
  }

  @Override
  public final boolean handles(Object source, Options options) throws IOException {
    switch (kind) {
      case 0:
        return ((ResourceDecoder) primary).handles(source, options);
      case 1:
        // Only an exact, case-sensitive scheme match counts; a Uri with no scheme gives false.
        return "android.resource".equals(((Uri) source).getScheme());
      default:
        InputStream stream = (InputStream) source;

        LoadPath loadPath = (LoadPath) primary;
        loadPath.getClass();
        return true;
    }
  }
}
