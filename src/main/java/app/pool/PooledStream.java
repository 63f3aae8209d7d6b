package app.pool;

import java.io.FilterInputStream;

/** The stream that a decode reads: its pool entry. */
public class PooledStream extends FilterInputStream {

    public PooledStream(PoolEntry entry) {
        super(entry);
    }
}
