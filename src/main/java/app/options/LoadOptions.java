package app.options;

/** How image streams are read: how far a stream may be read and still rewound. */
public class LoadOptions {
    public int bufferSize = 5 * 1024 * 1024;
}
