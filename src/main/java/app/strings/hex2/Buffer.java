package app.strings.hex2;

import java.io.ByteArrayOutputStream;

/** Collects the bytes written to it. */
public class Buffer {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    /** Moves byteCount bytes from the front of source. */
    public void write(Chunk source, long byteCount) {
        bytes.write(source.data, source.offset, (int) byteCount);
        source.offset += (int) byteCount;
    }
}
