/*
 * Handles stream events from an Android AudioTrack for a ConfigEntry whose state holds a
 * PlayerState. Each callback first asserts that the reporting track is the one stored in that
 * state. When the state has a tracker node and is active, the callback sets the indicator of the
 * node task's controller owner to 2.
 */
package app.audio.track;

import android.media.AudioTrack;

import com.app.zhuaagytypo33.ConfigEntry;

import app.task.TaskController;

import app.tracker.TrackerNode;

import app.util.Asserts;

public final class AudioTrackCallback
        extends AudioTrack.StreamEventCallback {

    /**
     * The state field of host must hold a PlayerState, because each callback casts it.
     */
    public final ConfigEntry host;

    public AudioTrackCallback(ConfigEntry host) {
        this.host = host;
    }

    @Override
    public final void onDataRequest(AudioTrack track, int sampleCount) {
        // An event from any other AudioTrack fails this check before the state is used.
        Asserts.check(track == ((PlayerState) this.host.state).track);
        PlayerState state = (PlayerState) this.host.state;
        TrackerNode node = state.node;
        if (node != null && state.active) {
            // The node's task is cast to Task, and a null controller leaves the indicator
            // unchanged.
            TaskController controller = ((Task) node.task).controller;
            if (controller != null) {
                controller.owner.indicator.setState(2);
            }
        }
    }

    @Override
    public final void onTearDown(AudioTrack track) {
        // Performs the same check and indicator update as onDataRequest, for a teardown event.
        Asserts.check(track == ((PlayerState) this.host.state).track);
        PlayerState state = (PlayerState) this.host.state;
        TrackerNode node = state.node;
        if (node != null && state.active) {
            TaskController controller = ((Task) node.task).controller;
            if (controller != null) {
                controller.owner.indicator.setState(2);
            }
        }
    }
}
