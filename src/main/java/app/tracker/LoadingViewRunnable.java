package app.tracker;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Once the indicator is in the container: a bar across the top of it, in front of the content. */
public final class LoadingViewRunnable implements Runnable {
    public final Activity activity;
    public final LoadingTextView indicator;

    public LoadingViewRunnable(ViewGroup container, Activity activity, LoadingTextView indicator) {
        this.activity = activity;
        this.indicator = indicator;
    }

    @Override
    public void run() {
        int height = (int) (40 * activity.getResources().getDisplayMetrics().density);
        indicator.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        indicator.bringToFront();
    }
}
