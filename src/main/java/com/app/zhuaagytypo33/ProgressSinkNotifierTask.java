/*
 * Holds a notifier and two counts fixed at construction, and on each run passes total, then limit,
 * in that order to onProgress.
 */
package com.app.zhuaagytypo33;

import com.app.music.notification.Notifier;

/** Tells a notifier how far a transfer has come. */
public final class ProgressSinkNotifierTask implements Runnable {
    public final Notifier notifier;
    public final long total;
    public final long limit;

    public ProgressSinkNotifierTask(Notifier notifier, long total, long limit) {
        this.notifier = notifier;
        this.total = total;
        this.limit = limit;
    }

    @Override
    public void run() {
        notifier.onProgress(total, limit);
    }
}
