package app.tracker;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/** Keeps touches off the content under the indicator, and lets it be dragged up and down its parent. */
public final class LoadingTouchListener implements View.OnTouchListener {
    public final View parent;

    public LoadingTouchListener(Activity activity, View parent) {
        this.parent = parent;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float top = event.getRawY() - view.getHeight() / 2f;
            view.setY(Math.max(0, Math.min(top, parent.getHeight() - view.getHeight())));
        }
        return true;
    }
}
