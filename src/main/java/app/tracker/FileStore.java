/*
 * Reads and writes whole app-private files as UTF-8 text. On read, a missing file or an I/O error
 * gives null; on write, an error only prints a stack trace.
 */
package app.tracker;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Text files private to the app. */
public final class FileStore {

    /** The file's text, or null where there is none. */
    public static String read(Context context, String name) {
        try (InputStream in = context.openFileInput(name)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4 KB chunks until read returns -1, so a file of any length is collected
            // whole.
            for (int n; (n = in.read(buffer)) != -1; ) {
                text.write(buffer, 0, n);
            }
            // Decoding once all bytes are in keeps a multi-byte UTF-8 character from being split
            // across chunks.
            return text.toString(StandardCharsets.UTF_8.name());
        } catch (FileNotFoundException e) {
            // A missing file is the ordinary no-data case, so it returns null without printing a
            // stack trace.
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void write(Context context, String name, String text) {
        try (OutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
