/*
 * Exercises player event tasks, an audio-track callback and a frame-rendered listener against a
 * real Player whose dispatcher and event queue feed two recording lists. Each test runs a task
 * directly or on its own thread. It then reads what landed in dispatched (every dispatch) and
 * queued (only events tied to the player's current token), or what changed on the player indicator
 * and the render state. Frame tests build a RenderTask with a queue of expected frame times and a
 * holder that must be the task's current holder.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Looper;

import app.audio.track.AudioTrackCallback;
import app.audio.track.PlayerState;
import app.audio.track.Session;
import app.audio.track.Task;
import app.audio.track.Track;
import app.callback.Callback;
import app.dispatch.Action;
import app.dispatch.EventSink;
import app.dispatch.Signal;
import app.media.TrackKey;
import app.player.Player;
import app.render.ActivityAttachTask;
import app.render.FrameRenderedListener;
import app.task.TaskController;
import app.tracker.TrackerNode;
import app.util.HandlerFactory;

import com.app.zhuaagytypo33.ConfigEntry;
import com.app.zhuaagytypo33.ConfigTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerEventsTest {
    /**
     * A fresh player per test instance; the track reaches it through its session, so every task
     * below reports to these listeners.
     */
    private final Player player = new Player();
    private final Track track = new Track(new Session(player));
    /**
     * Each entry is {event, payload} as handed to the listener, in arrival order.
     */
    private final List<Object[]> dispatched = new ArrayList<>();
    private final List<Object[]> queued = new ArrayList<>();

    {
        // The instance initializer runs after the field initializers, so both lists exist before
        // the listeners that fill them are registered.
        player.dispatcher.listeners.add((event, payload) -> dispatched.add(new Object[] {event, payload}));
        player.eventQueue.listeners.add((event, payload) -> queued.add(new Object[] {event, payload}));
    }

    @Test
    public void messageGoesToDispatcherAndToQueueForCurrentToken() {
        Object token = new Object();
        new MessageDispatchTask(track, token, 40L).run();
        assertEquals(1, dispatched.size());
        assertEquals(26, dispatched.get(0)[0]);
        ConfigTask task = (ConfigTask) dispatched.get(0)[1];
        assertNull(((EventSink) task.target).key);
        assertSame(token, task.value);
        assertEquals(40L, task.delay);
        assertTrue(queued.isEmpty());

        // Once the player's current token matches the task's token, the dispatch also goes to the
        // event queue, with a Signal payload instead of the ConfigTask.
        player.currentToken = token;
        new MessageDispatchTask(track, token, 41L).run();
        assertEquals(2, dispatched.size());
        assertEquals(1, queued.size());
        assertEquals(26, queued.get(0)[0]);
        assertEquals(28, ((Signal) queued.get(0)[1]).code);
    }

    @Test
    public void modeZeroWaitsForCallbackThenReportsOnCurrentTrack() throws Exception {
        TrackKey key = new TrackKey();
        player.dispatcher.config.token = key;
        Callback callback = new Callback();
        Thread runner;
        // Holding the callback's monitor keeps the runner blocked: after 200 ms it is still alive
        // and has dispatched nothing, so the task takes this monitor before reporting.
        synchronized (callback) {
            runner = new Thread(new ModeDispatchTask(track, callback, 0));
            runner.start();
            runner.join(200);
            assertTrue(runner.isAlive());
            assertTrue(dispatched.isEmpty());
        }
        // Leaving the synchronized block lets the runner finish; the payload then carries the
        // dispatcher's configured key rather than a sink with no key.
        runner.join();
        assertEquals(1020, dispatched.get(0)[0]);
        ConfigTask task = (ConfigTask) dispatched.get(0)[1];
        assertEquals(16, task.kind);
        assertSame(key, ((EventSink) task.target).key);
        assertSame(callback, task.value);
    }

    @Test
    public void otherModeReportsActionOnNewSink() {
        Callback callback = new Callback();
        // A mode other than zero runs inline without blocking and reports an Action on a sink with
        // no key.
        new ModeDispatchTask(track, callback, 1).run();
        assertEquals(1015, dispatched.get(0)[0]);
        Action action = (Action) dispatched.get(0)[1];
        assertNull(action.sink.key);
        assertSame(callback, action.callback);
        assertEquals(0, action.kind);
        assertTrue(queued.isEmpty());
    }

    @Test
    public void audioTrackRequestsWakeThePlayer() {
        AudioTrack audioTrack = new AudioTrack.Builder()
                .setAudioFormat(new AudioFormat.Builder().setSampleRate(44100)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
                .setBufferSizeInBytes(4096).build();
        PlayerState state = new PlayerState();
        state.track = audioTrack;
        ConfigEntry host = new ConfigEntry();
        host.state = state;
        AudioTrackCallback callback = new AudioTrackCallback(host);

        // With no tracker node on the state, a data request leaves the player indicator at 0.
        callback.onDataRequest(audioTrack, 512);
        assertEquals(0, player.indicator.state);

        Task task = new Task();
        state.node = new TrackerNode();
        state.node.task = task;
        state.active = true;
        // A node and a task are not enough: the task has no controller yet, so nothing reaches the
        // player.
        callback.onDataRequest(audioTrack, 512);
        assertEquals(0, player.indicator.state);

        task.controller = new TaskController(player);
        state.active = false;
        // Teardown while inactive leaves the indicator at 0; only an active state whose task has a
        // controller moves it to 2.
        callback.onTearDown(audioTrack);
        assertEquals(0, player.indicator.state);
        state.active = true;
        callback.onTearDown(audioTrack);
        assertEquals(2, player.indicator.state);

        // Once the state no longer holds a track, a data request throws IllegalStateException.
        state.track = null;
        assertThrows(IllegalStateException.class, () -> callback.onDataRequest(audioTrack, 512));
    }

    @Test
    public void renderedFramesAreProcessedInOrder() {
        RenderTask render = new RenderTask();
        TaskHolder holder = new TaskHolder(render);
        // The listener acts only for the holder the render task currently points at; a second
        // holder below is ignored.
        render.currentHolder = holder;
        render.queuedFrames.add(1000L);
        render.queuedFrames.add(2000L);
        FrameRenderedListener listener = new FrameRenderedListener(new ActivityAttachTask(), holder, 1);

        // A frame at the head of the queue counts: frameCount goes to 1, its time becomes
        // lastFrameUs and the first-frame flag is set.
        listener.onFrameRendered(null, 1000L, 0L);
        assertEquals(1, render.stats.frameCount);
        assertEquals(1000L, render.lastFrameUs);
        assertTrue(render.firstFrameRendered);

        // 2000 is now the head, so 3000 is out of order: nothing is counted and the error message
        // names the unexpected time.
        listener.onFrameRendered(null, 3000L, 0L);
        assertEquals(1, render.stats.frameCount);
        assertTrue(render.error.getMessage().contains("3000"));

        // This holder is not the current one, so even the expected 2000 frame is not counted.
        new FrameRenderedListener(new ActivityAttachTask(), new TaskHolder(render), 0).onFrameRendered(null, 2000L, 0L);
        assertEquals(1, render.stats.frameCount);

        // Long.MAX_VALUE marks the end of the stream.
        listener.onFrameRendered(null, Long.MAX_VALUE, 0L);
        assertTrue(render.eosReached);
    }

    @Test
    public void belowSdk30FramesGoThroughTheHolderHandler() {
        RenderTask render = new RenderTask();
        TaskHolder holder = new TaskHolder(render);
        render.currentHolder = holder;
        // The time does not fit in an int, so matching lastFrameUs afterwards shows that the full
        // long survives the trip through the handler.
        long time = 0x100000005L;
        render.queuedFrames.add(time);
        int sdk = HandlerFactory.sdkVersion;
        // The SDK level is static shared state; forcing 29 sends the frame through the holder's
        // handler instead of handling it inline, and the finally block restores it for other
        // tests.
        HandlerFactory.sdkVersion = 29;
        try {
            new FrameRenderedListener(new ActivityAttachTask(), holder, 0).onFrameRendered(null, time, 0L);
            // Nothing is counted until the main looper runs the posted message.
            assertEquals(0, render.stats.frameCount);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            HandlerFactory.sdkVersion = sdk;
        }
        assertEquals(1, render.stats.frameCount);
        assertEquals(time, render.lastFrameUs);
        assertFalse(render.eosReached);
    }
}
