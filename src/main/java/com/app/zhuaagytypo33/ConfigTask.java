package com.app.zhuaagytypo33;

import com.lxj.xpopup.core.BasePopupView;

import app.strings.KeyboardState;

/** A task whose int picks what it runs: 22 moves a popup up by the keyboard height. */
public final class ConfigTask implements Runnable {
    public final int kind;
    public final Object target;

    public ConfigTask(int kind, BasePopupView popup) {
        this.kind = kind;
        this.target = popup;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                ((BasePopupView) target).setTranslationY(-KeyboardState.keyboardHeight);
                break;
        }
    }
}
