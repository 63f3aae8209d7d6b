package app.download;

/** Where stream downloads get their settings: the loader's buffer size in bytes. */
public class DownloadConfig {
    public final int bufferSize;

    public DownloadConfig(int bufferSize) {
        this.bufferSize = bufferSize;
    }
}
