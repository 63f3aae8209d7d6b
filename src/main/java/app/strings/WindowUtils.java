package app.strings;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

public final class WindowUtils {

    /** The part of the window's bottom that its visible frame leaves out: the keyboard, or 0. */
    public static int getKeyboardHeight(Window window) {
        View decorView = window.getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        return Math.max(0, decorView.getBottom() - visible.bottom);
    }
}
