/*
 * Tests three things. First, jp.galrenia.AES's decrypt path against a payload built in the test.
 * Second, that ErrorReportListener copies a trace to the clipboard and shows a toast. Third, that
 * the static show and showAlways entry points and a direct run of seven notice-task classes from
 * different packages finish without crashing. The activity is a plain Activity built in a field
 * initializer, so JUnit's new instance per test method gives each test a fresh one.
 */
package jp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Base64;

import jp.galrenia.AES;
import jp.galrenia.ErrorReportListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class NoticeTasksTest {
    private static final String URL = "https://example.com/notice.html";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aesReadsPayloadEncryptedTheSameWayOnly() throws Exception {
        // The payload is built the way AES is expected to read it: AES in ECB mode with PKCS5
        // padding under AES.KEY, then Base64 without line breaks.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES.KEY, "AES"));
        String payload = Base64.encodeToString(cipher.doFinal("お知らせ notice".getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

        // getContent has to pull the payload out of the paragraph markup before decryptData can
        // restore the original UTF-8 text.
        assertEquals("お知らせ notice", AES.decryptData(AES.getContent("<html><body><p>" + payload + "</p></body></html>")));

        // A different 16-byte key gives a valid AES-128 ciphertext that decryptData must refuse;
        // with PKCS5 padding, decrypting under the wrong key almost always fails the padding
        // check.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("another-key-0016".getBytes(StandardCharsets.US_ASCII), "AES"));
        String otherKey = Base64.encodeToString(cipher.doFinal("お知らせ notice".getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        assertThrows(GeneralSecurityException.class, () -> AES.decryptData(otherKey));
        assertThrows(GeneralSecurityException.class, () -> AES.decryptData("not *base64*"));
    }

    @Test
    public void errorButtonCopiesStackTrace() {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("trace")
                .setPositiveButton("copy", new ErrorReportListener(null, "java.lang.Exception: boom")).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posts to the main looper before the clipboard and toast
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("java.lang.Exception: boom", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制错误信息", ShadowToast.getTextOfLatestToast());
    }

    /** Runs the task on the URL to its end; a notice that can't be read shows nothing. */
    private void runToEnd(AsyncTask<String, ?, ?> task) throws Exception {
        // AsyncTask may be executed only once per instance, so each call below passes a new task.
        task.execute(URL);
        // get() throws TimeoutException if the task hangs and ExecutionException if its background
        // work threw, so either failure ends the test here.
        task.get(10, TimeUnit.SECONDS);
        // The post-execute step runs on the main looper, so it must be idled before the status and
        // dialog checks mean anything.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AsyncTask.Status.FINISHED, task.getStatus());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachTaskRunsToTheEndWithoutCrashing() throws Exception {
        // For show and showAlways, the test only checks that the calls return without throwing;
        // nothing here waits on work they may start.
        jp.galrenia.UpdateNoticeTask.show(activity, URL);
        jp.galrenia.UpdateNoticeTask.showAlways(activity, URL);
        runToEnd(new jp.galrenia.UpdateNoticeTask());
        jp.galtenor.NoticeTask.show(activity, URL);
        jp.galtenor.NoticeTask.showAlways(activity, URL);
        runToEnd(new jp.galtenor.NoticeTask());
        jp.lorrivel.NoticeTask.show(activity, URL);
        jp.lorrivel.NoticeTask.showAlways(activity, URL);
        runToEnd(new jp.lorrivel.NoticeTask());
        jp.norsazo.NoticeTask.show(activity, URL);
        jp.norsazo.NoticeTask.showAlways(activity, URL);
        runToEnd(new jp.norsazo.NoticeTask());
        jp.selvarel.NoticeTask.show(activity, URL);
        jp.selvarel.NoticeTask.showAlways(activity, URL);
        runToEnd(new jp.selvarel.NoticeTask());
        jp.selvarel.v2.NoticeTask.show(activity, URL);
        jp.selvarel.v2.NoticeTask.showAlways(activity, URL);
        runToEnd(new jp.selvarel.v2.NoticeTask());
        jp.weltator.NoticeTask.show(activity, URL);
        jp.weltator.NoticeTask.showAlways(activity, URL);
        runToEnd(new jp.weltator.NoticeTask());
    }
}
