/*
 * A single shared instance links the app to TrackerCore: attach stores the context, and init gives
 * the core a TrackerHost over the shared TraceSender, then marks the core initialized.
 */
package app.tracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Ties the tracker to the app. */
public final class ContextTracker {
    private static final ContextTracker INSTANCE = new ContextTracker();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static ContextTracker getInstance() {
        return INSTANCE;
    }

    public void attach(Context context) {
        TrackerCore.instance.context = context;
    }

    public void init(Context context) {
        TrackerCore core = TrackerCore.instance;
        core.host = new TrackerHost(TraceSender.INSTANCE);
        core.initialized = true;
    }
}
