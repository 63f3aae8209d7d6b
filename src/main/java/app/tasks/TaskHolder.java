package app.tasks;

import android.os.Handler;
import android.os.Message;

import app.errors.RenderException;
import app.util.HandlerFactory;

/**
 * Holds a render task's frame listener state. Its handler takes message 0, whose arg1 and arg2
 * are the high and low halves of a frame's presentation time, and renders that frame.
 */
public class TaskHolder implements Handler.Callback {
    public final RenderTask task;
    public final Handler handler;

    public TaskHolder(RenderTask task) {
        this.task = task;
        this.handler = HandlerFactory.createHandler(this);
    }

    @Override
    public boolean handleMessage(Message message) {
        long presentationTimeUs = ((long) message.arg1 << 32) | (message.arg2 & 0xFFFFFFFFL);
        if (this == task.currentHolder) {
            if (presentationTimeUs == Long.MAX_VALUE) {
                task.eosReached = true;
            } else {
                try {
                    task.processFrame(presentationTimeUs);
                    task.advance();
                    task.stats.frameCount++;
                    task.onFrameProcessed();
                    task.finishFrame(presentationTimeUs);
                } catch (RenderException exception) {
                    task.error = exception;
                }
            }
        }
        return true;
    }
}
