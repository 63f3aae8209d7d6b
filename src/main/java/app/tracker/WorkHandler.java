package app.tracker;

import android.os.Handler;
import android.os.Looper;

/** A handler of the tracker on one of its threads (kind 0 main, 1 download, 2 crawler). */
public class WorkHandler extends Handler {

    public WorkHandler(TrackerCore core, Looper looper, int kind) {
        super(looper);
    }
}
