package app.tracker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Single shared tracker built in the static block, with all state in public fields.
 */
public final class TrackerCore {
    public static final TrackerCore instance;

    public Context context;
    public Activity activity;

    public JSONObject webConfig;
    public JSONObject nativeConfig;

    public volatile String configJson;
    public volatile String configName;

    public volatile boolean loaded;
    public volatile boolean initialized;
    public volatile boolean enabled;
    public volatile boolean ready;
    public volatile boolean running;
    public volatile boolean active;

    public LoadMode mode;

    public WorkHandler mainHandler;
    public TrackerHost host;
    public com.app.zhuaagytypo33.ConfigEntry listener;

    public com.app.music.notification.Notifier notifier;

    public long lastTime;
    public long intervalMs;

    public String appKey;
    public String sessionId;

    public boolean flushEnabled;

    public JSONArray traceLog;
    public Object lock;
    public TraceCache cache;
    public WorkHandler downloadHandler;
    public WorkHandler crawlerHandler;
    public long startTime;

    static {
        TrackerCore core = new TrackerCore();
        core.webConfig = new JSONObject();
        core.nativeConfig = new JSONObject();
        core.mode = LoadMode.DEFAULT;
        core.mainHandler = new WorkHandler(core, Looper.getMainLooper(), 0);
        core.notifier = new com.app.music.notification.Notifier(13, core);
        core.flushEnabled = true;
        core.traceLog = new JSONArray();
        core.lock = new Object();
        core.cache = new TraceCache(5);

        HandlerThread crawlerThread = new HandlerThread("crawlerThread");
        // start() must come before getLooper(), which returns null for a thread that isn't running
        // and otherwise waits until its looper exists.
        crawlerThread.start();
        core.crawlerHandler = new WorkHandler(core, crawlerThread.getLooper(), 2);

        HandlerThread downloadThread = new HandlerThread("downloadThread");
        downloadThread.start();
        core.downloadHandler = new WorkHandler(core, downloadThread.getLooper(), 1);

        // Assigned last, after every field and both worker threads are set up.
        instance = core;
    }

    /**
     * Does nothing once the registry reports attached, or when activity or its application context
     * is null. With flag, the tracker is also initialised and the task gets 0; otherwise the task
     * gets 1.
     */
    public static void attach(final Activity activity, boolean flag) {
        TrackerRegistry registry = TrackerRegistry.get();

        if (registry.attached) {
            return;
        }

        if (flag) {
            ContextTracker tracker = ContextTracker.getInstance();
            if (activity != null) {
                Context appContext = activity.getApplicationContext();
                if (appContext != null) {
                    tracker.attach(appContext);
                    tracker.init(appContext);

                    // The task reaches the activity only through this weak reference, so the
                    // activity may already be collected when the task runs.
                    WeakReference<Activity> actRef = new WeakReference<>(activity);
                    tracker.handler.post(new ActivityAttachTask(tracker, actRef, appContext, 0));
                }
            }
        } else {
            ContextTracker tracker = ContextTracker.getInstance();
            if (activity != null) {
                Context appContext = activity.getApplicationContext();
                if (appContext != null) {
                    tracker.attach(appContext);

                    WeakReference<Activity> actRef = new WeakReference<>(activity);
                    tracker.handler.post(new ActivityAttachTask(tracker, actRef, appContext, 1));
                }
            }
        }
    }

    public final void loadConfig() {
        configJson = FileStore.read(context, "mtj_auto.config");
        String config = configJson;

        // 分拆配置；文本配置和非文本配置
        if (!TextUtils.isEmpty(config)) {
            // A missing key or wrong type aborts the split. Both configs are written only after
            // the loop, so on failure they keep their earlier content.
            try {
                JSONObject json = new JSONObject(config);
                JSONObject meta = (JSONObject) json.get("meta");
                JSONArray data = (JSONArray) json.get("data");

                // 将data分组
                JSONArray textData = new JSONArray();
                JSONArray nativeData = new JSONArray();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject trace = (JSONObject) data.get(i);

                    String text = (String) trace.opt("webLayout");
                    String webAction = (String) trace.opt("url");
                    // Entries with a non-empty webLayout or url go to the web config, and only
                    // entries with neither go to native. Both configs share the same meta object.
                    if (TextUtils.isEmpty(text) && TextUtils.isEmpty(webAction)) {
                        nativeData.put(trace);
                    } else {
                        textData.put(trace);
                    }
                }

                // meta data
                webConfig.put("meta", meta);
                webConfig.put("data", textData);
                nativeConfig.put("meta", meta);
                nativeConfig.put("data", nativeData);
            } catch (Exception e) {

            }
        }

        // 读取 full.close 配置
        String fullConfig = configJson;
        if (ViewFinder.enabled) {
            FullScreenConfig fullScreen = FullScreenConfig.INSTANCE;
            if (!TextUtils.isEmpty(fullConfig)) {
                int close = 0;
                try {
                    JSONObject json = new JSONObject(fullConfig);
                    JSONObject full = (JSONObject) json.opt("full");
                    // A missing "full" object counts as close 0, which disables the config. An
                    // empty config text leaves the flag unchanged.
                    close = full != null ? full.optInt("close") : 0;
                    fullScreen.enabled = close != 0;
                } catch (Exception e) {
                }
            }
        }

        String taskConfig = configJson;
        TraceSender sender = TraceSender.INSTANCE;
        // While the sender is busy, this config is not forwarded and the call does not retry.
        if (!sender.isBusy()) {
            sender.handler.post(new com.app.zhuaagytypo33.ConfigTask(14, taskConfig));
        }
    }

    /**
     * True only with a host whose download state is not busy and whose status is neither 4 nor 5.
     */
    public final boolean isReady() {
        if (host != null) {
            DownloadState state = host.owner.downloadState;
            switch (state.status) {
                case 4:
                case 5:
                    break;
                default:
                    if (!state.busy) return true;
            }
        }
        return false;
    }

    public final void addLoadingView() {
        if (activity == null) {
            return;
        }

        // 找到 content 容器
        View rootView = ViewFinder.find(activity);
        ViewGroup container = null;
        try {
            container = rootView.findViewById(android.R.id.content);
        } catch (Exception e) {
        }

        if (container != null) {
            View exist = LoadingViewFinder.find(container);
            // Creation is skipped when a loading view already exists, so repeated calls add at
            // most one.
            if (exist == null) {
                LoadingTextView indicator = new LoadingTextView(activity);
                Paint paint = new Paint();
                indicator.paint = paint;

                PaintFlagsDrawFilter filter = new PaintFlagsDrawFilter(0, 3);
                indicator.drawFilter = filter;

                paint.setColor(Color.WHITE);
                paint.setAntiAlias(true);

                // This value is 0xFF007AFF.
                indicator.setBackgroundColor(-16745729);
                indicator.setGravity(Gravity.CENTER);
                indicator.setText("连接中");

                indicator.setTag(-5000, "baidu_mtj_edit_txtview");
                // Posted before addView, but it runs on a later pass of the message queue, after
                // the indicator is in the container.
                container.post(new LoadingViewRunnable(container, activity, indicator));
                container.addView(indicator);

                View touchTarget = (View) indicator.getParent();
                LoadingTouchListener listener = new LoadingTouchListener(activity, touchTarget);

                indicator.setOnTouchListener(listener);
            }
        }
    }

    public final void removeLoadingView() {
        if (activity == null) {
            return;
        }
        ViewGroup container = null;

        View cv = ViewFinder.find(activity);
        try {
            container = cv.findViewById(android.R.id.content);
        } catch (Exception e) {
        }
        if (container != null) {
            View toRemove = LoadingViewFinder.find(container);
            if (toRemove != null) {
                container.removeView(toRemove);
            }
        }
    }


    /**
     * Calls are dropped while context is null. An entry reads id_time_net|data, e.g. 7_1000_1|x
     * when connected, and a null data gives 7_1000_1|.
     */
    public final void recordTrace(int id, String data) {
        synchronized (lock) {
                if (context != null) {
                    if (data == null) data = "";

                    // network:1 为连网
                    long now = System.currentTimeMillis();
                    String aData = (NetworkUtil.isConnected(context) ? "1" : "0") + "|" + data;
                    String entry = id + "_" + now + "_" + aData;

                    traceLog.put(entry);
                    // The whole array is serialised each time, so the file is replaced with every
                    // entry now in traceLog.
                    String output = traceLog.toString();
                    FileStore.write(context, "trace_circle.data", output);
                }
        }
    }

}
