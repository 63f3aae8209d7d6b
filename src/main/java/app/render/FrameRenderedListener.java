/*
 * Delivers a MediaCodec rendered-frame callback to the render task that owns a TaskHolder. The
 * constructor fixes a mode, a target and a holder. Mode 0 and every other mode differ only in the
 * type the target is cast to; the frame handling after the cast is the same in both. Below API 30
 * the frame time is queued on the holder's handler. From API 30 on, the holder's RenderTask is
 * driven directly in this callback.
 */
package app.render;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.app.zhuaagytypo33.ConfigEntry;

import app.tasks.RenderTask;
import app.tasks.TaskHolder;

import app.util.HandlerFactory;
import app.errors.RenderException;
import app.targets.ActivityAttachTarget;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final TaskHolder taskHolder;
    public final ActivityAttachTask action;
    public final int mode;
    /**
     * The mode chooses the cast applied to target in onFrameRendered, so mode 0 needs an
     * ActivityAttachTarget and any other value needs a ConfigEntry, or the cast throws.
     */
    public FrameRenderedListener(ActivityAttachTask target, TaskHolder holder, int i) {
        this.mode = i;
        this.action = target;
        this.taskHolder = holder;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        switch (mode) {
            case 0:
                ActivityAttachTarget act = (ActivityAttachTarget) action;
                TaskHolder holder = taskHolder;
                // Calling getClass() on a null reference throws NullPointerException, so a null
                // target or holder fails here, before any message is sent or task is touched.
                act.getClass();
                holder.getClass();
                // Below API 30 the frame time is handed to the holder's handler
                if (HandlerFactory.sdkVersion < Build.VERSION_CODES.R) {
                    Handler handler = holder.handler;
                    // A Message carries only two ints, so the 64-bit time is split into its high
                    // and low 32 bits, and the handler can rebuild the long from them. For
                    // example, 0x100000005 gives arg1 1 and arg2 5. Sending at the front of the
                    // queue puts the frame ahead of messages already waiting.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                } else {
                    RenderTask renderTask = holder.task;
                    // Frames from a holder that is no longer the task's currentHolder are dropped.
                    if (holder == renderTask.currentHolder) {
                        // A time of Long.MAX_VALUE only sets the end-of-stream flag and processes
                        // no frame.
                        if (presentationTimeUs == Long.MAX_VALUE) {
                            renderTask.eosReached = true;
                        } else {
                            try {
                                // The task's frame steps run in this fixed order, and the frame
                                // counter rises only after advance returns without throwing.
                                renderTask.processFrame(presentationTimeUs);
                                renderTask.advance();
                                renderTask.stats.frameCount++;
                                renderTask.onFrameProcessed();
                                renderTask.finishFrame(presentationTimeUs);
                            } catch (RenderException exception) {
                                // The RenderException is stored on the task instead of being
                                // thrown out of the codec callback, so a later step that checks
                                // error can see it.
                                renderTask.error = exception;
                            }
                        }
                    }
                }
                return;
            default:
                ConfigEntry action = (ConfigEntry) this.action;
                TaskHolder taskHolder = this.taskHolder;
                action.getClass();
                taskHolder.getClass();
                if (HandlerFactory.sdkVersion < Build.VERSION_CODES.R) {
                    Handler handler2 = taskHolder.handler;
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                } else {
                    RenderTask renderTask2 = taskHolder.task;
                    if (taskHolder == renderTask2.currentHolder) {
                        if (presentationTimeUs == Long.MAX_VALUE) {
                            renderTask2.eosReached = true;
                        } else {
                            try {
                                renderTask2.processFrame(presentationTimeUs);
                                renderTask2.advance();
                                renderTask2.stats.frameCount++;
                                renderTask2.onFrameProcessed();
                                renderTask2.finishFrame(presentationTimeUs);
                            } catch (RenderException exception) {
                                renderTask2.error = exception;
                            }
                        }
                    }
                }
                return;
        }
    }
}
