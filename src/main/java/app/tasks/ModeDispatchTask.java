/*
 * Runs on behalf of a track and, depending on mode, submits callback work to the player's
 * dispatcher. Mode 0 first waits for the callback's monitor, then sends a ConfigTask under code
 * 1020 to the sink for the configured token. Any other mode sends an Action under code 1015 to a
 * new sink.
 */
package app.tasks;

import app.audio.track.Track;
import app.callback.Callback;
import app.dispatch.Action;
import app.dispatch.EventSink;
import app.media.TrackKey;

import app.player.Player;

import com.app.zhuaagytypo33.ConfigTask;

public final class ModeDispatchTask implements Runnable {
    public final Callback callback;
    public final int mode;
    public final Track owner;

    public ModeDispatchTask(
            Track track,
            Callback callback,
            int mode) {
        this.mode = mode;
        this.owner = track;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Only 0 is a distinct case. Negative and other values all take the default branch.
        switch (this.mode) {
            case 0:
                // waits until no other thread holds the callback's lock
                synchronized (this.callback) {
                }
                Player player = this.owner.session.player;
                // The cast throws ClassCastException if config.token is not a TrackKey.
                EventSink sink = player.dispatcher.sinkFor((TrackKey) player.dispatcher.config.token);
                // The fixed 16 is passed along with the sink and callback to ConfigTask.
                player.dispatcher.submit(sink, 1020, new ConfigTask(16, sink, this.callback));
                return;
            default:
                Player player2 = this.owner.session.player;
                // Unlike mode 0, this branch creates a new sink instead of looking one up by
                // token.
                EventSink sink2 = player2.dispatcher.createSink();
                player2.dispatcher.submit(sink2, 1015, new Action(sink2, this.callback, 0));
                return;
        }
    }
}
