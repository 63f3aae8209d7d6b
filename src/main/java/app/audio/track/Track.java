package app.audio.track;

/** A track of a playback session. */
public class Track {
    public final Session session;

    public Track(Session session) {
        this.session = session;
    }
}
