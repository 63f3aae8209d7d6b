package com.app.music;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.app.music.utils.HttpUtil;
import com.app.music.utils.LoadingDialogs;
import com.app.music.utils.SongListCallback;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Downloads url into the app's download folder under fileName, then closes the loading dialog and
 * tells the user on the callback's layout. A failed download leaves an earlier file of that name as it was. Runs off the main thread (LoadingDialogs.start).
 */
public final class DownloadTask implements Runnable {
    public final SongListCallback callback;
    public final String url;
    public final String fileName;

    /** The int is the download kind that the callers pass; nothing reads it. */
    public DownloadTask(SongListCallback callback, String url, String image, String fileName, int kind) {
        this.callback = callback;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        File file = new File(callback.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        File part = new File(file.getPath() + ".part");
        String message;
        try {
            try (OutputStream out = new FileOutputStream(part)) {
                HttpUtil.copy(url, out);
            }
            if (!part.renameTo(file)) {
                throw new IOException("Cannot rename " + part + " to " + file);
            }
            message = "已下载到 " + file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            part.delete();
            message = "下载失败";
        }
        final String text = message;
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadingDialogs.dialog.dismiss();
            Snackbar.make(callback.layout, text, Snackbar.LENGTH_LONG).show();
        });
    }
}
