/*
 * Forwards each write unchanged to its Buffer, which copies the bytes and advances the chunk's
 * offset.
 */
package app.strings.hex2;

/** Writes through to its delegate. */
public class Sink {
    public final Buffer delegate;

    public Sink(Buffer delegate) {
        this.delegate = delegate;
    }

    public void write(Chunk source, long byteCount) {
        delegate.write(source, byteCount);
    }
}
