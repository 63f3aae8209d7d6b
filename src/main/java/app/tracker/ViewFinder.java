package app.tracker;

import android.app.Activity;
import android.view.View;

public final class ViewFinder {
    /** Whether the tracker looks into the app's views (and reads the full-screen config). */
    public static volatile boolean enabled = true;

    /** The activity's top view. */
    public static View find(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
