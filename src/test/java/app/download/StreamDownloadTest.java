/*
 * Robolectric tests of StreamDownloadTask and ProgressSink. A temp file is served through its file
 * URI. The tests check that a download copies the whole stream into the DownloadOutput, that a
 * pending seek skips the leading bytes, and that cancelling during a write stops after that one
 * chunk. Once the main looper is idled, they also check that the fragment holds the URL and a
 * response that can no longer be read. The last test checks that progress reaches the Notifier as
 * a running total.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.concurrent.ThreadExecutor;
import app.io.Channel;
import app.io.ProgressSink;
import app.resource.decode.ResponseSource;
import app.strings.hex2.Buffer;
import app.strings.hex2.Chunk;
import app.text.DownloadOutput;

import com.app.music.fragment.FragmentHost;
import com.app.music.notification.Notifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import strings.xor.quaternary.Registry;

@RunWith(RobolectricTestRunner.class)
public class StreamDownloadTest {
    private final FragmentHost fragment = new FragmentHost();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private static byte[] served(File file) throws IOException {
        byte[] data = new byte[20_000];
        // The fixed seed 7 makes the content the same on every run, and 20,000 bytes spans several
        // 4096-byte reads: four full ones plus 3,616 bytes.
        new Random(7).nextBytes(data);
        Files.write(file.toPath(), data);
        return data;
    }

    private StreamDownloadTask task(File file) {
        // The 4096 passed to DownloadConfig matches the single 4096-byte chunk the cancel test
        // expects to see.
        return new StreamDownloadTask(0, new DownloadConfig(4096), fragment, new DownloadOutput(out),
                new ResponseSource(List.of(file.toURI().toString())));
    }

    @Test
    public void downloadReadsWholeStreamThenCloses() throws Exception {
        File file = File.createTempFile("stream", ".bin");
        byte[] data = served(file);
        task(file).download();
        assertArrayEquals(data, out.toByteArray());

        // Idling the main looper runs whatever the download posted there, so the fragment's fields
        // are checked only after that.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(file.toURI().toString(), fragment.url);
        // A read that throws shows that the response was closed once the download ended.
        assertThrows(IOException.class, () -> fragment.response.read());

        out.reset();
        StreamDownloadTask seeking = task(file);
        // Set before download starts, so output begins at byte 5000 and 15,000 bytes are expected.
        seeking.pendingSeek = 5000;
        seeking.download();
        assertArrayEquals(Arrays.copyOfRange(data, 5000, data.length), out.toByteArray());
    }

    @Test
    public void cancelStopsAfterTheReadUnderWay() throws Exception {
        File file = File.createTempFile("stream", ".bin");
        byte[] data = served(file);
        StreamDownloadTask[] task = new StreamDownloadTask[1];
        // The one-element array lets the anonymous stream below call cancel on the task that is
        // still being built.
        task[0] = new StreamDownloadTask(0, new DownloadConfig(4096), fragment,
                new DownloadOutput(new ByteArrayOutputStream() {
                    @Override
                    public synchronized void write(byte[] b, int off, int len) {
                        super.write(b, off, len);
                        out.write(b, off, len);
                        // Cancels inside the first write, so only that first chunk may reach out.
                        task[0].cancel();
                    }
                }), new ResponseSource(List.of(file.toURI().toString())));
        task[0].download();

        // Exactly the first 4096 bytes arrive, so no further read is written after the cancel.
        assertArrayEquals(Arrays.copyOf(data, 4096), out.toByteArray());
        shadowOf(Looper.getMainLooper()).idle();
        assertThrows(IOException.class, () -> fragment.response.read());
    }

    @Test
    public void progressIsReportedAfterEachWrite() throws Exception {
        Notifier notifier = new Notifier(0, null);
        Buffer buffer = new Buffer();
        // The 10 given to the Channel is the limit asserted on the notifier below.
        ProgressSink sink = new ProgressSink(new Channel(notifier, 10), buffer);
        Chunk chunk = new Chunk("0123456789".getBytes());

        // Writes the first 4 of the chunk's 10 bytes.
        sink.write(chunk, 4);
        ((ThreadExecutor) Registry.get(null).executor).pool().submit(() -> { }).get();
        // The empty task submitted to the executor's pool is awaited before progress is read.
        assertEquals(4, notifier.progress);
        assertEquals(10, notifier.limit);

        // Continues where the first write stopped, as the buffer's final text shows; progress
        // totals 4 + 6 = 10.
        sink.write(chunk, 6);
        ((ThreadExecutor) Registry.get(null).executor).pool().submit(() -> { }).get();
        assertEquals(10, notifier.progress);
        assertEquals("0123456789", buffer.bytes.toString());
    }
}
