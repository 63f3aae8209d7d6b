/*
 * Watches global layouts for a change in keyboard height and tells the popup held by a
 * KeyboardCallback when one happens. The one-element lastHeight array holds the last height across
 * calls, and any code that shares the array also shares that state.
 */
package app.strings;

import android.view.ViewTreeObserver;
import android.view.Window;

import app.popup.PopupStatus;

import com.app.zhuaagytypo33.ConfigTask;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.KeyboardCallback;
import com.lxj.xpopup.core.PopupRunnable;
import com.lxj.xpopup.impl.PartShadowPopupView;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final  Window                    window;
    public final  int[]                     lastHeight;
    public final  KeyboardCallback          listener;

    public KeyboardHeightListener(Window window, int[] lastHeight, KeyboardCallback listener) {
        this.window = window;
        this.lastHeight = lastHeight;
        this.listener = listener;
    }

    @Override
    public final void onGlobalLayout() {
        int height = WindowUtils.getKeyboardHeight(this.window);
        // React only when the keyboard height has changed since the last layout
        if(this.lastHeight[0] != height) {
            BasePopupView popupView = this.listener.popupView;
            popupView.onKeyboardHeightChange(height);
            // A height of 0 means the keyboard is gone, so the popup is no longer marked as moved
            // up.
            if(height == 0) {
                popupView.post(new PopupRunnable(1, this.listener));
                popupView.hasMoveUp = false;
            } else if(!(popupView instanceof PartShadowPopupView) || popupView.popupStatus != PopupStatus.Showing) {
                KeyboardState.keyboardHeight = height;
                popupView.post(new ConfigTask(22, popupView));
                popupView.hasMoveUp = true;
            }

            this.lastHeight[0] = height;
        }

    }

}
