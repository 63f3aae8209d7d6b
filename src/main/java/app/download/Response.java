package app.download;

import java.io.FilterInputStream;
import java.io.InputStream;

/** An opened stream and the URL it comes from. */
public class Response extends FilterInputStream {
    private final String url;

    public Response(String url, InputStream stream) {
        super(stream);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
