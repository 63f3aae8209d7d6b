package app.callback;

import java.io.IOException;

import app.pool.PoolEntry;
import app.resource.decode.RewindableStream;

/** Told when a decode is done; form 14 reports a read failure of its stream's pool entry. */
public class SourceCallback {
    public final int kind;
    public final PoolEntry entry;

    public SourceCallback(int kind, RewindableStream stream, PoolEntry entry) {
        this.kind = kind;
        this.entry = entry;
    }

    public void onDecodeComplete() throws IOException {
        if (kind == 14 && entry.exception != null) {
            throw entry.exception;
        }
    }
}
