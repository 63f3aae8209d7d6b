/*
 * Runs on behalf of a track and submits a ConfigTask carrying its token and delay to the player's
 * dispatcher. If the player's current token is this same object, it also sends signal 28 to the
 * event queue.
 */
package app.tasks;

import app.audio.track.Track;
import app.dispatch.EventSink;
import app.dispatch.Signal;

import com.app.zhuaagytypo33.ConfigTask;

import app.player.Player;

public final class MessageDispatchTask implements Runnable {
    public final long delay;
    public final Track owner;
    public final Object token;

    public MessageDispatchTask(
            Track owner,
            Object token,
            long delay) {
        this.owner = owner;
        this.token = token;
        this.delay = delay;
    }

    @Override
    public final void run() {
        Player player = this.owner.session.player;
        EventSink sink = player.dispatcher.createSink();
        // Each run creates a new sink and submits it under code 26.
        player.dispatcher.submit(sink, 26, new ConfigTask(sink, this.token, this.delay));
        // This is a reference comparison, so an equal but distinct token does not send the signal.
        if (player.currentToken == this.token) {
            Signal signal = new Signal(28);
            player.eventQueue.send(26, signal);
        }
    }
}
