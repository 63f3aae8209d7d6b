package app.pool;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/** Reads its stream, keeping the first failure so that the decode can report it; entries are reused. */
public class PoolEntry extends InputStream {
    public static final ArrayDeque<PoolEntry> POOL = new ArrayDeque<>();

    public InputStream stream;
    public IOException exception;

    @Override
    public int read() throws IOException {
        try {
            return stream.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        try {
            return stream.read(buffer, offset, count);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public synchronized void mark(int limit) {
        stream.mark(limit);
    }

    @Override
    public synchronized void reset() throws IOException {
        stream.reset();
    }

    /** Clears the entry and gives it back to the pool. */
    public void release() {
        stream = null;
        exception = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }
}
