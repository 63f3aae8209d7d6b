/*
 * Robolectric tests, run with native graphics, of ResourceDecoderWrapper and BufferSourceDecoder
 * on solid-colour images made in memory. They cover stream decoding with downsampling and the
 * rejection of non-images and unlisted formats. They cover ByteBuffer input wrapped as a
 * BitmapDrawable and a null result passed through unchanged. They cover file-descriptor input,
 * where an oversized file is refused only for one manufacturer value, and android.resource URIs
 * given by id or by name, including an unknown name.
 */
package app.resource.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;


import app.core.Resource;
import app.decode.Options;
import app.decode.ResourceDecoder;
import app.load.UriLoader;
import app.options.LoadOptions;
import app.options.ResourceHolder;

import com.app.zhuaagytypo33.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDecodingTest {
    /**
     * Only PNG and JPEG are listed, and the WEBP stream below is expected to fail while both of
     * these decode.
     */
    private final LoadPath path = new LoadPath(List.of("image/png", "image/jpeg"), new LoadOptions());

    private static byte[] image(Bitmap.CompressFormat format, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A single solid colour means only the bitmap's size matters to the assertions.
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 90, out);
        return out.toByteArray();
    }

    private static String size(Resource resource) {
        Bitmap bitmap = (Bitmap) resource.get();
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    @Test
    public void streamIsDecodedSampledToTheSizeAsked() throws IOException {
        ResourceDecoderWrapper decoder = new ResourceDecoderWrapper(2, path, new LoadOptions());
        ByteArrayInputStream png = new ByteArrayInputStream(image(Bitmap.CompressFormat.PNG, 400, 200));
        // The same stream is then decoded, so handles must leave it readable from its start.
        assertTrue(decoder.handles(png, new Options()));
        // For a 400x200 image asked at 90x40: a factor of 4 gives 100x50, still at least the size
        // asked; a factor of 8 would give 50x25, which is too small. Asked at full size, the JPEG
        // stays 400x200.
        assertEquals("100x50", size(decoder.decode(png, 90, 40, new Options())));
        assertEquals("400x200", size(decoder.decode(
                new ByteArrayInputStream(image(Bitmap.CompressFormat.JPEG, 400, 200)), 400, 200, new Options())));
    }

    @Test
    public void streamThatIsNoImageFails() {
        ResourceDecoderWrapper decoder = new ResourceDecoderWrapper(2, path, new LoadOptions());
        // Bytes that are no image raise IOException rather than returning null.
        assertThrows(IOException.class, () -> decoder.decode(
                new ByteArrayInputStream("not an image".getBytes()), 10, 10, new Options()));
        // A valid WEBP also fails, since its type is outside the LoadPath's list.
        assertThrows(IOException.class, () -> decoder.decode(
                new ByteArrayInputStream(image(Bitmap.CompressFormat.WEBP, 10, 10)), 10, 10, new Options()));
    }

    @Test
    public void bufferDecoderWrappedAsDrawable() throws IOException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Given Resources, the wrapper turns the inner decoder's bitmap into a BitmapDrawable.
        ResourceDecoderWrapper decoder = new ResourceDecoderWrapper(resources, new BufferSourceDecoder(path, 0));
        ByteBuffer png = ByteBuffer.wrap(image(Bitmap.CompressFormat.PNG, 64, 32));
        assertTrue(decoder.handles(png, new Options()));

        BitmapDrawable drawable = (BitmapDrawable) decoder.decode(png, 64, 32, new Options()).get();
        assertEquals(64, drawable.getBitmap().getWidth());
        assertEquals(32, drawable.getBitmap().getHeight());
        // When the inner decoder returns null, the wrapper returns null too instead of building a
        // drawable.
        assertNull(new ResourceDecoderWrapper(resources, new ResourceDecoder() {
            @Override
            public Resource decode(Object input, int width, int height, Options options) {
                return null;
            }

            @Override
            public boolean handles(Object input, Options options) {
                return true;
            }
        }).decode(png, 64, 32, new Options()));
    }

    @Test
    public void fileDecoderReadsFileAndRefusesHugeOnesWhereNamed() throws IOException {
        File file = File.createTempFile("image", ".png");
        Files.write(file.toPath(), image(Bitmap.CompressFormat.PNG, 300, 300));
        BufferSourceDecoder decoder = new BufferSourceDecoder(path, 1);
        try (ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
            // A 300x300 image asked at 100x100 comes back 150x150: a factor of 2 keeps it at least
            // the size asked, and 4 would give 75.
            assertEquals("150x150", size(decoder.decode(pfd, 100, 100, new Options())));
        }

        File huge = File.createTempFile("huge", ".png");
        try (RandomAccessFile sparse = new RandomAccessFile(huge, "rw")) {
            // (512L << 20) + 1 is 536,870,913 bytes, one over 512 MiB; setLength grows the file
            // without writing data.
            sparse.setLength((512L << 20) + 1);
        }
        try (ParcelFileDescriptor pfd = ParcelFileDescriptor.open(huge, ParcelFileDescriptor.MODE_READ_ONLY)) {
            // With the default manufacturer the oversized descriptor is still accepted.
            assertTrue(decoder.handles(pfd, new Options()));
            ShadowBuild.setManufacturer("HONOR");
            // With the manufacturer set to the value above, the same file is refused.
            assertFalse(decoder.handles(pfd, new Options()));
        } finally {
            // Deleted in finally so the large file is removed even if an assertion fails.
            huge.delete();
        }
    }

    @Test
    public void androidResourceUriBecomesBitmapOfSizeAsked() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        ResourceDecoderWrapper decoder = new ResourceDecoderWrapper(1, new UriLoader(context), new ResourceHolder());
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.drawable.abc_ic_ab_back_material);
        // Only android.resource URIs are accepted; a file URI is refused.
        assertTrue(decoder.handles(uri, new Options()));
        assertFalse(decoder.handles(Uri.parse("file:///sdcard/a.png"), new Options()));

        // The resource is returned as a bitmap of exactly the size asked.
        assertEquals("48x24", size(decoder.decode(uri, 48, 24, new Options())));
        Uri byName = Uri.parse("android.resource://" + context.getPackageName() + "/drawable/abc_ic_ab_back_material");
        // A resource named by type and entry name resolves as well as one given by numeric id.
        assertEquals("10x10", size(decoder.decode(byName, 10, 10, new Options())));
        // An entry name with no matching resource yields null rather than an exception.
        assertNull(decoder.decode(Uri.parse("android.resource://" + context.getPackageName() + "/drawable/none"),
                10, 10, new Options()));
    }
}
