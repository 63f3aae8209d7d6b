package app.dispatch;

import app.callback.Callback;

/** An event's payload: the sink it happened at, its callback, and its kind. */
public class Action {
    public final EventSink sink;
    public final Callback callback;
    public final int kind;

    public Action(EventSink sink, Callback callback, int kind) {
        this.sink = sink;
        this.callback = callback;
        this.kind = kind;
    }
}
