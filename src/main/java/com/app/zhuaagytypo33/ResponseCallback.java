package com.app.zhuaagytypo33;

import app.download.Response;
import app.download.StreamDownloadTask;

/** Form (task, url, response, 14): tells the task's screen which response it reads. */
public final class ResponseCallback implements Runnable {
    public final StreamDownloadTask task;
    public final String url;
    public final Response response;

    public ResponseCallback(StreamDownloadTask task, String url, Response response, int kind) {
        this.task = task;
        this.url = url;
        this.response = response;
    }

    @Override
    public void run() {
        task.fragment.url = url;
        task.fragment.response = response;
    }
}
