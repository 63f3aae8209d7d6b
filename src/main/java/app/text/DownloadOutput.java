package app.text;

import java.io.OutputStream;

/** The output of a stream download. */
public class RequestHeaders {
    public final OutputStream out;

    public RequestHeaders(OutputStream out) {
        this.out = out;
    }
}
