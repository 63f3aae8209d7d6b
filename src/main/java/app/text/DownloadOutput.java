package app.text;

import java.io.OutputStream;

/** The output of a stream download. */
public class DownloadOutput {
    public final OutputStream out;

    public DownloadOutput(OutputStream out) {
        this.out = out;
    }
}
