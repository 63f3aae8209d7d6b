package app.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/** Handlers, and the platform facts that handler work depends on. */
public final class HandlerFactory {

    /** The SDK level that the frame and handler code checks. */
    public static int sdkVersion = Build.VERSION.SDK_INT;

    /** A handler on this thread's looper, or on the main looper where this thread has none. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
