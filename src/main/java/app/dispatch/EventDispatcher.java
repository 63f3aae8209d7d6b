package app.dispatch;

import app.media.TrackKey;

/** Sends the player's events, each made at a sink, to its listeners. */
public class EventDispatcher extends EventQueue {
    public final DispatchConfig config = new DispatchConfig();

    /** A sink for an event of the player as a whole. */
    public EventSink createSink() {
        return new EventSink(null);
    }

    /** A sink for an event of the track that key names. */
    public EventSink sinkFor(TrackKey key) {
        return new EventSink(key);
    }

    public void submit(EventSink sink, int event, Object payload) {
        send(event, payload);
    }
}
