package app.audio.track;

import app.player.Player;

/** A playback session on a player. */
public class Session {
    public final Player player;

    public Session(Player player) {
        this.player = player;
    }
}
