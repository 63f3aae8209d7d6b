package com.app.music.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.app.music.DownloadTask;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class LoadingDialogs {

    /** The loading dialog that is showing, or was shown last. */
    public static Dialog dialog;

    /** Shows the loading dialog. */
    public static void show(Context context) {
        dialog = new MaterialAlertDialogBuilder(context)
                .setTitle("加载中…")
                .setView(new ProgressBar(context))
                .setCancelable(false)
                .show();
    }

    /** Shows the loading dialog and runs the download off the main thread. */
    public static void start(Context context, DownloadTask task) {
        show(context);
        new Thread(task).start();
    }

    /**
     * The text between open and close; an empty open means from the start, an empty close to the
     * end, so "name|url" gives "name" with ("", "|") and "url" with ("|", "").
     */
    public static String substringBetween(String text, String open, String close) {
        int start = open.isEmpty() ? 0 : text.indexOf(open) + open.length();
        return text.substring(start, close.isEmpty() ? text.length() : text.indexOf(close, start));
    }
}
