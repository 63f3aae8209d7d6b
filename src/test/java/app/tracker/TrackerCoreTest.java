/*
 * Drives the TrackerCore singleton through attaching to an activity, loading the mtj_auto.config
 * file, splitting it into web and native parts, checking readiness, appending traces and showing a
 * loading view. The core, the registry, the trace sender and the full-screen config are all
 * process-wide singletons. setUp therefore resets each field a test may change before it runs.
 * Work posted to the main looper only takes effect once the looper is idled, so most tests idle
 * before asserting.
 */
package app.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerCoreTest {
    /**
     * Entry 1 has a webLayout, entry 2 a non-empty url and entry 3 an empty url; the split test
     * expects 1 and 2 on the web side and 3 on the native side, and full.close of 1 to turn
     * full-screen mode on.
     */
    private static final String CONFIG = "{\"meta\":{\"v\":3},\"full\":{\"close\":1},\"data\":["
            + "{\"id\":1,\"webLayout\":\"w\"},{\"id\":2,\"url\":\"u\"},{\"id\":3,\"url\":\"\"}]}";

    private final TrackerCore core = TrackerCore.instance;
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing attached lets each test attach afresh; left set, only the first attach in the
        // process would take effect.
        TrackerRegistry.get().attached = false;
        core.context = null;
        core.activity = null;
        core.host = null;
        core.webConfig = new JSONObject();
        core.nativeConfig = new JSONObject();
        core.traceLog = new JSONArray();
        TraceSender.INSTANCE.config = null;
        TraceSender.INSTANCE.downloadState.busy = false;
        FullScreenConfig.INSTANCE.enabled = false;
    }

    @Test
    public void attachOnceThenLoadsConfig() throws Exception {
        FileStore.write(activity, "mtj_auto.config", CONFIG);
        assertFalse(core.isReady());

        // The true flag makes attach also load the config, which reaches the trace sender and
        // makes the core ready.
        TrackerCore.attach(activity, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity, core.activity);
        assertSame(activity.getApplicationContext(), core.context);
        assertTrue(TrackerRegistry.get().attached);
        assertEquals(CONFIG, TraceSender.INSTANCE.config);
        assertTrue(core.isReady());

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // The registry is already attached, so a second activity is ignored and the first stays.
        TrackerCore.attach(other, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity, core.activity);
    }

    @Test
    public void attachWithoutFlagOnlyAttaches() {
        TrackerCore.attach(activity, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity, core.activity);
        assertNull(TraceSender.INSTANCE.config);
        assertFalse(core.isReady());
    }

    @Test
    public void readyOnlyWhileSenderIsIdleAndWell() {
        // With a host set the core is ready; download status 4, or status 1 with a busy sender,
        // makes it not ready.
        core.host = new TrackerHost(TraceSender.INSTANCE);
        assertTrue(core.isReady());
        TraceSender.INSTANCE.downloadState.status = 4;
        assertFalse(core.isReady());
        TraceSender.INSTANCE.downloadState.status = 1;
        TraceSender.INSTANCE.downloadState.busy = true;
        assertFalse(core.isReady());
    }

    @Test
    public void configSplitsIntoWebAndNative() throws Exception {
        core.context = activity;
        FileStore.write(activity, "mtj_auto.config", CONFIG);
        core.loadConfig();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[1,2]", ids(core.webConfig));
        assertEquals("[3]", ids(core.nativeConfig));
        // Both halves share the very same meta object rather than copies.
        assertSame(core.webConfig.get("meta"), core.nativeConfig.get("meta"));
        assertTrue(FullScreenConfig.INSTANCE.enabled);
        assertEquals(CONFIG, TraceSender.INSTANCE.config);
    }

    /**
     * Collects the id of each data entry into a JSON array string such as [1,2], so splits compare
     * as plain text.
     */
    private static String ids(JSONObject config) throws Exception {
        JSONArray data = config.getJSONArray("data");
        JSONArray ids = new JSONArray();
        for (int i = 0; i < data.length(); i++) {
            ids.put(data.getJSONObject(i).getInt("id"));
        }
        return ids.toString();
    }

    @Test
    public void configWithoutMetaKeepsEarlierSplitAndBusySenderGetsNothing() throws Exception {
        core.context = activity;
        // Starting enabled and busy shows what a meta-less config does: full-screen is switched
        // off and the busy sender receives no config.
        FullScreenConfig.INSTANCE.enabled = true;
        TraceSender.INSTANCE.downloadState.busy = true;
        FileStore.write(activity, "mtj_auto.config", "{\"data\":[{\"id\":1,\"url\":\"u\"}]}");
        core.loadConfig();
        shadowOf(Looper.getMainLooper()).idle();

        // Neither half gains a data array, so the empty objects from setUp stay as they were.
        assertFalse(core.webConfig.has("data"));
        assertFalse(core.nativeConfig.has("data"));
        assertFalse(FullScreenConfig.INSTANCE.enabled);
        assertNull(TraceSender.INSTANCE.config);
    }

    @Test
    public void tracesAreAppendedToTraceFile() throws Exception {
        // With no context the trace is dropped and no file is written.
        core.recordTrace(7, "x");
        assertNull(FileStore.read(activity, "trace_circle.data"));

        core.context = activity;
        long before = System.currentTimeMillis();
        core.recordTrace(7, "x");
        core.recordTrace(8, null);
        JSONArray traces = new JSONArray(FileStore.read(activity, "trace_circle.data"));
        assertEquals(2, traces.length());
        // Each trace joins the code, the time in milliseconds and then 1| plus the payload with
        // underscores, as in 7_<time>_1|x; a null payload leaves nothing after the bar.
        String[] first = traces.getString(0).split("_");
        assertEquals("7", first[0]);
        assertTrue(Long.parseLong(first[1]) >= before);
        assertEquals("1|x", first[2]);
        assertTrue(traces.getString(1).startsWith("8_") && traces.getString(1).endsWith("_1|"));
    }

    @Test
    public void loadingViewAddedOnceAndRemoved() {
        core.activity = activity;
        ViewGroup content = activity.findViewById(android.R.id.content);
        core.addLoadingView();
        // Calling twice still leaves a single child once the looper has run.
        core.addLoadingView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content.getChildCount());
        assertEquals("连接中", ((TextView) content.getChildAt(0)).getText().toString());

        // Removal takes effect at once, without idling the looper.
        core.removeLoadingView();
        assertEquals(0, content.getChildCount());
    }
}
