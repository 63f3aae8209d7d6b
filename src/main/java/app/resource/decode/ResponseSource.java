package app.resource.decode;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import app.download.Response;

/** Opens the stream at each of its URLs (http, https, file). */
public class ResponseSource {
    public final List<String> urls;

    public ResponseSource(List<String> urls) {
        this.urls = urls;
    }

    public Response getResponse(int index) throws IOException {
        String url = urls.get(index);
        return new Response(url, new URL(url).openConnection().getInputStream());
    }
}
