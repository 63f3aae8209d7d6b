package app.tracker;

/** What the tracker is hosted by: the sender that owns the transfer state. */
public class TrackerHost {
    public final TraceSender owner;

    public TrackerHost(TraceSender owner) {
        this.owner = owner;
    }
}
