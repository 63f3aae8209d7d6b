package app.tracker;

public final class TrackerRegistry {
    private static final TrackerRegistry INSTANCE = new TrackerRegistry();

    /** Set once the tracker is attached to an activity. */
    public volatile boolean attached;

    public static TrackerRegistry get() {
        return INSTANCE;
    }
}
