/*
 * Decodes a resource from a ByteBuffer or a ParcelFileDescriptor, chosen by kind. handles and
 * decode both switch on kind and cast the source to the matching type, so a source of the other
 * type throws ClassCastException. decode wraps the source with loadPath.entries and
 * loadPath.loadOptions in a ConfigEntry and passes it to loadPath.decode with
 * LoadPath.DEFAULT_CALLBACK.
 */
package app.resource.decode;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.app.zhuaagytypo33.ConfigEntry;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.core.Resource;
import app.decode.Options;
import app.decode.ResourceDecoder;

public final class BufferSourceDecoder implements ResourceDecoder {
  /**
   * 0 selects the ByteBuffer branch; every other value selects the file-descriptor branch.
   */
  public final int kind;
  public final LoadPath loadPath;

  public BufferSourceDecoder(LoadPath loadPath, int kind) {
    this.kind = kind;
    this.loadPath = loadPath;
  }

  @Override
  public final boolean handles(Object source, Options options) {
    switch (kind) {
      case 0:
        ByteBuffer byteBuffer = (ByteBuffer) source;

        LoadPath wrapper = this.loadPath;
        // Throws NullPointerException when loadPath is null; otherwise any buffer is accepted.
        wrapper.getClass();
        return true;
      default:
        // Example: a 600 MiB file (629145600 bytes) passes on other manufacturers but fails on the
        // two named, as it exceeds 1 << 29 = 536870912.
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) source;

        // Files larger than 512 MiB are refused on HUAWEI and HONOR devices.
        return !"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)
            && !"HONOR".equalsIgnoreCase(Build.MANUFACTURER)
            || pfd.getStatSize() <= 1 << 29;
    }
  }

  @Override
  public final Resource decode(Object input, int width, int height, Options options)
      throws IOException {
    switch (kind) {
      case 0:
        ByteBuffer buffer = (ByteBuffer) input;
        LoadPath delegate = this.loadPath;
        // The buffer branch passes 22 and false to ConfigEntry; the descriptor branch uses the
        // three-argument constructor.
        return delegate.decode(
            new ConfigEntry(
                buffer, delegate.entries, delegate.loadOptions, 22, false),
            width,
            height,
            options,
            LoadPath.DEFAULT_CALLBACK);
      default:
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) input;
        LoadPath pathLoader = this.loadPath;
        return pathLoader.decode(
            new ConfigEntry(
                descriptor, pathLoader.entries, pathLoader.loadOptions),
            width,
            height,
            options,
            LoadPath.DEFAULT_CALLBACK);
    }
  }
}
