package app.tasks;

import java.util.ArrayDeque;

import app.errors.RenderException;

/** Renders queued frames; each rendered frame must be the next one queued. */
public class RenderTask {
    public TaskHolder currentHolder;
    public boolean eosReached;
    public final RenderStats stats = new RenderStats();
    public RenderException error;
    /** Presentation times of the frames queued and not yet rendered, in order. */
    public final ArrayDeque<Long> queuedFrames = new ArrayDeque<>();
    public boolean firstFrameRendered;
    public long lastFrameUs = -1;

    public void processFrame(long presentationTimeUs) throws RenderException {
        Long next = queuedFrames.peek();
        if (next == null || next != presentationTimeUs) {
            throw new RenderException("Frame at " + presentationTimeUs + " is not the next queued: " + next);
        }
    }

    public void advance() {
        queuedFrames.poll();
    }

    public void onFrameProcessed() {
        firstFrameRendered = true;
    }

    public void finishFrame(long presentationTimeUs) {
        lastFrameUs = presentationTimeUs;
    }
}
