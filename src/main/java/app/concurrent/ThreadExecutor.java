package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background work, one task after another in the order given. */
public final class ThreadExecutor {
    private final ExecutorService pool = Executors.newSingleThreadExecutor();

    public ExecutorService pool() {
        return pool;
    }
}
