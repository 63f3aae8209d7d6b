package com.app.music.notification;

/** Told the progress of a transfer; the int is the form its creator passes (13 for the tracker). */
public final class Notifier {
    public final int kind;
    public final Object owner;
    public volatile long progress;
    public volatile long limit;

    public Notifier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onProgress(long progress, long limit) {
        this.progress = progress;
        this.limit = limit;
    }
}
