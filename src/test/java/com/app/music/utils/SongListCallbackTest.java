/*
 * Runs SongListCallback against a local HTTP server placed at the port and path of the song API
 * string, which answers each query with a link to a FLAC file served by the same server. Mode 1
 * callbacks take a song id, parse a song list and offer a quality dialog; its confirm button
 * requests a link and downloads the file into the app's Downloads folder. Mode 0 callbacks take a
 * list and report their failures with their own toasts. Each test starts with a loading dialog
 * shown through LoadingDialogs and checks that the callback closes it, with results reported by
 * toast, dialog or snackbar.
 */
package com.app.music.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.zhuaagytypo33.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SongListCallbackTest {
    /**
     * One song whose name holds a ? and whose artist holds a /; the saved file name shows how both
     * are rewritten.
     */
    private static final String SONGS = "{\"songs\":[{\"name\":\"Who?\",\"artist\":\"X/Y\",\"albumPic\":\"p.jpg\"}]}";
    private static final byte[] SONG_FILE = "fLaC song bytes".getBytes(StandardCharsets.UTF_8);

    private final List<String> requests = new ArrayList<>();
    /**
     * volatile because the server's handler thread reads it while the test thread sets it.
     */
    private volatile boolean fileFails;
    private HttpServer server;
    private AppCompatActivity activity;
    private CoordinatorLayout layout;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        layout = new CoordinatorLayout(activity);
        activity.setContentView(layout);
        // The server stands where the song API setting points.
        Uri api = Uri.parse(activity.getString(R.string.song_api, "x", "y"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", api.getPort()), 0);
        server.createContext(api.getPath(), exchange -> {
            // Every query string is kept, so a test can check what was asked for, or that nothing
            // was.
            requests.add(exchange.getRequestURI().getQuery());
            // The reply points the client back at this server's file path, with flac as the
            // format.
            byte[] body = ("{\"data\":{\"url\":\"http://127.0.0.1:" + api.getPort() + "/files/1\",\"format\":\"flac\"}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/files/1", exchange -> {
            // When failing, answer 404 with no body.
            if (fileFails) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, SONG_FILE.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(SONG_FILE);
            }
        });
        server.start();
        // Shown before each test so every test can check that the callback closes it.
        LoadingDialogs.show(activity);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Polls for about five seconds, 500 tries at 10 ms, idling the main looper each time so
     * callbacks posted from the download thread run before the next check.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private AlertDialog showQualityDialog() {
        // Mode 1 with song id 42: a successful song list closes the loading dialog and shows the
        // quality dialog, which becomes the latest dialog.
        new SongListCallback(activity, "42", layout, 1).onSuccess(SONGS);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void songsShowQualityDialogThatCancelCloses() {
        DialogInterface loading = LoadingDialogs.dialog;
        AlertDialog dialog = showQualityDialog();

        assertFalse(((android.app.Dialog) loading).isShowing());
        assertTrue(dialog.isShowing());
        assertEquals("音质选择", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Four quality options with the first preselected, on a full-width window.
        assertEquals(4, dialog.getListView().getCount());
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);

        // Cancelling sends no request to the server.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(requests.isEmpty());
    }

    @Test
    public void pickedQualityIsDownloadedUnderSongName() throws Exception {
        AlertDialog dialog = showQualityDialog();
        // Picking the third option and confirming asks for quality 2000kflac along with the song
        // id.
        shadowOf(dialog.getListView()).performItemClick(2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The file name joins song name and artist with " - " and takes the server's format as
        // extension; the ? becomes a full-width ？ and the / is dropped.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Who？ - XY.flac");
        // The snackbar appearing marks the end of the background download.
        waitFor(() -> layout.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(List.of("id=42&quality=2000kflac"), requests);
        assertArrayEquals(SONG_FILE, Files.readAllBytes(file.toPath()));
        assertFalse(LoadingDialogs.dialog.isShowing());
        assertEquals("已下载到 " + file.getPath(), snackbarText());

        // A later download of the same song that fails leaves the earlier file as it was.
        fileFails = true;
        dialog = showQualityDialog();
        shadowOf(dialog.getListView()).performItemClick(2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The failed download shows up as the snackbar text rather than as an exception.
        waitFor(() -> "下载失败".equals(snackbarText()));
        assertArrayEquals(SONG_FILE, Files.readAllBytes(file.toPath()));
        assertFalse(LoadingDialogs.dialog.isShowing());
    }

    private String snackbarText() {
        TextView text = layout.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void badJsonIsReported() {
        // Non-JSON in mode 1 closes the loading dialog and shows no quality dialog, only a toast.
        new SongListCallback(activity, "42", layout, 1).onSuccess("<html>");
        assertFalse(LoadingDialogs.dialog.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("解析歌曲信息失败", ShadowToast.getTextOfLatestToast());

        LoadingDialogs.show(activity);
        ArrayList<Object> songs = new ArrayList<>();
        // Mode 0 takes a list instead of an id and reports bad JSON with a different toast.
        new SongListCallback(activity, songs, layout, 0).onSuccess("<html>");
        assertFalse(LoadingDialogs.dialog.isShowing());
        assertEquals("解析下载链接失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failureClosesLoadingDialog() {
        // A failed request in mode 1 closes the loading dialog without a toast; mode 0 below does
        // toast.
        new SongListCallback(activity, "42", layout, 1).onFailure(new Exception("offline"));
        assertFalse(LoadingDialogs.dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());

        LoadingDialogs.show(activity);
        new SongListCallback(activity, new ArrayList<>(), layout, 0).onFailure(new Exception("offline"));
        assertFalse(LoadingDialogs.dialog.isShowing());
        assertEquals("获取下载链接失败", ShadowToast.getTextOfLatestToast());
    }
}
