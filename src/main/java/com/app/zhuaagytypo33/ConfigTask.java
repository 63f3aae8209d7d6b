package com.app.zhuaagytypo33;

import com.lxj.xpopup.core.BasePopupView;

import app.callback.Callback;
import app.dispatch.EventSink;
import app.strings.KeyboardState;
import app.tracker.TraceSender;

/**
 * A task whose int picks what it runs: 22 moves a popup up by the keyboard height, 14 hands the
 * tracker's config to its sender. The player's
 * event forms (sink, token, delay) and (16, sink, callback) carry an event's data and run nothing.
 */
public final class ConfigTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public final long delay;

    public ConfigTask(EventSink sink, Object token, long delay) {
        this(0, sink, token, delay);
    }

    public ConfigTask(int kind, EventSink sink, Callback callback) {
        this(kind, sink, callback, 0);
    }

    public ConfigTask(int kind, BasePopupView popup) {
        this(kind, popup, null, 0);
    }

    public ConfigTask(int kind, String config) {
        this(kind, config, null, 0);
    }

    private ConfigTask(int kind, Object target, Object value, long delay) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.delay = delay;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                ((BasePopupView) target).setTranslationY(-KeyboardState.keyboardHeight);
                break;
            case 14:
                TraceSender.INSTANCE.config = (String) target;
                break;
        }
    }
}
