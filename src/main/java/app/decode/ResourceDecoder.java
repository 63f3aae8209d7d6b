package app.decode;

import java.io.IOException;

import app.core.Resource;

/** Decodes a source of one kind into a resource of at least width x height where it can. */
public interface ResourceDecoder {

    Resource decode(Object source, int width, int height, Options options) throws IOException;

    boolean handles(Object source, Options options) throws IOException;
}
