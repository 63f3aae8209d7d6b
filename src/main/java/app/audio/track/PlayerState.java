package app.audio.track;

import android.media.AudioTrack;

import app.tracker.TrackerNode;

/** What the audio output plays: its AudioTrack, the node fed from it, and whether it is playing. */
public class PlayerState {
    public AudioTrack track;
    public TrackerNode node;
    public boolean active;
}
