package app.tracker;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/** Attaches the tracker to the activity, if it is still there; kind 0 then loads the config. */
public final class ActivityAttachTask implements Runnable {
    public final WeakReference<Activity> activity;
    public final int kind;

    public ActivityAttachTask(ContextTracker tracker, WeakReference activity, Context context, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity attached = activity.get();
        if (attached == null) {
            return;
        }
        TrackerCore core = TrackerCore.instance;
        core.activity = attached;
        TrackerRegistry.get().attached = true;
        if (kind == 0) {
            core.loadConfig();
        }
    }
}
