package com.app.music.utils;

/** What a request reports back on the main thread. */
public abstract class AsyncCallback {

    /** The int is the request kind that subclasses pass; nothing reads it. */
    public AsyncCallback(int kind) {
    }

    public abstract void onSuccess(Object response);

    public abstract void onFailure(Exception exception);
}
