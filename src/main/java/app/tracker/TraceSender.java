package app.tracker;

import android.os.Handler;
import android.os.Looper;

/**
 * Takes the tracker's config on its handler. The analytics server is not rebuilt: the config and
 * the traces stay on the device.
 */
public final class TraceSender {
    public static final TraceSender INSTANCE = new TraceSender();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DownloadState downloadState = new DownloadState();
    /** The config last handed over. */
    public volatile String config;

    public boolean isBusy() {
        return downloadState.busy;
    }
}
