// Stand-in for the XPopup library's popup runnable (not served here): form 1 moves the callback's
// popup back down.
package com.lxj.xpopup.core;

public final class PopupRunnable implements Runnable {
    public final int kind;
    public final KeyboardCallback callback;

    public PopupRunnable(int kind, KeyboardCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (kind == 1) {
            callback.popupView.setTranslationY(0);
        }
    }
}
