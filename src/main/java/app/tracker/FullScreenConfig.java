package app.tracker;

public final class FullScreenConfig {
    public static final FullScreenConfig INSTANCE = new FullScreenConfig();

    /** Whether the config's full.close is set. */
    public volatile boolean enabled;
}
