/*
 * Fetches a notice document from a server in the background, parses tagged fields out of it, and
 * shows them as a configurable AlertDialog whose buttons run actions named by the server. show or
 * showAlways first store the activity and its default SharedPreferences in static fields, adjust
 * the URL and start a task. doInBackground then downloads and decrypts the text through
 * fetchContent, cuts a body out of it into the static UpdateInfo.body, and fills an UpdateInfo
 * through extractBetween, which reads that body. onPostExecute builds the dialog from the result,
 * and onClick, registered for every button, acts on the action strings kept in UpdateInfo's static
 * fields, passing some of them to openLink. Failures go through publishProgress, and
 * onProgressUpdate shows them as a stack-trace dialog only while the static debug flag is set.
 */
package jp.lorrivel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import jp.galrenia.AES;
import jp.galrenia.ErrorReportListener;
import jp.galtenor.HexKeyDecoder;
import jp.galtenor.XorStringDecoder;
import jp.weltator.CharTableDecoder;
import jp.galrenia.StringDecoder;

// サーバーからお知らせ情報を取得して表示します。
public class NoticeTask extends AsyncTask<String, Exception, UpdateInfo> implements DialogInterface.OnClickListener {
    /**
     * Entry point that runs the one shared task instance made in the static initializer, so at
     * most one fetch per process starts from here. It first writes the static activity and prefs
     * that every later step reads, then adjusts the URL and sets debug. Every exception is
     * swallowed, so a caller gets no signal when nothing is shown.
     */
    public static final void show(Activity activity, String noticeURL) {
        // Static, so the latest call decides which activity every task uses for dialogs, toasts
        // and the package lookup in doInBackground, including a task that is already running.
        NoticeTask.activity = activity;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The URL may arrive Base64-encoded. It is decoded with a decoded charset and replaced
        // only when the decoded text contains a decoded marker. Invalid Base64 makes Base64.decode
        // throw IllegalArgumentException, which is swallowed here along with any other failure, so
        // the argument is then used as given.
        try {
            String text = new String(Base64.
                    decode(noticeURL.getBytes(CharTableDecoder.decode(encodedStrings, 4, 5, 2045)), Base64.DEFAULT),
                    XorStringDecoder.decode(encodedStrings, 9, 5, 2550));
            if (text.contains(XorStringDecoder.decode(encodedStrings, 14, 3, 1739))) {
                noticeURL = text;
            }
        } catch (Exception ex) {
        }
        // debug is recomputed on every call from a decoded prefix of the URL, and it controls
        // whether onProgressUpdate shows published exceptions at all.
        try {
            if (noticeURL.startsWith(XorStringDecoder.decode(encodedStrings, 17, 2, 1859))) {
                debug = true;
            } else {
                debug = false;
            }
            // Class.forName throws ClassNotFoundException when the decoded class name cannot be
            // loaded. The catch below swallows it before execute runs, so the task only starts
            // when that class is present.
            Class.forName(HexKeyDecoder.decode(encodedStrings, 19, 20, 997));
            // An AsyncTask can execute only once, so a second call to show makes execute throw
            // IllegalStateException, and the catch below swallows it. Before execution, one
            // decoded substring of the URL is replaced by another.
            instance.execute(noticeURL.replace(CharTableDecoder.decode(encodedStrings, 39, 5, 2273),
                    XorStringDecoder.decode(encodedStrings, 44, 4, 534)));
        } catch (Exception ex) {
        }
    }

    /**
     * Same steps as show, but it starts a new task each time, so every call fetches again and may
     * show another dialog. The decoded markers, prefix and class name are read from their own
     * slices of encodedStrings.
     */
    public static final void showAlways(Activity activity, String noticeURL) {
        NoticeTask.activity = activity;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Same Base64 attempt as in show; the URL is replaced only when the decoded text contains
        // the decoded marker, and failures keep the original argument.
        try {
            String text = new String(Base64.
                    decode(noticeURL.getBytes(XorStringDecoder.decode(encodedStrings, 48, 5, 412)), Base64.DEFAULT),
                    XorStringDecoder.decode(encodedStrings, 53, 5, 1490));
            if (text.contains(StringDecoder.decode(encodedStrings, 58, 3, 529))) {
                noticeURL = text;
            }
        } catch (Exception ex) {
        }
        try {
            // Sets the shared static debug flag, so this call also changes how errors from a task
            // started earlier by show are reported.
            if (noticeURL.startsWith(StringDecoder.decode(encodedStrings, 61, 2, 2735))) {
                debug = true;
            } else {
                debug = false;
            }
            // As in show, a missing class makes Class.forName throw, and the catch below swallows
            // it before any task is created.
            Class.forName(XorStringDecoder.decode(encodedStrings, 63, 20, 651));
            // A fresh instance avoids the single-execution limit that applies to the shared
            // instance run by show.
            NoticeTask task = new NoticeTask();
            task.execute(noticeURL.replace(HexKeyDecoder.decode(encodedStrings, 83, 5, 510),
                    CharTableDecoder.decode(encodedStrings, 88, 4, 514)));
        } catch (Exception ex) {
        }
    }

    /**
     * Adds nothing to AsyncTask's default pre-execution step.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    // お知らせ情報をサーバーから取得します。
    @Override
    public UpdateInfo doInBackground(String... urls) {
        // Stays null on every failure path, and onPostExecute treats null as a reason to show
        // nothing.
        UpdateInfo info;
        // 最初に記述されているURLを入手します。
        String noticeURL = urls[0];
        // The URL must be non-null, not blank and contain a decoded marker. Otherwise the
        // published exception's message is a decrypted text followed by the URL, where a null URL
        // appears as the text "null".
        if (noticeURL != null && !noticeURL.trim().isEmpty()
                && noticeURL.contains(CharTableDecoder.decode(encodedStrings, 92, 3, 3165))) {
            String notice;
            try {
                // A malformed URL, a network error, a timeout or a failure inside the AES helpers
                // all end the task here with a null result after publishing the exception.
                notice = fetchContent(noticeURL);
            } catch (Exception ex) {
                publishProgress(ex);
                return null;
            }
            // fetchContent returns an empty string for any status other than 200. That lands in
            // the else branch below with a decrypted message instead of an exception.
            if (notice != null && !notice.trim().isEmpty()) {
                try {
                    // Both decrypted markers must occur somewhere in the text. The exception
                    // thrown otherwise is caught by this block's own catch, published, and info
                    // becomes null.
                    if (!notice.contains(decrypt(CharTableDecoder.decode(encodedStrings, 203, 44, 1836)))
                            || !notice.contains(decrypt(StringDecoder.decode(encodedStrings, 247, 44, 896)))) {
                        throw new Exception(decrypt(CharTableDecoder.decode(encodedStrings, 291, 64, 1926)));
                    }
                    // Built only after the marker check, so a text that fails the check never
                    // produces a partly filled UpdateInfo.
                    info = new UpdateInfo();
                    // endIndex is the last occurrence of one decrypted marker, and startIndex is
                    // the last occurrence of another at or before it, so the body is taken from
                    // the final pair in the text. If the end marker is missing, endIndex is -1,
                    // lastIndexOf with a fromIndex of -1 also returns -1, and the check below
                    // rejects it.
                    int endIndex = notice.lastIndexOf(decrypt(StringDecoder.decode(encodedStrings, 355, 44, 3099)));
                    int startIndex = notice.lastIndexOf(
                            decrypt(CharTableDecoder.decode(encodedStrings, 399, 44, 1183)), endIndex);
                    // The message of this exception comes only from the decoder and is not passed
                    // through decrypt, unlike most messages in this method.
                    if (startIndex == -1) {
                        throw new Exception(CharTableDecoder.decode(encodedStrings, 443, 8, 2500));
                    }
                    // The body keeps the start marker's own text but stops right before the end
                    // marker. The eight replace calls run in order, so each later pair sees the
                    // output of the earlier ones, and reordering them can change the result when
                    // one pair's output contains another's input. The body is static because
                    // extractBetween reads it, so it must be assigned before any extractBetween
                    // call below.
                    UpdateInfo.body = notice.substring(startIndex, endIndex)
                            .replace(XorStringDecoder.decode(encodedStrings, 451, 2, 949),
                                    HexKeyDecoder.decode(encodedStrings, 453, 1, 979))
                            .replace(HexKeyDecoder.decode(encodedStrings, 454, 4, 1975),
                                    XorStringDecoder.decode(encodedStrings, 458, 1, 855))
                            .replace(HexKeyDecoder.decode(encodedStrings, 459, 4, 2913),
                                    StringDecoder.decode(encodedStrings, 463, 1, 1650))
                            .replace(StringDecoder.decode(encodedStrings, 464, 7, 756),
                                    StringDecoder.decode(encodedStrings, 471, 4, 1343))
                            .replace(HexKeyDecoder.decode(encodedStrings, 475, 6, 1296),
                                    CharTableDecoder.decode(encodedStrings, 481, 1, 2441))
                            .replace(XorStringDecoder.decode(encodedStrings, 482, 11, 2857),
                                    HexKeyDecoder.decode(encodedStrings, 493, 7, 488))
                            .replace(XorStringDecoder.decode(encodedStrings, 500, 11, 3261),
                                    HexKeyDecoder.decode(encodedStrings, 511, 4, 2160))
                            .replace(StringDecoder.decode(encodedStrings, 515, 7, 1173),
                                    CharTableDecoder.decode(encodedStrings, 522, 4, 741));
                    // Each field is the text between an opening and a closing tag whose name is
                    // decrypted. A missing tag gives an empty string and never null, so the
                    // equals, startsWith and trim calls in onPostExecute and onClick never meet
                    // null from here.
                    info.showNotice = extractBetween(decrypt(StringDecoder.decode(encodedStrings, 526, 24, 1146)));
                    // mode is tested in onPostExecute by a decoded prefix, which decides whether a
                    // notice whose version was already stored is skipped.
                    info.mode = extractBetween(decrypt(CharTableDecoder.decode(encodedStrings, 550, 24, 1366)));
                    // latestVersion, storedVersion, body and the three actions are static on
                    // UpdateInfo, so every instance shares them and the latest task overwrites
                    // them. onClick reads the actions from there, not from the info the dialog was
                    // built from.
                    UpdateInfo.latestVersion = extractBetween(
                            decrypt(HexKeyDecoder.decode(encodedStrings, 574, 24, 1300)));
                    // The installed version name is looked up with flags 0, and an unknown package
                    // raises an exception that the catch below publishes.
                    String currentVersion = activity.getPackageManager()
                            .getPackageInfo(activity.getPackageName(),0).versionName;
                    // versionName can be null, and this keeps currentVersion non-null as the
                    // fallback for the preference read below.
                    if (currentVersion == null || currentVersion.isEmpty()){
                        currentVersion = "";
                    }
                    // storedVersion is the string saved under a decoded preference key, or the
                    // installed version name when nothing is saved. onPostExecute compares it to
                    // latestVersion when mode asks for suppression.
                    UpdateInfo.storedVersion = prefs.getString(CharTableDecoder.decode(encodedStrings, 598, 9, 1767),
                            currentVersion);
                    // reflectFlag decides whether onPostExecute sets a field of the shown dialog
                    // to false through reflection.
                    info.reflectFlag = extractBetween(decrypt(XorStringDecoder.decode(encodedStrings, 607, 24, 750)));
                    // touchOutside and dimBackground are compared in onPostExecute with
                    // one-character decoded values to change how the window reacts to outside
                    // touches and how much it dims the background.
                    info.touchOutside = extractBetween(
                            decrypt(XorStringDecoder.decode(encodedStrings, 631, 44, 3189)));
                    // theme is matched against five decrypted names to pick the builder's theme
                    // constant.
                    info.theme = extractBetween(decrypt(XorStringDecoder.decode(encodedStrings, 675, 24, 1279)));
                    info.dimBackground = extractBetween(
                            decrypt(XorStringDecoder.decode(encodedStrings, 699, 44, 2461)));
                    // title and message are later passed through Html.fromHtml, so they may carry
                    // HTML markup; their colours must be strings that Color.parseColor accepts.
                    info.title = extractBetween(decrypt(XorStringDecoder.decode(encodedStrings, 743, 24, 2434)));
                    info.titleColor = extractBetween(decrypt(XorStringDecoder.decode(encodedStrings, 767, 24, 335)));
                    info.message = extractBetween(decrypt(StringDecoder.decode(encodedStrings, 791, 24, 3224)));
                    info.messageColor = extractBetween(
                            decrypt(CharTableDecoder.decode(encodedStrings, 815, 24, 2989)));
                    // Each button is described by four tags: a show flag, a label, a colour and an
                    // action. The show flags and labels go onto the builder, the colours onto the
                    // buttons once the dialog is shown, and the actions are read by onClick.
                    info.showPositive = extractBetween(
                            decrypt(XorStringDecoder.decode(encodedStrings, 839, 24, 2218)));
                    info.positiveLabel = extractBetween(
                            decrypt(XorStringDecoder.decode(encodedStrings, 863, 44, 1642)));
                    info.positiveColor = extractBetween(decrypt(StringDecoder.decode(encodedStrings, 907, 44, 1424)));
                    // Stored statically because onClick, which has only the dialog and button id,
                    // reads it through UpdateInfo rather than through info.
                    UpdateInfo.positiveAction = extractBetween(
                            decrypt(XorStringDecoder.decode(encodedStrings, 951, 44, 1487)));
                    info.showNegative = extractBetween(
                            decrypt(CharTableDecoder.decode(encodedStrings, 995, 24, 2015)));
                    info.negativeLabel = extractBetween(
                            decrypt(HexKeyDecoder.decode(encodedStrings, 1019, 44, 1975)));
                    info.negativeColor = extractBetween(
                            decrypt(HexKeyDecoder.decode(encodedStrings, 1063, 44, 2043)));
                    UpdateInfo.negativeAction = extractBetween(
                            decrypt(CharTableDecoder.decode(encodedStrings, 1107, 44, 799)));
                    info.showNeutral = extractBetween(
                            decrypt(CharTableDecoder.decode(encodedStrings, 1151, 24, 2059)));
                    info.neutralLabel = extractBetween(decrypt(StringDecoder.decode(encodedStrings, 1175, 44, 1967)));
                    info.neutralColor = extractBetween(decrypt(HexKeyDecoder.decode(encodedStrings, 1219, 44, 1498)));
                    UpdateInfo.neutralAction = extractBetween(
                            decrypt(HexKeyDecoder.decode(encodedStrings, 1263, 44, 1868)));
                } catch (Exception ex) {
                    publishProgress(ex);
                    info = null;
                }
            } else {
                // Reached when the fetched text is null, empty or only whitespace.
                publishProgress(new Exception(decrypt(StringDecoder.decode(encodedStrings, 139, 64, 948))));
                info = null;
            }
        } else {
            // Reached when the URL fails the null, blank or marker test above; the URL is appended
            // to the message so the error dialog shows which value was rejected.
            publishProgress(new Exception(decrypt(StringDecoder.decode(encodedStrings, 95, 44, 1176)) + noticeURL));
            info = null;
        }
        return info;
    }

    // お知らせ情報を表示します。
    @Override
    public void onPostExecute(UpdateInfo info) {
        // Runs on the main thread with the result of doInBackground, so building and showing the
        // dialog here needs no extra thread hand-off.
        super.onPostExecute(info);
        // Nothing is shown for a null info or when showNotice equals a decoded one-character
        // value.
        if (info != null && !info.showNotice.equals(HexKeyDecoder.decode(encodedStrings, 3193, 1, 3116))) {
            // 一度抑制されたお知らせは表示しない
            if (info.mode.startsWith(StringDecoder.decode(encodedStrings, 3194, 1, 2400))) {
                if (UpdateInfo.latestVersion.equals(UpdateInfo.storedVersion)) {
                    return;
                }
            }
            // Declared without a value so each branch of the theme chain below assigns it exactly
            // once.
            AlertDialog.Builder alertDialogBuilder;
            // Two theme names are matched exactly and two ignoring case. Any other value,
            // including the empty string from a missing tag, uses the builder's constructor
            // without a theme.
            String theme = info.theme;
            if (theme.equals(decrypt(HexKeyDecoder.decode(encodedStrings, 3195, 24, 856)))) {
                alertDialogBuilder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            } else if (theme.equals(decrypt(StringDecoder.decode(encodedStrings, 3261, 24, 2922)))) {
                alertDialogBuilder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
            } else if (theme.equalsIgnoreCase(decrypt(CharTableDecoder.decode(encodedStrings, 3285, 24, 736)))) {
                alertDialogBuilder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
            } else if (theme.equalsIgnoreCase(decrypt(HexKeyDecoder.decode(encodedStrings, 3309, 24, 834)))) {
                alertDialogBuilder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK);
            } else if (theme.equals(decrypt(CharTableDecoder.decode(encodedStrings, 3333, 24, 1645)))) {
                alertDialogBuilder = new AlertDialog.Builder(activity, AlertDialog.THEME_TRADITIONAL);
            } else {
                alertDialogBuilder = new AlertDialog.Builder(activity);
            }
            // Html.fromHtml turns any markup in the server's title and message into styled text.
            alertDialogBuilder.setTitle(Html.fromHtml(info.title)).
                    setMessage(Html.fromHtml(info.message));
            // A button is added unless its show flag equals a decoded value. Every button uses
            // this task as its listener, so onClick tells them apart by the button id alone.
            if(!info.showPositive.equals(HexKeyDecoder.decode(encodedStrings, 3219, 1, 1503))) {
                alertDialogBuilder.setPositiveButton(info.positiveLabel, this);
            }
            if(!info.showNegative.equals(HexKeyDecoder.decode(encodedStrings, 3220, 1, 761))) {
                alertDialogBuilder.setNegativeButton(info.negativeLabel, this);
            }
            if(!info.showNeutral.equals(StringDecoder.decode(encodedStrings, 3221, 1, 504))) {
                alertDialogBuilder.setNeutralButton(info.neutralLabel, this);
            }
            // create comes before the window settings because those are made on the AlertDialog
            // object, not on the builder.
            AlertDialog alertDialog = alertDialogBuilder.create();
            // Outside touches stop cancelling the dialog only when the flag equals a decoded
            // value; otherwise the default behaviour stays.
            if(info.touchOutside.equals(XorStringDecoder.decode(encodedStrings, 3222, 1, 1719))) {
                alertDialog.setCanceledOnTouchOutside(false);
            }
            // A dim amount of 0 leaves the activity behind the dialog undimmed.
            if(info.dimBackground.equals(XorStringDecoder.decode(encodedStrings, 3223, 1, 1670))) {
                alertDialog.getWindow().setDimAmount(0f);
            }
            // The reflection and button colouring below all run after show.
            alertDialog.show();
            // When reflectFlag equals a decoded value, a field declared in the dialog's
            // superclass, found by a decoded name, is set to false. A failed lookup or write is
            // only published.
            if (info.reflectFlag.equals(StringDecoder.decode(encodedStrings, 3224, 1, 1106))) {
                try {
                    Field field = alertDialog.getClass().getSuperclass()
                            .getDeclaredField(XorStringDecoder.decode(encodedStrings, 3225, 8, 1618));
                    field.setAccessible(true);
                    field.set(alertDialog, false);
                } catch (Exception ex) {
                    publishProgress(ex);
                }
            }
            // Reads a field declared by AlertDialog itself, found by a decoded name, and then the
            // title and message fields of the object it holds, to recolour those TextViews. Any
            // failure on this path, such as a missing field or a colour string that
            // Color.parseColor rejects, skips the rest of the block and is published, so a bad
            // title colour also leaves the message uncoloured.
            try {
                Field wheel = AlertDialog.class.getDeclaredField(XorStringDecoder.decode(encodedStrings, 3233, 6, 780));
                wheel.setAccessible(true);
                Object mAlert = wheel.get(alertDialog);
                Field titleField = mAlert.getClass()
                        .getDeclaredField(XorStringDecoder.decode(encodedStrings, 3239, 10, 1648));
                titleField.setAccessible(true);
                TextView titleview = (TextView) titleField.get(mAlert);
                // The TextView may be null, and recolouring is then skipped instead of failing.
                if (titleview != null) {
                    titleview.setTextColor(Color.parseColor(info.titleColor));
                }
                Field messageField = mAlert.getClass()
                        .getDeclaredField(CharTableDecoder.decode(encodedStrings, 3249, 12, 796));
                messageField.setAccessible(true);
                TextView messageview = (TextView) messageField.get(mAlert);
                if (messageview != null) {
                    messageview.setTextColor(Color.parseColor(info.messageColor));
                }
            } catch (Exception traceException) {
                publishProgress(traceException);
            }
            // Each button colour is set in its own try block, so one failure does not stop the
            // others. getButton returns null for a button that was never added, and the resulting
            // NullPointerException, like an unparsable colour, is only published.
            try {
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(info.positiveColor));
            } catch (Exception ex) {
                publishProgress(ex);
            }
            try {
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(info.negativeColor));
            } catch (Exception ex) {
                publishProgress(ex);
            }
            try {
                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.parseColor(info.neutralColor));
            } catch (Exception ex) {
                publishProgress(ex);
            }
        }
    }

    // 例外をエラートレースとして表示します。
    @Override
    public void onProgressUpdate(Exception[] values) {
        // values[0] is the single exception passed to publishProgress; each call in this class
        // passes exactly one.
        super.onProgressUpdate(values);
        Exception exception = values[0];
        // The whole stack trace becomes the dialog text and is also handed to the report listener.
        String stackTrace = Log.getStackTraceString(exception);
        // Without debug, every published exception is dropped silently.
        if(debug) {
            if (values != null && exception != null && !stackTrace.isEmpty()) {
                // The positive button hands this task and the stack trace to ErrorReportListener.
                // The negative button has a null listener, so it only closes the dialog.
                new AlertDialog.Builder(activity)
                        .setTitle(decrypt(CharTableDecoder.decode(encodedStrings, 3357, 24, 740)))
                        .setMessage(stackTrace)
                        .setPositiveButton(HexKeyDecoder.decode(encodedStrings, 3381, 2, 3214),
                                new ErrorReportListener(this, stackTrace))
                        .setNegativeButton(HexKeyDecoder.decode(encodedStrings, 3383, 2, 2835), null)
                        .create().show();
            }
        }
    }

    // 表示に使うアクティビティを返します。
    public static Activity getActivity() {
        // Returns the activity last stored by show or showAlways, or null if neither has run yet.
        return activity;
    }

    // ユーザーによるボタン選択に応じた処理をします。
    @Override
    public void onClick(DialogInterface dialog, int id) {
        // All three actions are read and trimmed before the switch, whichever button was pressed.
        // They are never null, because extractBetween returns an empty string when a tag is
        // missing, and trimming means leading spaces from the server do not break the startsWith
        // tests.
        String positiveAction = UpdateInfo.positiveAction.trim();
        String negativeAction = UpdateInfo.negativeAction.trim();
        String neutralAction = UpdateInfo.neutralAction.trim();
        // The id is the button constant AlertDialog passes to this listener. Inside each case, the
        // startsWith tests are tried in order and only the first match runs, so if two decrypted
        // prefixes overlap, the earlier branch wins.
        switch (id) {
            case AlertDialog.BUTTON_POSITIVE:
                // This branch sets a field declared in the dialog's superclass, found by a decoded
                // name, to true. A failure is shown as a long toast instead of being published.
                if (positiveAction.startsWith(decrypt(XorStringDecoder.decode(encodedStrings, 2275, 24, 585)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass()
                                .getDeclaredField(CharTableDecoder.decode(encodedStrings, 2299, 8, 1832));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(
                        decrypt(XorStringDecoder.decode(encodedStrings, 2307, 24, 1780)))) {
                    // Finishes the activity and then ends the app's own process through
                    // killProcess and System.exit(0). A failure in these calls is only shown as a
                    // toast.
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decrypt(StringDecoder.decode(encodedStrings, 2331, 24, 2194)))) {
                    try {
                        // If a separator marker occurs, the text starting two characters after the
                        // start of its first occurrence is toasted. For example, with the
                        // separator at index 5, substring(7) is shown.
                        if (positiveAction.contains(
                                decrypt(CharTableDecoder.decode(encodedStrings, 2355, 24, 3217)))) {
                            Toast.makeText(activity, positiveAction.substring(positiveAction.indexOf(
                                    decrypt(CharTableDecoder.decode(encodedStrings, 2379, 24, 789))) + 2),
                                    Toast.LENGTH_LONG).show();
                        }
                        // Writes latestVersion under a decoded preference key with apply, which
                        // saves it asynchronously. If that key is the one read in doInBackground,
                        // a notice whose mode asks for suppression stays hidden until the server
                        // reports another version.
                        prefs.edit().putString(HexKeyDecoder.decode(encodedStrings, 2403, 9, 3262),
                                UpdateInfo.latestVersion).apply();
                        Field field = dialog.getClass().getSuperclass()
                                .getDeclaredField(HexKeyDecoder.decode(encodedStrings, 2412, 8, 2114));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }

                } else if (positiveAction.startsWith(
                        decrypt(XorStringDecoder.decode(encodedStrings, 2420, 24, 3100)))) {
                    try {
                        if (positiveAction.contains(decrypt(StringDecoder.decode(encodedStrings, 2444, 24, 2032)))) {
                            Toast.makeText(activity, positiveAction.substring(positiveAction.indexOf(
                                    decrypt(XorStringDecoder.decode(encodedStrings, 2468, 24, 2939))) + 2),
                                    Toast.LENGTH_LONG).show();
                            // The action is cut just before the separator, so the toasted text
                            // never becomes part of the URI.
                            positiveAction = positiveAction.substring(0, positiveAction.indexOf(
                                    decrypt(StringDecoder.decode(encodedStrings, 2492, 24, 2550))));
                        }
                        // Without a five-character decoded marker, the URI is the action minus its
                        // first two characters; for a 12-character action that keeps characters 2
                        // to 11. With the marker, the URI is the text after the last occurrence of
                        // a two-character marker and before the last occurrence of a
                        // four-character one. For example, markers at indexes 3 and 10 give
                        // substring(5, 10). If the second comes first, substring throws and the
                        // catch shows a toast.
                        Uri uri = Uri.parse(!positiveAction.contains(HexKeyDecoder.decode(encodedStrings, 2516, 5, 661)) ?
                                positiveAction.substring(2) :
                                positiveAction.substring(positiveAction.lastIndexOf(
                                        XorStringDecoder.decode(encodedStrings, 2547, 2, 2228)) + 2,
                                        positiveAction.lastIndexOf(StringDecoder.decode(encodedStrings, 2549, 4, 2058))));
                        // The Intent action string is decoded. ActivityNotFoundException, when
                        // nothing handles the URI, reaches the catch below like any other error.
                        Intent intent = new Intent(StringDecoder.decode(encodedStrings, 2521, 26, 2778), uri);
                        activity.startActivity(intent);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if(positiveAction.startsWith(decrypt(HexKeyDecoder.decode(encodedStrings, 2553, 24, 949)))){
                    try{
                        Toast.makeText(activity,positiveAction.substring(2),Toast.LENGTH_LONG).show();
                    } catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(StringDecoder.decode(encodedStrings, 2577, 2, 335)) ||
                        positiveAction.startsWith(XorStringDecoder.decode(encodedStrings, 2579, 2, 777))) {
                    openLink(positiveAction);
                }

                // Without this break, the negative case's tests would run on the same click.
                break;
            case AlertDialog.BUTTON_NEGATIVE:
                // The negative button runs the same six kinds of branch in the same order, but
                // each marker, key and field name is decoded from its own slice of encodedStrings,
                // so changing one button's markers does not change the others.
                if (negativeAction.startsWith(decrypt(StringDecoder.decode(encodedStrings, 2581, 24, 1717)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass()
                                .getDeclaredField(StringDecoder.decode(encodedStrings, 2605, 8, 2118));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decrypt(StringDecoder.decode(encodedStrings, 2613, 24, 3230)))) {

                    try {
                        // As in the positive case, this ends the activity and then the process.
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(
                        decrypt(XorStringDecoder.decode(encodedStrings, 2637, 24, 1359)))) {
                    try {
                        if (negativeAction.contains(
                                decrypt(XorStringDecoder.decode(encodedStrings, 2661, 24, 1231)))) {
                            Toast.makeText(activity, negativeAction.substring(negativeAction.indexOf(
                                    decrypt(HexKeyDecoder.decode(encodedStrings, 2685, 24, 2138))) + 2),
                                    Toast.LENGTH_LONG).show();
                        }
                        // The version saved on a negative click is the same static latestVersion,
                        // so the stored value does not depend on which button recorded it.
                        prefs.edit().putString(XorStringDecoder.decode(encodedStrings, 2709, 9, 806),
                                UpdateInfo.latestVersion).apply();
                        Field field = dialog.getClass().getSuperclass()
                                .getDeclaredField(StringDecoder.decode(encodedStrings, 2718, 8, 445));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if(negativeAction.startsWith(decrypt(StringDecoder.decode(encodedStrings, 2726, 24, 2856)))){
                    try{
                        if (negativeAction.contains(decrypt(HexKeyDecoder.decode(encodedStrings, 2750, 24, 2219)))) {
                            Toast.makeText(activity, negativeAction.substring(negativeAction.indexOf(
                                    decrypt(StringDecoder.decode(encodedStrings, 2774, 24, 698))) + 2),
                                    Toast.LENGTH_LONG).show();
                            negativeAction = negativeAction.substring(0, negativeAction.indexOf(
                                    decrypt(CharTableDecoder.decode(encodedStrings, 2798, 24, 1987))));
                        }
                        // Same rule as the positive URI: drop two characters when the
                        // five-character marker is absent, otherwise take the text between the
                        // last two-character marker and the last four-character marker.
                        Uri uri = Uri.parse(
                                !negativeAction.contains(StringDecoder.decode(encodedStrings, 2822, 5, 1350)) ?
                                        negativeAction.substring(2) :
                                        negativeAction.substring(negativeAction.lastIndexOf(
                                                CharTableDecoder.decode(encodedStrings, 2853, 2, 2727)) + 2,
                                        negativeAction.lastIndexOf(
                                                XorStringDecoder.decode(encodedStrings, 2855, 4, 2288))));
                        Intent intent = new Intent(CharTableDecoder.decode(encodedStrings, 2827, 26, 2180), uri);
                        activity.startActivity(intent);
                    } catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }  else if(negativeAction.startsWith(
                        decrypt(CharTableDecoder.decode(encodedStrings, 2859, 24, 2926)))){
                    try{
                        Toast.makeText(activity,negativeAction.substring(2),Toast.LENGTH_LONG).show();
                    } catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(HexKeyDecoder.decode(encodedStrings, 2883, 2, 1450))
                        || negativeAction.startsWith(StringDecoder.decode(encodedStrings, 2885, 2, 3197))) {
                    openLink(negativeAction);
                }
                // Stops the negative case from falling into the neutral checks.
                break;
            case AlertDialog.BUTTON_NEUTRAL:
                // The neutral button repeats the ladder once more, with decoded values read from
                // its own slices of the table.
                if(neutralAction.startsWith(decrypt(StringDecoder.decode(encodedStrings, 2887, 24, 2941)))){
                    try{
                        Field field = dialog.getClass().getSuperclass()
                                .getDeclaredField(StringDecoder.decode(encodedStrings, 2911, 8, 2275));
                        field.setAccessible(true);
                        field.set(dialog,true);
                    }catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }else if(neutralAction.startsWith(decrypt(XorStringDecoder.decode(encodedStrings, 2919, 24, 1084)))){

                    try {
                        // Ends the activity and the process, as for the other two buttons.
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }else if(neutralAction.startsWith(decrypt(XorStringDecoder.decode(encodedStrings, 2943, 24, 1784)))){
                    try {
                        if (neutralAction.contains(decrypt(XorStringDecoder.decode(encodedStrings, 2967, 24, 2502)))) {
                            Toast.makeText(activity, neutralAction.substring(neutralAction.indexOf(
                                    decrypt(HexKeyDecoder.decode(encodedStrings, 2991, 24, 1055))) + 2),
                                    Toast.LENGTH_LONG).show();
                        }
                        prefs.edit().putString(CharTableDecoder.decode(encodedStrings, 3015, 9, 2597),
                                UpdateInfo.latestVersion).apply();
                        Field field = dialog.getClass().getSuperclass()
                                .getDeclaredField(CharTableDecoder.decode(encodedStrings, 3024, 8, 2762));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if(neutralAction.startsWith(decrypt(CharTableDecoder.decode(encodedStrings, 3032, 24, 605)))){
                    try{
                        if (neutralAction.contains(decrypt(StringDecoder.decode(encodedStrings, 3056, 24, 1141)))) {
                            Toast.makeText(activity, neutralAction.substring(neutralAction.indexOf(
                                    decrypt(HexKeyDecoder.decode(encodedStrings, 3080, 24, 2449))) + 2),
                                    Toast.LENGTH_LONG).show();
                            neutralAction = neutralAction.substring(0, neutralAction.indexOf(
                                    decrypt(XorStringDecoder.decode(encodedStrings, 3104, 24, 1893))));
                        }
                        Uri uri = Uri.parse(
                                !neutralAction.contains(CharTableDecoder.decode(encodedStrings, 3128, 5, 2075)) ?
                                        neutralAction.substring(2) :
                                        neutralAction.substring(neutralAction.lastIndexOf(
                                                StringDecoder.decode(encodedStrings, 3159, 2, 1050)) + 2,
                                        neutralAction.lastIndexOf(
                                                CharTableDecoder.decode(encodedStrings, 3161, 4, 1472))));
                        Intent intent = new Intent(CharTableDecoder.decode(encodedStrings, 3133, 26, 1773), uri);
                        activity.startActivity(intent);
                    } catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                }  else if(neutralAction.startsWith(decrypt(HexKeyDecoder.decode(encodedStrings, 3165, 24, 2970)))){
                    try{
                        Toast.makeText(activity,neutralAction.substring(2),Toast.LENGTH_LONG).show();
                    } catch (Exception ex){
                        Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if(neutralAction.startsWith(CharTableDecoder.decode(encodedStrings, 3189, 2, 2801)) ||
                        neutralAction.startsWith(XorStringDecoder.decode(encodedStrings, 3191, 2, 2434))){
                    openLink(neutralAction);
                }
                break;
            // Any other id falls through without an action.
            default:
                break;
        }
    }

    // 指定した文字列で開きます。
    private void openLink(String action) {
        // notice starts as the whole action and is cut before the separator when one is present,
        // so the URI is built from the part before any toast text.
        String notice = action;
        // The three branches are chosen by which decrypted marker the action contains, tested in
        // order. An action containing none of them does nothing.
        if (action.contains(decrypt(CharTableDecoder.decode(encodedStrings, 1307, 24, 1241)))) {
            try {
                // When a separator is present, the text from two characters after its first
                // occurrence is toasted, and the rest of the branch uses only the part before it.
                if (action.contains(decrypt(HexKeyDecoder.decode(encodedStrings, 1331, 24, 1365)))) {
                    Toast.makeText(activity, action.substring(action
                            .indexOf(decrypt(CharTableDecoder.decode(encodedStrings, 1355, 24, 363))) + 2),
                            Toast.LENGTH_LONG).show();
                    notice = action.substring(0,
                            action.indexOf(decrypt(XorStringDecoder.decode(encodedStrings, 1379, 24, 2046))));
                }
                // The URI is a decoded prefix followed by the action from its fifth character on.
                // For an 11-character action, notice.substring(4) appends its last 7 characters.
                Uri uri = Uri.parse(new StringBuilder(StringDecoder.decode(encodedStrings, 1403, 76, 501))
                        .append(notice.substring(4)).toString());
                // The Intent action string is decoded, and startActivity failures are sorted by
                // the catch below.
                Intent intent = new Intent(StringDecoder.decode(encodedStrings, 1479, 26, 1330), uri);
                activity.startActivity(intent);
            } catch (Exception ex) {
                // With no activity able to handle the Intent, a short toast with a decrypted
                // message is shown; any other failure shows the exception text in a long toast.
                if (ex instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(CharTableDecoder.decode(encodedStrings, 1505, 44, 515)),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (action.contains(decrypt(CharTableDecoder.decode(encodedStrings, 1549, 24, 1774)))) {
            try {
                // Same separator handling as the first branch.
                if (action.contains(decrypt(HexKeyDecoder.decode(encodedStrings, 1573, 24, 2268)))) {
                    Toast.makeText(activity, action.substring(action
                            .indexOf(decrypt(CharTableDecoder.decode(encodedStrings, 1597, 24, 974))) + 2),
                            Toast.LENGTH_LONG).show();
                    notice = action.substring(0,
                            action.indexOf(decrypt(XorStringDecoder.decode(encodedStrings, 1621, 24, 3092))));
                }
                // This URI wraps the action from its fourth character on between a decoded prefix
                // and a decoded suffix. For a 9-character action, 6 characters are inserted.
                Uri uri = Uri.parse(new StringBuilder(StringDecoder.decode(encodedStrings, 1645, 59, 755)).
                        append(notice.substring(3)).append(HexKeyDecoder.decode(encodedStrings, 1704, 30, 2290))
                        .toString());
                Intent intent = new Intent(XorStringDecoder.decode(encodedStrings, 1734, 26, 2292), uri);
                activity.startActivity(intent);
            } catch (Exception ex) {
                // As in the first branch, ActivityNotFoundException gets the decrypted short
                // message and other errors show their own text.
                if (ex instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(XorStringDecoder.decode(encodedStrings, 1760, 44, 3250)),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if(action.contains(decrypt(XorStringDecoder.decode(encodedStrings, 1804, 24, 1419)))){
            try {
                if (action.contains(decrypt(StringDecoder.decode(encodedStrings, 1828, 24, 344)))) {
                    Toast.makeText(activity, action.substring(action
                            .indexOf(decrypt(CharTableDecoder.decode(encodedStrings, 1852, 24, 2995))) + 2),
                            Toast.LENGTH_LONG).show();
                    notice = action.substring(0,
                            action.indexOf(decrypt(XorStringDecoder.decode(encodedStrings, 1876, 24, 2982))));
                }
                // Same wrapping as the previous branch, but the action is taken from its fifth
                // character on, with its own decoded prefix and suffix.
                Uri uri = Uri.parse(new StringBuilder(CharTableDecoder.decode(encodedStrings, 1900, 35, 2398)).
                        append(notice.substring(4)).append(CharTableDecoder.decode(encodedStrings, 1935, 23, 1029))
                        .toString());
                Intent intent = new Intent(XorStringDecoder.decode(encodedStrings, 1958, 26, 815), uri);
                activity.startActivity(intent);
            } catch (Exception ex) {
                // Same error split as the other two branches.
                if (ex instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, decrypt(StringDecoder.decode(encodedStrings, 1984, 44, 1057)),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    // 暗号化文字列を複合します。
    private static String decrypt(String base64) {
        // Stays null unless decryption completes, which the return below uses to fall back to the
        // input.
        byte[] cipherText = null;
        try {
            // A string that is not valid Base64 throws here, and the input is then returned
            // unchanged.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // The key is derived on every call from a decoded password and a decoded 8-character
            // salt with 5 iterations and a 256-bit key length. Nothing is cached, so each decrypt
            // call repeats the derivation.
            PBEKeySpec spec = new PBEKeySpec(HexKeyDecoder.decode(encodedStrings, 2046, 4, 1667).toCharArray(),
                    StringDecoder.decode(encodedStrings, 2050, 8, 492)
                            .getBytes(CharTableDecoder.decode(encodedStrings, 2058, 5, 2862)), 5, 256);
            // The key-factory algorithm name is decoded; a name the platform does not support
            // throws, which the catch turns into the unchanged-input fallback.
            SecretKeyFactory factory = SecretKeyFactory.getInstance(XorStringDecoder.decode(encodedStrings, 2028, 18, 1898));
            // The derived bytes are wrapped in a key for a separately decoded algorithm name,
            // which must match the cipher transformation below.
            SecretKeySpec key = new SecretKeySpec(factory.generateSecret(spec).getEncoded(),
                    XorStringDecoder.decode(encodedStrings, 2063, 3, 1297));
            Cipher cipher = Cipher.getInstance(HexKeyDecoder.decode(encodedStrings, 2066, 20, 2869));
            // The IV is the bytes of a decoded 16-character string in a decoded charset.
            IvParameterSpec aesIv = new IvParameterSpec(CharTableDecoder.decode(encodedStrings, 2086, 16, 657)
                    .getBytes(StringDecoder.decode(encodedStrings, 2102, 5, 1295)));
            cipher.init(Cipher.DECRYPT_MODE, key, aesIv);
            // Wrong key or padding makes doFinal throw, leaving cipherText null.
            cipherText = cipher.doFinal(bytes);
        } catch (Exception ex) {
        }
        // On any failure the Base64 input itself is returned, so callers then compare against or
        // display that raw text instead of stopping. The plaintext bytes are turned into a String
        // with the platform's default charset.
        return (cipherText == null) ? base64 : new String(cipherText);
    }

    // サーバーから新しいアップデート情報を取得します。
    private static String fetchContent(String urlString) throws Exception {
        // A malformed URL throws here and is published by doInBackground.
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The request method name is decoded; an unsupported name makes setRequestMethod throw.
        connection.setRequestMethod(CharTableDecoder.decode(encodedStrings, 2112, 3, 1724));
        // Caching is off, so each call reaches the server.
        connection.setUseCaches(false);
        // Reading and connecting each time out after 20000 ms, 20 seconds, with
        // SocketTimeoutException propagating to the caller.
        connection.setReadTimeout(20000);
        connection.setConnectTimeout(20000);
        // Redirects are not followed, so a 3xx reply counts as a non-200 status below and yields
        // an empty string.
        connection.setInstanceFollowRedirects(false);
        // Sends one request header whose name and value are both decoded.
        connection.setRequestProperty(CharTableDecoder.decode(encodedStrings, 2115, 10, 423),
                HexKeyDecoder.decode(encodedStrings, 2125, 145, 2122));
        try {
            // getResponseCode performs the request; a connection failure throws here and still
            // reaches the finally block.
            int status = connection.getResponseCode();
            if (status == HttpURLConnection.HTTP_OK) {
                InputStream in = connection.getInputStream();
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(in, StringDecoder.decode(encodedStrings, 2270, 5, 723)))) {
                    StringBuffer sb = new StringBuffer();
                    String tmp = "";
                    // readLine drops line terminators, so the lines are joined with nothing
                    // between them; markers and tags in the notice therefore cannot depend on line
                    // breaks.
                    while ((tmp = reader.readLine()) != null) {
                        sb.append(tmp);
                    }
                    // The joined text goes through AES.getContent, and that result through
                    // AES.decryptData, before doInBackground parses it.
                    return AES.decryptData(AES.getContent(sb.toString()));
                }
            } else {
                // Every status other than 200 maps to an empty string, which doInBackground
                // reports as a missing notice.
                return "";
            }
        } finally {
            // Runs on success, on error and on the empty-string return alike.
            connection.disconnect();
        }
    }

    // タグ間のテキストを取得します。
    private String extractBetween(String tagName) {
        // Stays empty when the tag name is null or blank, when the opening tag is missing, or when
        // extraction throws.
        String result = "";
        try {
            if (tagName != null && !tagName.trim().isEmpty()) {
                // The opening and closing tags are built by wrapping the tag name in decoded
                // characters, so both depend on the same name.
                String startTag = new StringBuilder(HexKeyDecoder.decode(encodedStrings, 2107, 1, 1857)).
                        append(tagName).append(XorStringDecoder.decode(encodedStrings, 2108, 1, 2175)).toString();
                String endTag = new StringBuilder(StringDecoder.decode(encodedStrings, 2109, 2, 2424)).append(tagName)
                        .append(XorStringDecoder.decode(encodedStrings, 2111, 1, 528)).toString();
                // Reads the static body that doInBackground must have set first; a null body
                // throws here and is published.
                int start = UpdateInfo.body.indexOf(startTag);
                // The end index is the first closing tag anywhere in the body, not the first one
                // after the opening tag. For example, an opening tag at 10 with length 7 and a
                // closing tag at 30 give substring(17, 30). If the closing tag is missing or comes
                // before the opening tag's end, substring throws, the exception is published and
                // the result stays empty.
                result = start == -1 ? "" : UpdateInfo.body.substring(start + startTag.length(),
                        UpdateInfo.body.indexOf(endTag));
            }
        } catch (Exception ex) {
            // Errors are published without stopping doInBackground, so one bad tag only empties
            // that one field.
            publishProgress(ex);
        }
        return result;
    }

    /**
     * Every string constant in this class is produced by passing this table, with three numbers,
     * to one of the decoder classes, and many of those results are then passed through decrypt.
     * Changing any value shifts the text of every call that reads that part of the table.
     */
    private static final short[] encodedStrings = {3046, 2212, 2236, 2215, 1960, 1961, 1979, 2000, 1989, 2467, 2466, 2480, 2523,
            2510, 1727, 1727, 1723, 1798, 1835, 900, 907, 897, 919, 906, 908, 897, 971, 906, 918, 971, 932, 918, 924,
            907, 902, 945, 900, 918, 910, 2212, 2185, 2197, 2197, 2193, 638, 610, 610, 614, 457, 456, 474, 433, 420,
            1415, 1414, 1428, 1535, 1514, 613, 613, 609, 2794, 2759, 746, 741, 751, 761, 740, 738, 751, 677, 740, 760,
            677, 714, 760, 754, 741, 744, 735, 746, 760, 736, 443, 406, 394, 394, 398, 618, 630, 630, 626, 3113, 3113,
            3117, 1225, 1231, 1234, 1258, 1245, 1270, 1193, 1274, 1279, 1277, 1184, 1218, 1237, 1259, 1231, 1248, 1278,
            1198, 1198, 1267, 1274, 1259, 1184, 1236, 1264, 1257, 1239, 1241, 1227, 1237, 1276, 1207, 1258, 1277, 1229,
            1203, 1266, 1203, 1239, 1246, 1245, 1235, 1241, 1189, 973, 987, 994, 909, 1014, 973, 976, 995, 990, 1020,
            982, 1004, 981, 994, 979, 986, 897, 1004, 1015, 909, 973, 1018, 986, 902, 900, 989, 1008, 1019, 960, 993,
            1009, 972, 974, 899, 1021, 989, 1019, 1020, 923, 986, 976, 976, 973, 960, 1015, 981, 986, 992, 1006, 998,
            1023, 995, 1016, 1020, 967, 981, 1009, 1016, 984, 981, 981, 1015, 900, 1004, 1866, 1917, 1862, 1861, 1864,
            1892, 1901, 1891, 1916, 1894, 1885, 1898, 1892, 1866, 1858, 1867, 1909, 1888, 1893, 1823, 1882, 1821, 1883,
            1916, 1892, 1918, 1878, 1812, 1890, 1867, 1890, 1885, 1897, 1913, 1858, 1897, 1914, 1890, 1821, 1912, 1860,
            1859, 1820, 1809, 994, 961, 972, 949, 983, 1002, 994, 969, 945, 970, 1017, 973, 974, 1003, 994, 984, 1004,
            1002, 963, 945, 1001, 1002, 998, 972, 971, 943, 966, 965, 978, 1018, 986, 952, 1018, 984, 1003, 1018, 964,
            969, 1015, 973, 996, 978, 948, 957, 2001, 2015, 1993, 2018, 1994, 2012, 1970, 1988, 2018, 1982, 1968, 1961,
            2031, 1982, 1986, 2012, 1973, 1997, 1983, 2002, 2001, 1969, 2044, 2015, 1999, 2033, 1973, 2032, 1972, 2028,
            1965, 1974, 1975, 2024, 2016, 1989, 2006, 2001, 2021, 2006, 1987, 2027, 2020, 1961, 2003, 2023, 2044, 1984,
            1992, 1989, 2002, 2007, 2039, 2035, 1973, 1961, 2032, 1961, 2019, 2027, 2034, 1973, 1982, 2032, 3197, 3146,
            3185, 3186, 3199, 3155, 3162, 3156, 3147, 3153, 3178, 3165, 3155, 3197, 3189, 3196, 3138, 3159, 3154, 3112,
            3181, 3114, 3180, 3147, 3155, 3145, 3169, 3107, 3157, 3196, 3157, 3178, 3166, 3150, 3189, 3166, 3149, 3157,
            3114, 3151, 3187, 3188, 3115, 3110, 1277, 1246, 1235, 1194, 1224, 1269, 1277, 1238, 1198, 1237, 1254, 1234,
            1233, 1268, 1277, 1223, 1267, 1269, 1244, 1198, 1270, 1269, 1273, 1235, 1236, 1200, 1241, 1242, 1229, 1253,
            1221, 1191, 1253, 1223, 1268, 1253, 1243, 1238, 1256, 1234, 1275, 1229, 1195, 1186, 29979, 29969, 2532,
            -26487, 30378, 18377, 21064, 27824, 1001, 919, 1009, 1937, 2011, 1987, 1932, 875, 2887, 2822, 2837, 2906,
            1612, 712, 662, 646, 724, 724, 731, 714, 1283, 1373, 1357, 1281, 1356, 1381, 1312, 1312, 1315, 1363, 2485,
            2837, 2905, 2839, 2837, 2891, 2907, 2839, 2837, 2822, 2905, 2839, 468, 408, 470, 468, 455, 408, 470, 3201,
            3218, 3289, 3284, 3275, 3203, 3201, 3289, 3284, 3275, 3203, 2124, 2066, 2050, 2126, 1193, 1210, 1253, 1195,
            1193, 1253, 1195, 729, 647, 663, 731, 1068, 1073, 1096, 1041, 1084, 1091, 1077, 1038, 1058, 1083, 1053,
            1075, 1048, 1096, 1103, 1024, 1103, 1080, 1044, 1059, 1042, 1067, 1095, 1095, 1337, 1315, 1326, 1338, 1405,
            1311, 1342, 1285, 1378, 1311, 1299, 1377, 1339, 1283, 1303, 1316, 1299, 1318, 1308, 1284, 1306, 1329, 1387,
            1387, 1318, 1366, 1374, 1381, 1372, 1343, 1343, 1388, 1357, 1380, 1402, 1402, 1312, 1392, 1403, 1369, 1317,
            1346, 1313, 1401, 1398, 1349, 1321, 1321, 1667, 1678, 1670, 1675, 1672, 1664, 1713, 1666, 1685, 694, 705,
            733, 651, 645, 647, 699, 728, 664, 662, 664, 687, 731, 700, 667, 731, 663, 681, 730, 668, 646, 649, 723,
            723, 3073, 3102, 3122, 3128, 3141, 3103, 3135, 3140, 3139, 3124, 3106, 3136, 3074, 3074, 3092, 3072, 3106,
            3101, 3132, 3142, 3110, 3142, 3074, 3131, 3103, 3078, 3084, 3140, 3130, 3135, 3129, 3119, 3122, 3101, 3096,
            3100, 3091, 3135, 3162, 3100, 3122, 3134, 3128, 3144, 1211, 1157, 1236, 1236, 1173, 1179, 1208, 1192, 1236,
            1209, 1192, 1171, 1209, 1174, 1222, 1231, 1178, 1196, 1227, 1199, 1177, 1198, 1218, 1218, 2486, 2506, 2479,
            2548, 2552, 2556, 2475, 2527, 2533, 2550, 2532, 2554, 2509, 2511, 2472, 2516, 2558, 2545, 2519, 2486, 2543,
            2509, 2511, 2505, 2545, 2550, 2475, 2506, 2535, 2559, 2468, 2523, 2505, 2526, 2546, 2482, 2509, 2506, 2553,
            2482, 2544, 2511, 2500, 2464, 2487, 2538, 2485, 2481, 2486, 2508, 2551, 2519, 2496, 2555, 2545, 2540, 2515,
            2532, 2531, 2536, 2502, 2535, 2536, 2512, 2531, 2549, 2495, 2495, 270, 319, 381, 292, 259, 268, 380, 312,
            266, 283, 352, 268, 282, 318, 290, 294, 285, 294, 292, 270, 374, 296, 370, 370, 3293, 3291, 3308, 3305,
            3244, 3293, 3325, 3315, 3291, 3298, 3323, 3319, 3247, 3315, 3242, 3232, 3233, 3277, 3275, 3282, 3240, 3289,
            3237, 3237, 3067, 3071, 2946, 2975, 3016, 3049, 2968, 3063, 2946, 3068, 3061, 3043, 3039, 2964, 3008, 2965,
            2973, 3032, 3063, 3049, 3031, 3018, 2960, 2960, 2303, 2240, 2249, 2265, 2252, 2280, 2274, 2273, 2245, 2177,
            2288, 2270, 2200, 2287, 2274, 2248, 2201, 2283, 2298, 2264, 2248, 2299, 2199, 2199, 1626, 1586, 1570, 1566,
            1538, 1561, 1595, 1544, 1624, 1581, 1552, 1625, 1626, 1573, 1631, 1536, 1597, 1567, 1618, 1554, 1551, 1582,
            1555, 1575, 1580, 1564, 1548, 1550, 1593, 1624, 1554, 1624, 1569, 1593, 1605, 1543, 1563, 1579, 1626, 1569,
            1631, 1595, 1549, 1623, 1442, 1512, 1448, 1535, 1500, 1495, 1521, 1473, 1449, 1509, 1514, 1482, 1513, 1513,
            1525, 1524, 1448, 1482, 1490, 1529, 1442, 1514, 1498, 1509, 1480, 1472, 1496, 1495, 1533, 1479, 1446, 1472,
            1440, 1500, 1445, 1522, 1471, 1535, 1535, 1513, 1530, 1527, 1531, 1453, 1469, 1408, 1469, 1454, 1530, 1408,
            1412, 1439, 1409, 1437, 1528, 1446, 1447, 1412, 1461, 1533, 1420, 1412, 1447, 1437, 1463, 1508, 1420, 1453,
            1438, 1449, 1435, 1527, 1422, 1432, 1435, 1470, 1419, 1529, 1531, 1415, 1429, 1449, 1445, 1467, 1447, 1417,
            1452, 1522, 1977, 2025, 1933, 1929, 1966, 1972, 1957, 1946, 1931, 1929, 1967, 1928, 2032, 2024, 1959, 1961,
            2036, 1974, 1969, 1970, 1937, 1934, 2018, 2018, 2034, 2012, 1924, 1944, 1987, 1934, 2020, 1986, 1920, 2020,
            2014, 1923, 1998, 1925, 1924, 2016, 1927, 1922, 2012, 1999, 2000, 2047, 1990, 1999, 1986, 1987, 2030, 1926,
            2038, 2047, 1923, 1990, 2015, 2012, 1999, 1997, 2023, 2040, 2038, 2014, 2032, 1924, 2034, 1930, 1955, 1995,
            1938, 1942, 1964, 1965, 1969, 1994, 1976, 1997, 1976, 1930, 1929, 1986, 1977, 1951, 1936, 1971, 1942, 1973,
            1955, 1953, 1946, 1954, 1976, 1953, 1941, 1970, 1999, 1986, 1962, 1943, 1948, 1955, 1993, 1928, 2000, 1931,
            1978, 1995, 1994, 1992, 1936, 1990, 853, 856, 859, 879, 806, 861, 859, 848, 853, 885, 815, 869, 853, 890,
            811, 887, 820, 883, 879, 889, 813, 853, 811, 815, 878, 849, 875, 807, 860, 841, 856, 839, 847, 858, 820,
            852, 877, 894, 815, 839, 839, 816, 850, 802, 2163, 2170, 2146, 2149, 2117, 2120, 2121, 2168, 2162, 2150,
            2169, 2153, 2111, 2154, 2129, 2113, 2139, 2168, 2163, 2108, 2171, 2156, 2102, 2102, 2039, 2044, 1992, 1986,
            2027, 2023, 1945, 2022, 1995, 1942, 1989, 2005, 2015, 1947, 2041, 1991, 1995, 2040, 2044, 2043, 2006, 1951,
            2046, 2017, 2030, 1988, 2020, 2038, 2027, 2029, 2020, 1993, 1993, 1942, 1947, 1997, 2021, 1985, 1996, 2018,
            2021, 2042, 2022, 1938, 1422, 1448, 1419, 1457, 1424, 1521, 1418, 1442, 1463, 1433, 1452, 1433, 1422, 1461,
            1515, 1514, 1512, 1427, 1516, 1435, 1512, 1462, 1521, 1506, 1410, 1408, 1463, 1465, 1411, 1439, 1455, 1408,
            1432, 1432, 1458, 1408, 1440, 1452, 1463, 1430, 1431, 1416, 1506, 1511, 1806, 1830, 1850, 1913, 1832, 1819,
            1917, 1822, 1845, 1895, 1891, 1830, 1819, 1909, 1917, 1830, 1800, 1849, 1821, 1830, 1814, 1794, 1824, 1830,
            1807, 1838, 1891, 1846, 1849, 1827, 1850, 1814, 1826, 1837, 1828, 1915, 1793, 1908, 1820, 1918, 1891, 1895,
            1817, 1905, 1195, 1174, 1169, 1171, 1184, 1169, 1210, 1200, 1160, 1205, 1169, 1193, 1197, 1197, 1266, 1263,
            1175, 1212, 1175, 1192, 1206, 1160, 1252, 1252, 1332, 1303, 1310, 1383, 1306, 1325, 1308, 1383, 1380, 1380,
            1283, 1331, 1297, 1319, 1319, 1336, 1286, 1314, 1382, 1285, 1331, 1330, 1384, 1384, 266, 297, 288, 345, 292,
            275, 290, 345, 346, 346, 317, 269, 303, 281, 281, 262, 312, 284, 344, 315, 269, 268, 342, 342, 1951, 1980,
            1973, 1996, 1969, 1926, 1975, 1996, 1999, 1999, 1960, 1944, 1978, 1932, 1932, 1939, 1965, 1929, 1997, 1966,
            1944, 1945, 1987, 1987, 408, 388, 388, 404, 389, 412, 463, 474, 474, 406, 404, 391, 401, 474, 390, 413, 410,
            386, 426, 389, 390, 409, 406, 404, 391, 401, 458, 390, 391, 406, 426, 385, 396, 389, 400, 456, 412, 411,
            385, 400, 391, 411, 404, 409, 467, 390, 410, 384, 391, 406, 400, 456, 390, 413, 404, 391, 400, 406, 404,
            391, 401, 467, 387, 400, 391, 390, 412, 410, 411, 456, 452, 467, 384, 412, 411, 456, 1363, 1372, 1366, 1344,
            1373, 1371, 1366, 1308, 1371, 1372, 1350, 1367, 1372, 1350, 1308, 1363, 1361, 1350, 1371, 1373, 1372, 1308,
            1380, 1403, 1399, 1381, 620, 582, 585, 552, 617, 591, 577, 585, 622, 570, 561, 560, 617, 564, 592, 625, 614,
            628, 629, 597, 578, 592, 612, 594, 620, 565, 567, 626, 615, 626, 621, 628, 603, 615, 596, 552, 562, 623,
            587, 552, 622, 621, 586, 574, 1727, 1703, 1676, 1665, 1677, 1716, 1725, 1676, 1698, 1723, 1688, 1666, 1704,
            1721, 1667, 1721, 1727, 1758, 1750, 1700, 1667, 1689, 1747, 1747, 2237, 2206, 2199, 2286, 2195, 2212, 2197,
            2286, 2285, 2285, 2186, 2234, 2200, 2222, 2222, 2225, 2191, 2219, 2287, 2188, 2234, 2235, 2273, 2273, 943,
            908, 901, 1020, 897, 950, 903, 1020, 1023, 1023, 920, 936, 906, 956, 956, 931, 925, 953, 1021, 926, 936,
            937, 1011, 1011, 3189, 3158, 3167, 3110, 3163, 3180, 3165, 3110, 3109, 3109, 3138, 3186, 3152, 3174, 3174,
            3193, 3143, 3171, 3111, 3140, 3186, 3187, 3113, 3113, 670, 642, 642, 658, 643, 666, 713, 732, 732, 656, 658,
            641, 663, 732, 640, 667, 668, 644, 684, 643, 640, 671, 656, 658, 641, 663, 716, 640, 641, 656, 684, 647,
            650, 643, 662, 718, 666, 669, 647, 662, 641, 669, 658, 671, 725, 645, 662, 641, 640, 666, 668, 669, 718,
            706, 725, 646, 666, 669, 718, 2260, 2193, 2195, 2176, 2198, 2221, 2182, 2187, 2178, 2199, 2255, 2197, 2176,
            2205, 2183, 2178, 2260, 2177, 2205, 2183, 2176, 2193, 2199, 2255, 2179, 2176, 2193, 2205, 2198, 2199, 2197,
            2202, 2192, 2182, 2203, 2205, 2192, 2266, 2205, 2202, 2176, 2193, 2202, 2176, 2266, 2197, 2199, 2176, 2205,
            2203, 2202, 2266, 2210, 2237, 2225, 2211, 3293, 3319, 3320, 3225, 3288, 3326, 3312, 3320, 3295, 3211, 3200,
            3201, 3288, 3205, 3297, 3264, 3287, 3269, 3268, 3300, 3315, 3297, 3285, 3299, 3293, 3204, 3206, 3267, 3286,
            3267, 3292, 3269, 3306, 3286, 3301, 3225, 3203, 3294, 3322, 3225, 3295, 3292, 3323, 3215, 1458, 1458, 1518,
            1506, 1471, 1534, 1472, 1472, 1481, 1508, 1502, 1473, 1496, 1528, 1497, 1475, 1531, 1511, 1474, 1482, 1481,
            1516, 1462, 1462, 313, 282, 275, 362, 279, 288, 273, 362, 361, 361, 270, 318, 284, 298, 298, 309, 267, 303,
            363, 264, 318, 319, 357, 357, 3026, 3057, 3064, 2945, 3068, 3019, 3066, 2945, 2946, 2946, 3045, 3029, 3063,
            3009, 3009, 3038, 3040, 3012, 2944, 3043, 3029, 3028, 2958, 2958, 3015, 3044, 3053, 2964, 3049, 3038, 3055,
            2964, 2967, 2967, 3056, 3008, 3042, 3028, 3028, 3019, 3061, 3025, 2965, 3062, 3008, 3009, 2971, 2971, 2355,
            2351, 2351, 2345, 2350, 2367, 2404, 2417, 2417, 2359, 2355, 2417, 2365, 2358, 2367, 2346, 2401, 2365, 2358,
            2367, 2346, 2305, 2346, 2343, 2350, 2363, 2403, 2345, 2350, 2367, 2424, 2347, 2359, 2352, 2403, 1059, 1139,
            1120, 1143, 1142, 1132, 1130, 1131, 1080, 1076, 1059, 1142, 1143, 1126, 1114, 1137, 1148, 1141, 1120, 1080,
            1138, 1120, 1127, 846, 833, 843, 861, 832, 838, 843, 769, 838, 833, 859, 842, 833, 859, 769, 846, 844, 859,
            838, 832, 833, 769, 889, 870, 874, 888, 1102, 1124, 1131, 1034, 1099, 1133, 1123, 1131, 1100, 1048, 1043,
            1042, 1099, 1046, 1138, 1107, 1092, 1110, 1111, 1143, 1120, 1138, 1094, 1136, 1102, 1047, 1045, 1104, 1093,
            1104, 1103, 1110, 1145, 1093, 1142, 1034, 1040, 1101, 1129, 1034, 1100, 1103, 1128, 1052, 1850, 1832, 1825,
            1838, 1836, 1880, 1853, 1795, 1822, 1794, 1826, 1799, 1803, 1801, 1849, 1826, 1835, 1883, 1778, 1786, 1774,
            1762, 456, 469, 415, 477, 407, 471, 477, 420, 2939, 2938, 2920, 2819, 2838, 1360, 1364, 1346, 2932, 2928,
            2918, 2842, 2934, 2935, 2934, 2842, 2917, 2942, 2934, 2918, 2816, 2917, 2900, 2897, 2897, 2908, 2907, 2898,
            727, 700, 684, 676, 688, 675, 716, 702, 680, 726, 697, 685, 697, 684, 740, 712, 1370, 1371, 1353, 1314,
            1335, 14153, 14454, 14704, 2391, 12825, 1787, 1785, 1768, 498, 468, 450, 469, 394, 486, 448, 450, 457, 467,
            2055, 2085, 2096, 2083, 2086, 2086, 2091, 2149, 2175, 2148, 2170, 2154, 2146, 2083, 2074, 2082, 2085, 2084,
            2095, 2161, 2154, 2079, 2161, 2154, 2057, 2074, 2079, 2154, 2083, 2074, 2082, 2085, 2084, 2095, 2154, 2053,
            2073, 2154, 2174, 2069, 2170, 2154, 2086, 2083, 2081, 2095, 2154, 2055, 2091, 2089, 2154, 2053, 2073, 2154,
            2066, 2161, 2154, 2095, 2084, 2151, 2111, 2105, 2147, 2154, 2059, 2106, 2106, 2086, 2095, 2077, 2095, 2088,
            2049, 2083, 2110, 2149, 2175, 2169, 2168, 2148, 2163, 2154, 2146, 2049, 2050, 2078, 2055, 2054, 2150, 2154,
            2086, 2083, 2081, 2095, 2154, 2061, 2095, 2089, 2081, 2085, 2147, 2154, 2076, 2095, 2104, 2105, 2083, 2085,
            2084, 2149, 2174, 2148, 2170, 2148, 2175, 2154, 2055, 2085, 2088, 2083, 2086, 2095, 2149, 2162, 2059, 2168,
            2163, 2169, 2154, 2073, 2091, 2092, 2091, 2104, 2083, 2149, 2172, 2175, 2169, 2171, 2148, 2168, 2168, 2148,
            2173, 646, 647, 661, 766, 747, 531, 526, 571, 632, 542, 528, 531, 542, 514, 561, 560, 632, 559, 614, 632,
            522, 570, 547, 549, 634, 633, 520, 628, 628, 1861, 1915, 1856, 1863, 1887, 1857, 1862, 1871, 1725, 1718,
            1676, 1700, 1710, 1697, 1696, 1696, 1709, 1698, 1712, 1678, 1685, 1696, 1755, 1691, 1731, 1759, 1702, 1718,
            1683, 1701, 1737, 1737, 2268, 2293, 2264, 2295, 2272, 2296, 2240, 2299, 2282, 2208, 2256, 2270, 2257, 2260,
            2276, 2209, 2301, 2244, 2301, 2260, 2288, 2293, 2223, 2223, 3312, 3283, 3290, 3235, 3294, 3305, 3288, 3235,
            3232, 3232, 3271, 3319, 3285, 3299, 3299, 3324, 3266, 3302, 3234, 3265, 3319, 3318, 3244, 3244, 884, 855,
            862, 807, 858, 877, 860, 807, 804, 804, 835, 883, 849, 871, 871, 888, 838, 866, 806, 837, 883, 882, 808,
            808, 3290, 3287, 3295, 3282, 3281, 3289, 3304, 3291, 3276, 2095, 2065, 2090, 2093, 2101, 2091, 2092, 2085,
            3161, 3141, 3153, 3191, 3118, 3185, 3150, 3197, 3150, 3156, 3108, 3166, 3151, 3148, 3173, 3158, 3152, 3189,
            3162, 3159, 3108, 3165, 3105, 3105, 1937, 1970, 1979, 1986, 1983, 1928, 1977, 1986, 1985, 1985, 1958, 1942,
            1972, 1922, 1922, 1949, 1955, 1927, 1987, 1952, 1942, 1943, 1997, 1997, 2842, 2873, 2864, 2889, 2868, 2819,
            2866, 2889, 2890, 2890, 2861, 2845, 2879, 2825, 2825, 2838, 2856, 2828, 2888, 2859, 2845, 2844, 2886, 2886,
            2455, 2484, 2493, 2500, 2489, 2446, 2495, 2500, 2503, 2503, 2464, 2448, 2482, 2436, 2436, 2459, 2469, 2433,
            2501, 2470, 2448, 2449, 2507, 2507, 765, 743, 752, 755, 680, 2747, 2740, 2750, 2728, 2741, 2739, 2750, 2804,
            2739, 2740, 2734, 2751, 2740, 2734, 2804, 2747, 2745, 2734, 2739, 2741, 2740, 2804, 2700, 2707, 2719, 2701,
            2198, 2186, 2102, 2085, 2155, 2100, 980, 1015, 1022, 903, 1018, 973, 1020, 903, 900, 900, 995, 979, 1009,
            967, 967, 984, 998, 962, 902, 997, 979, 978, 904, 904, 286, 286, 888, 888, 1775, 1778, 1735, 1668, 1762,
            1772, 1775, 1762, 1790, 1741, 1740, 1668, 1747, 1690, 1668, 1782, 1734, 1759, 1753, 1670, 1669, 1780, 1672,
            1672, 2091, 2069, 2094, 2089, 2097, 2095, 2088, 2081, 3287, 3292, 3302, 3278, 3268, 3275, 3274, 3274, 3271,
            3272, 3290, 3300, 3327, 3274, 3249, 3313, 3241, 3253, 3276, 3292, 3321, 3279, 3235, 3235, 1281, 1320, 1285,
            1322, 1341, 1317, 1309, 1318, 1335, 1405, 1293, 1283, 1292, 1289, 1337, 1404, 1312, 1305, 1312, 1289, 1325,
            1320, 1394, 1394, 1198, 1165, 1156, 1277, 1152, 1207, 1158, 1277, 1278, 1278, 1177, 1193, 1163, 1213, 1213,
            1186, 1180, 1208, 1276, 1183, 1193, 1192, 1266, 1266, 2107, 2072, 2065, 2152, 2069, 2082, 2067, 2152, 2155,
            2155, 2060, 2108, 2078, 2088, 2088, 2103, 2057, 2093, 2153, 2058, 2108, 2109, 2151, 2151, 834, 847, 839,
            842, 841, 833, 880, 835, 852, 464, 494, 469, 466, 458, 468, 467, 474, 2925, 2929, 2917, 2883, 2842, 2885,
            2938, 2889, 2938, 2912, 2832, 2922, 2939, 2936, 2897, 2914, 2916, 2881, 2926, 2915, 2832, 2921, 2837, 2837,
            2250, 2281, 2272, 2201, 2276, 2259, 2274, 2201, 2202, 2202, 2301, 2253, 2287, 2265, 2265, 2246, 2296, 2268,
            2200, 2299, 2253, 2252, 2198, 2198, 731, 760, 753, 648, 757, 706, 755, 648, 651, 651, 748, 732, 766, 712,
            712, 727, 745, 717, 649, 746, 732, 733, 647, 647, 1954, 1921, 1928, 2033, 1932, 1979, 1930, 2033, 2034,
            2034, 1941, 1957, 1927, 1969, 1969, 1966, 1936, 1972, 2032, 1939, 1957, 1956, 2046, 2046, 1326, 1332, 1315,
            1312, 1403, 2277, 2282, 2272, 2294, 2283, 2285, 2272, 2218, 2285, 2282, 2288, 2273, 2282, 2288, 2218, 2277,
            2279, 2288, 2285, 2283, 2282, 2218, 2258, 2253, 2241, 2259, 2693, 2713, 2252, 2271, 2193, 2254, 2831, 2860,
            2853, 2908, 2849, 2838, 2855, 2908, 2911, 2911, 2872, 2824, 2858, 2844, 2844, 2819, 2877, 2841, 2909, 2878,
            2824, 2825, 2899, 2899, 1531, 1531, 3084, 3084, 2855, 2874, 2831, 2892, 2858, 2852, 2855, 2858, 2870, 2821,
            2820, 2892, 2843, 2898, 2892, 2878, 2830, 2839, 2833, 2894, 2893, 2876, 2880, 2880, 2190, 2224, 2187, 2188,
            2196, 2186, 2189, 2180, 1141, 1150, 1092, 1132, 1126, 1129, 1128, 1128, 1125, 1130, 1144, 1094, 1117, 1128,
            1043, 1107, 1035, 1047, 1134, 1150, 1115, 1133, 1025, 1025, 1718, 1695, 1714, 1693, 1674, 1682, 1706, 1681,
            1664, 1738, 1722, 1716, 1723, 1726, 1678, 1739, 1687, 1710, 1687, 1726, 1690, 1695, 1733, 1733, 2471, 2436,
            2445, 2548, 2441, 2494, 2447, 2548, 2551, 2551, 2448, 2464, 2434, 2484, 2484, 2475, 2453, 2481, 2549, 2454,
            2464, 2465, 2555, 2555, 1150, 1117, 1108, 1069, 1104, 1127, 1110, 1069, 1070, 1070, 1097, 1145, 1115, 1133,
            1133, 1138, 1100, 1128, 1068, 1103, 1145, 1144, 1058, 1058, 2625, 2636, 2628, 2633, 2634, 2626, 2675, 2624,
            2647, 2727, 2713, 2722, 2725, 2749, 2723, 2724, 2733, 536, 516, 528, 566, 623, 560, 527, 572, 527, 533, 613,
            543, 526, 525, 548, 535, 529, 564, 539, 534, 613, 540, 608, 608, 1044, 1079, 1086, 1095, 1082, 1037, 1084,
            1095, 1092, 1092, 1059, 1043, 1073, 1031, 1031, 1048, 1062, 1026, 1094, 1061, 1043, 1042, 1096, 1096, 2544,
            2515, 2522, 2467, 2526, 2537, 2520, 2467, 2464, 2464, 2503, 2551, 2517, 2531, 2531, 2556, 2498, 2534, 2466,
            2497, 2551, 2550, 2476, 2476, 1796, 1831, 1838, 1879, 1834, 1821, 1836, 1879, 1876, 1876, 1843, 1795, 1825,
            1815, 1815, 1800, 1846, 1810, 1878, 1845, 1795, 1794, 1880, 1880, 2163, 2153, 2174, 2173, 2086, 1676, 1667,
            1673, 1695, 1666, 1668, 1673, 1731, 1668, 1667, 1689, 1672, 1667, 1689, 1731, 1676, 1678, 1689, 1668, 1666,
            1667, 1731, 1723, 1700, 1704, 1722, 1080, 1060, 1532, 1519, 1441, 1534, 3067, 3032, 3025, 2984, 3029, 3042,
            3027, 2984, 2987, 2987, 3020, 3068, 3038, 3048, 3048, 3063, 3017, 3053, 2985, 3018, 3068, 3069, 2983, 2983,
            2720, 2720, 2547, 2547, 23903, 22112, 808, 768, 780, 878, 789, 801, 876, 831, 780, 818, 864, 874, 790, 800,
            799, 769, 821, 875, 782, 783, 874, 815, 869, 869, 21676, 21386, 20619, 22468, 22918, 23378, 1599, 1537,
            1594, 1597, 1573, 1595, 1596, 1589, 865, 845, 864, 873, 894, 888, 1565, 1572, 1561, 1540, 1564, 1557, 1574,
            1561, 1557, 1543, 881, 849, 889, 879, 879, 893, 891, 889, 842, 885, 889, 875, 2843, 2843, 2867, 2843, 2816,
            2842, 2874, 2848, 2862, 2847, 2832, 2852, 2817, 2878, 2872, 2863, 2861, 2846, 2816, 2835, 2854, 2845, 2903,
            2903, 661, 680, 726, 727, 641, 691, 715, 693, 661, 679, 684, 697, 656, 681, 657, 684, 677, 659, 678, 676,
            719, 647, 733, 733, 775, 826, 823, 790, 808, 779, 780, 883, 881, 777, 791, 881, 787, 778, 769, 785, 805,
            788, 792, 887, 786, 821, 895, 895, 1550, 1546, 1571, 1538, 1592, 1630, 1594, 1588, 1573, 1547, 1569, 1546,
            1573, 1596, 1542, 1621, 1561, 1580, 1631, 1582, 1559, 1596, 1616, 1616, 672, 681, 672, 651, 652, 652, 674,
            684, 693, 733, 720, 641, 691, 724, 681, 700, 668, 693, 678, 682, 649, 693, 729, 729, 21891, 24248, 22725,
            26267};
    /**
     * Created once in the static initializer and run by show; showAlways never uses it.
     */
    private static NoticeTask instance;
    /**
     * Set by each show or showAlways call and read by onProgressUpdate; static, so it applies to
     * every task at once.
     */
    private static boolean debug = false;
    /**
     * Default SharedPreferences of the activity given to show or showAlways. doInBackground reads
     * the stored version from it and onClick writes to it, so it must be set before the task runs.
     */
    private static SharedPreferences prefs;
    /**
     * Shared by all tasks and overwritten by each show or showAlways call; used for package
     * lookup, dialogs, toasts and startActivity.
     */
    private static Activity activity;

    static {
        // The instance is created when the class is first used, so show always has an instance to
        // execute.
        NoticeTask instance = new NoticeTask();
        NoticeTask.instance = instance;
        // Writes one debug log line whose tag and message are both decoded when the class is
        // initialized.
        Log.d(XorStringDecoder.decode(encodedStrings, 0, 1, 2948), CharTableDecoder.decode(encodedStrings, 1, 3, 2194));
    }
}
