package com.bumptech.glide;

import java.io.Closeable;
import java.io.IOException;

public final class u62bu64au63au647 {

    /** Closes closeable, if any, ignoring a failure to close. */
    public static void ﻝجﻭق(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
