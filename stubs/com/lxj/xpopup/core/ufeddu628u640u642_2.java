// Stand-in for the XPopup library's popup runnable (not served here): form 1 moves the callback's
// popup back down.
package com.lxj.xpopup.core;

public final class ufeddu628u640u642_2 implements Runnable {
    public final int kind;
    public final u641u645u636ufe9d_2 callback;

    public ufeddu628u640u642_2(int kind, u641u645u636ufe9d_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (kind == 1) {
            callback.ﺯﺵتﻝ.setTranslationY(0);
        }
    }
}
