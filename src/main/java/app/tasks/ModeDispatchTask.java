package app.tasks;

import app.audio.track.Track;
import app.callback.Callback;
import app.dispatch.Action;
import app.dispatch.EventSink;
import app.media.TrackKey;

import app.player.Player;

import com.app.zhuaagytypo33.ConfigTask;

import app.util.HandlerFactory;

public final class ModeDispatchTask implements Runnable {
    public final Callback callback;
    public final int mode;
    public final Track owner;

    public ModeDispatchTask(
            Track track,
            Callback platform,
            int mode) {
        this.mode = mode;
        this.owner = track;
        this.callback = platform;
    }

    @Override
    public final void run() {
        // Mode 0 takes the branch using the dispatcher's config token; every other value runs the
        // default branch.
        switch (this.mode) {
            case 0:
                Track track = this.owner;
                Callback platform = this.callback;
                // waits until no other thread holds the callback's lock
                synchronized (platform) {
                }
                int i = HandlerFactory.flag;
                Player player = track.session.player;
                // The cast throws ClassCastException when the config token is not a TrackKey.
                EventSink buildSink = player.dispatcher.sinkFor((TrackKey) player.dispatcher.config.token);
                // The callback reaches this task only after the empty synchronized block above has
                // acquired and released its lock.
                player.dispatcher.submit(buildSink, 1020, new ConfigTask(16, buildSink, platform));
                return;
            default:
                Track track2 = this.owner;
                Callback platform2 = this.callback;
                int i2 = HandlerFactory.flag;
                Player player2 = track2.session.player;
                EventSink buildSink2 = player2.dispatcher.createSink();
                // Unlike mode 0, this branch uses a new sink and does not wait on the callback's
                // lock.
                player2.dispatcher.submit(buildSink2, 1015, new Action(buildSink2, platform2, 0));
                return;
        }
    }
}
