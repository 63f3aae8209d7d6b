package app.tracker;

/** The sender's transfer state: status 4 and 5 are failed and stopped; busy while sending. */
public class DownloadState {
    public volatile int status;
    public volatile boolean busy;
}
