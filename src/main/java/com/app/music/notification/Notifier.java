package com.app.music.notification;

/**
 * Told the progress of a transfer. The int and the owner are the form its creator passes (13 and
 * the tracker); nothing reads them.
 */
public final class Notifier {
    public volatile long progress;
    public volatile long limit;

    public Notifier(int kind, Object owner) {
    }

    public void onProgress(long progress, long limit) {
        this.progress = progress;
        this.limit = limit;
    }
}
