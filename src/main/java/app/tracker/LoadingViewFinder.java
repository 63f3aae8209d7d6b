/*
 * Scans only the container's direct children and returns the first one whose tag under key -5000
 * equals the fixed marker string.
 */
package app.tracker;

import android.view.View;
import android.view.ViewGroup;

public final class LoadingViewFinder {

    /** The loading view among the container's children, or null. */
    public static View find(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if ("baidu_mtj_edit_txtview".equals(child.getTag(-5000))) {
                return child;
            }
        }
        return null;
    }
}
