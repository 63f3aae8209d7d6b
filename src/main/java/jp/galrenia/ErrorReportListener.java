/*
 * Click handler for a dialog button that puts a given stack trace on the clipboard as plain text
 * and then confirms with a short toast. Only the trace string is kept, fixed at construction.
 */
package jp.galrenia;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.Toast;

/** The button of a notice task's error dialog: copies the stack trace to the clipboard. */
public class ErrorReportListener implements DialogInterface.OnClickListener {
    public final String stackTrace;

    public ErrorReportListener(AsyncTask task, String stackTrace) {
        this.stackTrace = stackTrace;
    }

    /**
     * The which argument is ignored, so every button this listener is set on copies the same
     * trace.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast assumes the listener is attached to a Dialog; any other DialogInterface throws
        // ClassCastException here.
        Context context = ((Dialog) dialog).getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held with a single plain-text item.
        clipboard.setPrimaryClip(ClipData.newPlainText("stack trace", stackTrace));
        Toast.makeText(context, "已复制错误信息", Toast.LENGTH_SHORT).show();
    }
}
