package app.dispatch;

import android.os.SystemClock;

import app.media.TrackKey;

/** Where and when an event happened: the track it concerns (null for the player) and the time. */
public class EventSink {
    public final TrackKey key;
    public final long time = SystemClock.elapsedRealtime();

    public EventSink(TrackKey key) {
        this.key = key;
    }
}
