package app.resource.decode;

import java.io.BufferedInputStream;
import java.io.InputStream;

import app.options.LoadOptions;

/** A buffered stream that can be rewound; release() frees its buffer, not the stream under it. */
public class RewindableStream extends BufferedInputStream {

    public RewindableStream(InputStream in, LoadOptions options) {
        super(in, 64 * 1024);
        marklimit = options.bufferSize;
    }

    public synchronized void release() {
        buf = new byte[0];
        count = pos = 0;
        markpos = -1;
    }
}
