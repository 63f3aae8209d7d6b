package app.download;

import java.io.IOException;

import app.text.PositionHolder;
import app.text.DataSpec;
import app.text.DownloadOutput;

/**
 * The loader of a stream download: each read moves one buffer of the stream to the output given to
 * init; a seek makes the next read skip forward to the target position first.
 */
public class StreamLoader {
    public final byte[] buffer;
    public DownloadOutput output;
    public long skip;

    public StreamLoader(int bufferSize, int index) {
        this.buffer = new byte[bufferSize];
    }

    public void init(DownloadOutput output) {
        this.output = output;
    }

    /** From position, the next read goes on at target. */
    public void seek(long position, long target) {
        skip = target - position;
    }

    /** Bytes moved to the output, or -1 at the end of the stream. */
    public int read(DataSpec input, PositionHolder holder) throws IOException {
        while (skip > 0) {
            int skipped = input.read(buffer, 0, (int) Math.min(skip, buffer.length));
            if (skipped == -1) {
                return -1;
            }
            skip -= skipped;
        }
        int read = input.read(buffer, 0, buffer.length);
        if (read != -1) {
            output.out.write(buffer, 0, read);
        }
        holder.position = input.position;
        return read;
    }
}
