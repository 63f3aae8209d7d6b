package app.tracker;

/** A node attached to the player; task is the work it does. */
public class TrackerNode {
    public Object task;
}
