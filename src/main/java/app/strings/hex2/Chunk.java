package app.strings.hex2;

/** Bytes to be written, consumed from the front. */
public class Chunk {
    public final byte[] data;
    public int offset;

    public Chunk(byte[] data) {
        this.data = data;
    }
}
