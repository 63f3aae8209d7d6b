package app.media;

/** Names a track. */
public class TrackKey {
}
