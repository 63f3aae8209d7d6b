/*
 * Reads a response in bounded slices and keeps position up to date, so each call continues where
 * the last one stopped.
 */
package app.text;

import java.io.IOException;

import app.download.Response;

/** Reads a response from position on, for length bytes (-1: to its end). */
public class DataSpec {
    public final Response response;
    public long position;
    public final long length;

    public DataSpec(Response response, long position, long length) {
        this.response = response;
        this.position = position;
        this.length = length;
    }

    public int read(byte[] buffer, int offset, int count) throws IOException {
        if (length != -1) {
            // With length 100 and position 90, left is 10, so a request for 64 bytes is cut to 10;
            // at position 100 the read returns -1.
            long left = length - position;
            if (left <= 0) {
                return -1;
            }
            count = (int) Math.min(count, left);
        }
        int read = response.read(buffer, offset, count);
        // Only a positive count moves position, so a -1 or 0 from the response leaves it as it
        // was.
        if (read > 0) {
            position += read;
        }
        return read;
    }
}
